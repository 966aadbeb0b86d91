/*
 * Lazily builds one Retrofit per base host from the single shared builder. Each build locks the
 * builder because baseUrl changes that shared object. Without the lock, two first accesses at the
 * same time could build against another host's address.
 */
@file:JvmName("AppRetrofitKt")

package com.mg.network

import retrofit2.Retrofit

val apiRetrofit: Retrofit by lazy {
    AppRetrofit.retrofitBuilder.let { synchronized(it) { it.baseUrl(AppHost.apiHost).build() } }
}

val taobaoRetrofit: Retrofit by lazy {
    AppRetrofit.retrofitBuilder.let { synchronized(it) { it.baseUrl(AppHost.ipHost).build() } }
}

val tuiaRetrofit: Retrofit by lazy {
    AppRetrofit.retrofitBuilder.let { synchronized(it) { it.baseUrl(AppHost.tuiaHost).build() } }
}

/**
 * 推广接口的 retrofit
 * 没有 app 公共参数
 */
val promoteRetrofit: Retrofit by lazy {
    AppRetrofit.retrofitBuilder.let { synchronized(it) { it.baseUrl(AppHost.promoteHost).build() } }
}
