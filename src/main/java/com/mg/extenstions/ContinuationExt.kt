/*
 * Bridges Retrofit callbacks and Android lifecycles into coroutines. await suspends the caller
 * until an enqueued Call reports back, then either returns a non-null body or throws. launchCatch
 * wraps launch so that any failure becomes a toast plus an optional handler call.
 * lifecycleCoroutine returns a context whose Job is cancelled when its owner is destroyed.
 */
package com.mg.extenstions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.erongdu.wireless.tools.utils.ToastUtil
import com.mg.bbz.R
import com.mg.bbz.network.RequestCallBack
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * Retrofit 协程扩展
 */
suspend fun <T : Any> Call<T>.await(): T {
    // Each overridden callback resumes the continuation once, either with the body or with an
    // exception, so the awaiting caller gets a non-null T or the exception is thrown at the await
    // call.
    return suspendCoroutine { continuation ->
        enqueue(object : RequestCallBack<T>() {
            override fun onSuccess(call: Call<T>, response: Response<T>) {
                val body = response.body()
                if (body != null) continuation.resume(body)
                else continuation.resumeWithException(RuntimeException("response body is null"))
            }

            override fun onFailed(call: Call<T>?, response: Response<T>?) {
                // The base handling runs first, and only then does the coroutine resume with an
                // exception.
                super.onFailed(call, response)
                continuation.resumeWithException(RuntimeException("response body is null"))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                super.onFailure(call, t)
                continuation.resumeWithException(t)
            }
        })
    }
}


/**
 * Every Throwable from block is caught here and never reaches the scope. It is logged, then shown
 * as a network-error toast on Main, then passed to error.
 */
fun CoroutineScope.launchCatch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        error: (suspend CoroutineScope.(Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
) {
    launch(context, start) {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
            // The toast needs Main because block may run on any dispatcher given in context. After
            // withContext returns, error runs back in the launched coroutine, with that coroutine
            // as its receiver.
            withContext(Dispatchers.Main) {
                ToastUtil.showToastRes(R.string.app_network_error)
            }
            error?.invoke(this, e)
        }
    }
}

/**
 * Each call creates and registers a new observer and returns only its context, which is the
 * dispatcher plus a fresh Job, so coroutines started with it are cancelled once the owner reaches
 * onDestroy.
 */
fun LifecycleOwner.lifecycleCoroutine(dispatcher: CoroutineDispatcher = Dispatchers.Main): CoroutineContext = object : DefaultLifecycleObserver {
    val job = Job()
    val context: CoroutineContext = dispatcher + job

    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling the Job cancels every coroutine launched with this context; removing the
        // observer afterwards stops further lifecycle callbacks to it.
        job.cancel()
        lifecycle.removeObserver(this)
    }
}.context
