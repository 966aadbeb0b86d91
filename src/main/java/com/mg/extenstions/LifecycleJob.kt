/*
 * Coroutine scope bound to a lifecycle owner. It registers itself as an observer when created,
 * runs coroutines on dispatcher under its own Job, and cancels that Job and unregisters when the
 * owner is destroyed.
 */
package com.mg.extenstions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class LifecycleJob(owner: LifecycleOwner, dispatcher: CoroutineDispatcher = Dispatchers.Main) : DefaultLifecycleObserver, CoroutineScope {
    /**
     * Public, so callers can cancel or join the scope's work directly.
     */
    val job = Job()
    private val context: CoroutineContext = dispatcher + job

    override val coroutineContext: CoroutineContext
        get() = context

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling job stops every coroutine launched in this scope.
        job.cancel()
        owner.lifecycle.removeObserver(this)
    }
}
