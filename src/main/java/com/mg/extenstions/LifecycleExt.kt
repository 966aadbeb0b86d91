/*
 * Helpers for lifecycle owners: a coroutine scope tied to the owner's destruction, a Context
 * lookup with an application fallback, and weak references to owners.
 */
package com.mg.extenstions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.mg.bbz.MyApplication
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/**
 * The returned reference's get() is null from the start.
 */
fun <V> nullRef(): Reference<V> {
    return WeakReference<V>(null)
}

/**
 * Each read creates a new LifecycleJob observer. That job is cancelled when the owner is
 * destroyed.
 */
val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = LifecycleJob(this)

/**
 * A Fragment with no attached activity falls back to the application context, as does any owner
 * that is neither an activity nor a fragment.
 */
fun LifecycleOwner.context(): Context = when (this) {
    is FragmentActivity -> this
    is Fragment -> this.activity ?: MyApplication.getInstance().context
    else -> MyApplication.getInstance().context
}

fun LifecycleOwner.refLifecycleOwner(): Reference<LifecycleOwner> = WeakReference(this)

/**
 * If the fragment has no activity at this moment, the reference holds null.
 */
fun Fragment.refActivityLifecycleOwner(): Reference<LifecycleOwner> = WeakReference<LifecycleOwner>(activity)
