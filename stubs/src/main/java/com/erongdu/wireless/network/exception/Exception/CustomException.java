// Stand-in for the erongdu wireless network library, which isn't served: turns any failure of a request into an ApiException with a code and a message to show.
package com.erongdu.wireless.network.exception.Exception;

import com.erongdu.wireless.network.exception.ApiException;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class CustomException {
    public static final String UNKNOWN = "-1";
    public static final String PARSE_ERROR = "-2";
    public static final String NETWORK_ERROR = "-3";
    public static final String TIMEOUT = "-4";

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(String.valueOf(((HttpException) e).code()), "网络错误");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT, "网络连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        return new ApiException(UNKNOWN, e.getMessage() == null ? "未知错误" : e.getMessage());
    }
}
