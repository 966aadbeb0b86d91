/*
 * Base for controllers that drive a data-binding layout for a lifecycle owner. It registers itself
 * as a lifecycle observer when constructed and unregisters in onDestroy. It takes its coroutine
 * context from the owner and resolves a Context from it.
 */
package com.mg.arch

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mg.bbz.MyApplication
import com.mg.extenstions.lifecycleCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseViewCtrl<T : ViewDataBinding>(
        val binding: T,
        val owner: LifecycleOwner
) : CoroutineScope, DefaultLifecycleObserver {
    override val coroutineContext: CoroutineContext = owner.lifecycleCoroutine()
    val rootView: View = binding.root
    /**
     * A fragment that has no activity, or any owner that is neither kind, falls back to the
     * application's context.
     */
    val context: Context = when (owner) {
        is FragmentActivity -> {
            owner
        }
        is Fragment -> {
            owner.activity ?: MyApplication.getInstance().context
        }
        else -> {
            MyApplication.getInstance().context
        }
    }

    init {
        owner.lifecycle.addObserver(this)
    }

    /**
     * The parameter shadows the owner property; it is the owner whose lifecycle reached destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

}
