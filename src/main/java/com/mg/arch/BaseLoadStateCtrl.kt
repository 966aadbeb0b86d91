/*
 * Adds a load-state controller, supplied by subclasses, that is attached to the binding's root;
 * that root must be a ViewGroup.
 */
package com.mg.arch

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.mg.commonui.loadstate.LoadStateController

abstract class BaseLoadStateCtrl<T : ViewDataBinding>(binding: T, owner: LifecycleOwner) :
    BaseViewCtrl<T>(binding, owner) {
    /**
     * Assigned while the base constructor runs, before subclass properties exist, so overrides of
     * createLoadStateCtrl must not read them.
     */
    val loadStateCtrl = createLoadStateCtrl()

    init {
        if (rootView is ViewGroup) {
            loadStateCtrl.setRootView2(rootView)
        } else {
            throw IllegalArgumentException("rootView must be instanceof ViewGroup")
        }
    }

    abstract fun createLoadStateCtrl(): LoadStateController

}
