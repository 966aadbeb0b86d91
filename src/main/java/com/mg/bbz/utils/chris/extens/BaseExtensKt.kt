/*
 * Wraps RxJava streams so upstream work runs on the IO scheduler, waits an optional number of
 * milliseconds, and delivers results on the Android main thread. It also adds AutoDispose bindings
 * that end a subscription when the owner reaches ON_DESTROY. A typical chain calls runAsync first
 * and bindLifecycle last, because bindLifecycle returns a subscribe proxy rather than a stream, so
 * no operator can follow it. A reified Gson helper and a ContextCompat colour lookup complete the
 * set.
 */
@file:JvmName("BaseExtensKt")

package com.mg.bbz.utils.chris.extens

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun <T> Flowable<T>.runAsync(delay: Long = 0): Flowable<T> {
    // observeOn comes after delay so that subscribers run on the main thread even when delay moves
    // emission onto another scheduler.
    return this.subscribeOn(Schedulers.io())
        .delay(delay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.runAsync(delay: Long = 0): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .delay(delay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.runAsync(delay: Long = 0): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .delay(delay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.bindLifecycle(owner: LifecycleOwner): SingleSubscribeProxy<T> {
    // The scope is fixed to ON_DESTROY, so a subscription made at any point stays alive through
    // pause and stop and is disposed only when the owner is destroyed.
    return this.`as`(
        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY))
    )
}

fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner): ObservableSubscribeProxy<T> {
    return this.`as`(
        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY))
    )
}

fun <T> Flowable<T>.bindLifecycle(owner: LifecycleOwner): FlowableSubscribeProxy<T> {
    return this.`as`(
        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY))
    )
}

/**
 * Gson解析json字符串封装的写法
 * */
inline fun <reified T> Gson.fromJson2(json: String): T {
    // The anonymous TypeToken subclass keeps the full generic type of T, so a target such as
    // List<Foo> parses into Foo elements rather than raw maps.
    return this.fromJson(json, object : TypeToken<T>() {}.type)
}

/**
 * 数值类资源进行拿到颜色值Id值
 */
fun Activity.getCompactColor(id: Int): Int {
    return ContextCompat.getColor(this, id)
}
