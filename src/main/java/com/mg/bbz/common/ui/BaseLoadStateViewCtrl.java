/*
 * Base for controllers that switch a screen between load states: the constructor creates the
 * subclass's LoadStateController and attaches it to the binding's root view, which must be a
 * ViewGroup. Given a LifecycleOwner, the controller binds itself to that owner and unbinds from it
 * in onDestroy.
 */
package com.mg.bbz.common.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mg.commonui.loadstate.LoadStateController;

import loan.lifecycle.BaseLifecycle;

public abstract class BaseLoadStateViewCtrl<T extends ViewDataBinding> implements BaseLifecycle {
    /**
     * 加载状态管理者
     */
    private LoadStateController loadStateController;

    protected T binding;

    private LifecycleOwner lifecycleOwner;
    public BaseLoadStateViewCtrl(T binding){
        View rootView=binding.getRoot();
        if (rootView instanceof ViewGroup) {
            // createLoadStateController runs inside the constructor, before subclass fields are
            // initialised, so overrides must not rely on their own instance fields.
            loadStateController = createLoadStateController();
            this.loadStateController.setRootView2((ViewGroup) rootView);
            this.binding=binding;
        } else {
            // A root that is not a ViewGroup is rejected before binding is stored.
            throw new IllegalArgumentException("rootView must be instanceof ViewGroup");
        }
    }

    public BaseLoadStateViewCtrl(T binding, LifecycleOwner lifecycleOwner){
        this(binding);
        this.lifecycleOwner=lifecycleOwner;
        // The owner is stored so onDestroy can unbind from the same one.
        bind(lifecycleOwner);
    }

    @Override
    public void onDestroy() {
        // Controllers built without an owner were never bound, so there is nothing to undo.
        if (lifecycleOwner!=null){
            unBind(lifecycleOwner);
        }
    }

    /**
     * 创建loadStateController 子类需要重写并创建定制的状态管理者
     */
    protected abstract LoadStateController createLoadStateController();

    protected LoadStateController getLoadStateController() {
        return loadStateController;
    }

}
