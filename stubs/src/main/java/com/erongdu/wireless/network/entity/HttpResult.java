// Stand-in for the erongdu wireless network library, which isn't served: the server's reply envelope {code, msg, data}.
package com.erongdu.wireless.network.entity;

public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
