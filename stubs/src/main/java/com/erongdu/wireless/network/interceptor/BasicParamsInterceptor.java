// Stand-in for the erongdu wireless network library, which isn't served: adds fixed parameters to every request (form fields of a form POST, else query parameters).
package com.erongdu.wireless.network.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BasicParamsInterceptor implements Interceptor {
    private final Map<String, String> params = new LinkedHashMap<>();
    private IBasicDynamic basicDynamic;

    public void setBasicDynamic(IBasicDynamic basicDynamic) {
        this.basicDynamic = basicDynamic;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> all = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String value = e.getValue();
            if (basicDynamic != null) {
                String changed = basicDynamic.transformValue(value);
                if (changed != null && !changed.isEmpty()) value = changed;
            }
            all.put(e.getKey(), value);
        }
        if (basicDynamic != null) {
            Map extra = basicDynamic.transformExtraParams(all);
            if (extra != null) putAll(all, extra);
            Map replaced = basicDynamic.transformParams(all);
            if (replaced != null) {
                all.clear();
                putAll(all, replaced);
            }
        }
        if (all.isEmpty()) {
            return chain.proceed(request);
        }
        if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < body.size(); i++) {
                form.addEncoded(body.encodedName(i), body.encodedValue(i));
            }
            for (Map.Entry<String, String> e : all.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return chain.proceed(request.newBuilder().post(form.build()).build());
        }
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> e : all.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }

    private static void putAll(Map<String, String> into, Map<?, ?> from) {
        for (Map.Entry<?, ?> e : from.entrySet()) {
            into.put(String.valueOf(e.getKey()), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
    }

    public static class Builder {
        private final BasicParamsInterceptor interceptor = new BasicParamsInterceptor();

        public Builder addParam(String key, String value) {
            interceptor.params.put(key, value == null ? "" : value);
            return this;
        }

        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }
}
