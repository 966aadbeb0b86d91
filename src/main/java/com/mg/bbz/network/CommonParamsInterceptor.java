/*
 * Rewrites each outgoing OkHttp request before passing it on. It appends the configured headers
 * and header lines, three login headers read from UserInfoManager on every call, and the
 * configured query parameters. For URL-encoded form POSTs it also joins the configured form fields
 * to the existing body. The maps and list are filled only through the nested Builder and are read
 * on each intercept call.
 */
package com.mg.bbz.network;

import android.text.TextUtils;

import com.mg.bbz.module.common.data.UserInfoManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CommonParamsInterceptor implements Interceptor {

    private Map<String, String> queryParams;
    private Map<String, String> formParams;
    private Map<String, String> headers;
    /**
     * Kept in insertion order; unlike with the headers map, a repeated line is added again.
     */
    private List<String> headerLines;


    private CommonParamsInterceptor() {
        queryParams = new HashMap<>();
        formParams = new HashMap<>();
        headers = new HashMap<>();
        headerLines = new ArrayList<>();
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // process header
        Headers.Builder headerBuilder = request.headers().newBuilder();
        if (headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
            requestBuilder.headers(headerBuilder.build());
        }
        // headerBuilder still holds the map entries added above, so this build carries both sets.
        if (headerLines.size() > 0) {
            for (String line : headerLines) {
                headerBuilder.add(line);
            }
            requestBuilder.headers(headerBuilder.build());
        }
        // Read per request: the value is "false" in tourist mode or when logged out and "true"
        // otherwise, so a login change reaches the next call.
        requestBuilder.addHeader("isLogin", UserInfoManager.INSTANCE.isTouristMode() || !UserInfoManager.INSTANCE.isLogin() ? "false" : "true");
        // Appending "" makes a String, so a null token is sent as the text "null".
        requestBuilder.addHeader("token", UserInfoManager.INSTANCE.getToken() + "");
        requestBuilder.addHeader("userId", UserInfoManager.INSTANCE.getUserId());
        // process Url
        if (queryParams.size() > 0) {
            // request is replaced so the form check below sees the rewritten request, whose body
            // is still the original one.
            request = addQueryParams(request.url().newBuilder(), requestBuilder, queryParams);
        }
        // process x-www-form-urlencoded's post request
        if (formParams.size() > 0) {
            // Requests that fail this check keep their body and get no form fields.
            if (isFormPost(request)) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> entry : formParams.entrySet()) {
                    formBuilder.add(entry.getKey(), entry.getValue());
                }
                FormBody formBody = formBuilder.build();
                String postBodyString = readBody(request.body());
                String formBodyString = readBody(formBody);
                if (postBodyString == null || formBodyString == null) {
                    // Null means writing a body to the buffer failed, so the request is stopped
                    // instead of being sent without its fields.
                    throw new IOException("Unable to read request body");
                }
                // For example, body "a=1" plus form field b=2 gives "a=1&b=2", while an empty or
                // absent body gives just "b=2".
                postBodyString += ((postBodyString.length() > 0) ? "&" : "") + formBodyString;
                requestBuilder
                        .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), postBodyString));
            }
        }

        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }

    /**
     * Returns false at the first missing piece, checked in this order: request, POST method, body,
     * content type, form subtype. Only the subtype is compared, not the main type.
     */
    private boolean isFormPost(Request request) {
        if (null == request) {
            return false;
        }

        if (!TextUtils.equals(request.method(), "POST")) {
            return false;
        }

        RequestBody body = request.body();
        if (null == body) {
            return false;
        }

        MediaType type = body.contentType();
        if (null == type) {
            return false;
        }

        if (!TextUtils.equals(type.subtype(), "x-www-form-urlencoded")) {
            return false;
        }

        return true;
    }

    /**
     * Builds the full request from requestBuilder, which already holds the new headers. An empty
     * map returns null, which intercept avoids by calling this only with a non-empty map.
     */
    private Request addQueryParams(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder,
                                   Map<String, String> params) {
        if (params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            requestBuilder.url(urlBuilder.build());
            Request newRequest = requestBuilder.build();
            return newRequest;
        }
        return null;
    }

    /**
     * 以字符串形式读取RequestBody的内容
     *
     * @param body RequestBody内容
     * @return body的UTF-8字符串，body为空时返回空串，读取失败时返回null
     */
    private static String readBody(final RequestBody body) {
        try {
            final Buffer buffer = new Buffer();
            if (body != null) {
                body.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return null;
        }
    }

    /**
     * Every add method writes into the one instance made here, and build returns that same
     * instance, so calls made after build still change it. A repeated key replaces its earlier
     * value.
     */
    public static class Builder {
        CommonParamsInterceptor interceptor;

        public Builder() {
            interceptor = new CommonParamsInterceptor();
        }

        public Builder addFormParam(String key, String value) {
            interceptor.formParams.put(key, value);
            return this;
        }

        public Builder addFormParams(Map<String, String> params) {
            interceptor.formParams.putAll(params);
            return this;
        }

        public Builder addHeader(String key, String value) {
            interceptor.headers.put(key, value);
            return this;
        }

        public Builder addHeaders(Map<String, String> headers) {
            interceptor.headers.putAll(headers);
            return this;
        }

        /**
         * Only the presence of a colon is checked, so a line without one fails here instead of
         * during a request.
         */
        public Builder addHeaderLine(String headerLine) {
            int index = headerLine.indexOf(":");
            if (index == -1) {
                throw new IllegalArgumentException("Unexpected header: " + headerLine);
            }
            interceptor.headerLines.add(headerLine);
            return this;
        }

        /**
         * Lines are checked one at a time, so the lines before a bad one stay added when it
         * throws.
         */
        public Builder addHeaderLines(List<String> headerLines) {
            for (String headerLine : headerLines) {
                int index = headerLine.indexOf(":");
                if (index == -1) {
                    throw new IllegalArgumentException("Unexpected header: " + headerLine);
                }
                interceptor.headerLines.add(headerLine);
            }
            return this;
        }

        public Builder addQueryParam(String key, String value) {
            interceptor.queryParams.put(key, value);
            return this;
        }

        public Builder addQueryParams(Map<String, String> params) {
            interceptor.queryParams.putAll(params);
            return this;
        }

        public CommonParamsInterceptor build() {
            return interceptor;
        }
    }
}
