/*
 * Ties an Rx Disposable to a lifecycle owner, so that the disposable is disposed when the owner is
 * destroyed. The extension functions are the entry points; each of them wraps the receiver in a
 * manager that observes the owner.
 */
package com.mg.arch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

class DisposableManager<T : Disposable>(owner: LifecycleOwner,
                                        val disposable: T? = null) : DefaultLifecycleObserver {
    /**
     * With no disposable there is nothing to release, so the manager never observes the owner.
     */
    init {
        if (disposable != null) {
            owner.lifecycle.addObserver(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            owner.lifecycle.removeObserver(this)
        }
    }
}

/**
 * Returns null without observing anything when owner is null.
 */
fun <T : Disposable> T.bindLifecycle(owner: LifecycleOwner?) = owner?.let { DisposableManager(owner, this) }

/**
 * Java callers' names for [bindLifecycle].
 */
fun Disposable.addTo(owner: LifecycleOwner) = bindLifecycle(owner)

fun Disposable.bindToLifecycle(owner: LifecycleOwner) = bindLifecycle(owner)
