package com.mg.bbz.module.home.model.DataModel;

/**
 * Reply of the SMS calls: code "1000" sent, "1001" message from the server, "1002" code right, "1003" code wrong.
 */
public class MsgResultBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
