package com.mg.bbz.network;

import android.os.Handler;
import android.os.Looper;

import com.erongdu.wireless.network.entity.HttpResult;
import com.mg.bbz.common.BaseParams;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.chris.log.HttpLogger;
import com.mg.phonecall.BuildConfig;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one client for its backend: a Retrofit on BaseParams.API_BASE_URL whose OkHttp client
 * adds the common headers, the fixed device parameters and the HTTP log. execute() runs a call on
 * the io scheduler and hands the reply's data to the listener on the main thread.
 */
public class RDClient {
    /** The code of a reply that succeeded. */
    public static final int SUCCESS = 200;

    private static RDClient instance;
    private final Retrofit retrofit;

    private RDClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor.Builder().build())
                .addInterceptor(new BasicParamsInject().getInterceptor())
                .addInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseParams.API_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // enqueue() callbacks on the main thread, as Retrofit does by itself on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static synchronized RDClient getInstance() {
        if (instance == null) {
            instance = new RDClient();
        }
        return instance;
    }

    public Retrofit retrofit() {
        return retrofit;
    }

    public static <T> T getService(Class<T> service) {
        return getInstance().retrofit.create(service);
    }

    /**
     * Code 200 gives listener.onNext(data); any other code gives onError with the reply's code and
     * msg, and a failed call gives onError(-1, the cause's message).
     */
    public <T> void execute(Observable<HttpResult<T>> call, OnHttpRequestListener<T> listener) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == SUCCESS) {
                        listener.onNext(result.getData());
                    } else {
                        listener.onError(new ErrBean(result.getCode(), result.getMsg()));
                    }
                }, e -> listener.onError(new ErrBean(-1, e.getMessage())));
    }

    public <T> void request(Observable<HttpResult<T>> call, OnHttpRequestListener<T> listener) {
        execute(call, listener);
    }

    public <T> void a(Observable<HttpResult<T>> call, OnHttpRequestListener<T> listener) {
        execute(call, listener);
    }

    public static <T> T a(Class<T> service) {
        return getService(service);
    }

    public static RDClient b() {
        return getInstance();
    }

    public static <T> T createService(Class<T> service) {
        return getService(service);
    }
}
