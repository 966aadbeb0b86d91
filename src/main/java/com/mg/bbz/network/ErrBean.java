package com.mg.bbz.network;

/**
 * A failed request as the listeners see it: the reply's code and message, or -1 and the cause's
 * message when no reply came.
 */
public class ErrBean {
    private final int code;
    private final String msg;

    public ErrBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ErrBean{code=" + code + ", msg=" + msg + "}";
    }
}
