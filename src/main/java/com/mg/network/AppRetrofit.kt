/*
 * Builds one shared OkHttpClient with request logging and 60-second connect, read and write
 * timeouts. It also builds one Retrofit.Builder that uses Gson conversion and that client; each
 * per-host Retrofit in this package is built from it.
 */
package com.mg.network

import com.mg.phonecall.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/*
* 网络相关的初始化配置
* */
object AppRetrofit {
    val httpClient: OkHttpClient
    val retrofitBuilder: Retrofit.Builder

    private var timeoutSeconds: Long = 60
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so timeoutSeconds
     * and loggingInterceptor are set before this block reads them; moving them below it would
     * leave them unset here.
     */
    init {
        httpClient = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()

        retrofitBuilder = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
    }
}
