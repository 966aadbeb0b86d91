/*
 * Load-state controller for list screens: on top of BaseLoadStateViewCtrl it adds the observable
 * fields a list layout binds to, the current page and the swipe layout. Both constructors only
 * delegate, so the parent's root-view check and lifecycle binding apply here too.
 */
package com.mg.bbz.common.ui;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.erongdu.wireless.network.entity.PageMo;
import com.mg.bbz.common.SwipeListener;

import loan.lifecycle.BaseLifecycle;

public abstract class BaseListLoadStateViewCtrl<T extends ViewDataBinding> extends BaseLoadStateViewCtrl<T> implements BaseLifecycle {
    /**
     * 列表ViewModel
     */
    public ObservableField<BaseRecyclerViewVM> viewModel = new ObservableField<>();
    /**
     * 列表adapter
     */
    public ObservableField<BaseQuickAdapter> adapter = new ObservableField<>();
    /**
     * 刷新和加载监听
     */
    public ObservableField<SwipeListener> swipeListener = new ObservableField<>();
    /**
     * 当前显示的页
     */
    public PageMo page = new PageMo();
    /**
     * Stays null until setSwipeToLoadLayout is called.
     */
    private SwipeToLoadLayout swipeToLoadLayout;

    public BaseListLoadStateViewCtrl(T binding) {
        super(binding);
    }

    /**
     * The lifecycle-aware form: the parent binds to the owner here and unbinds in onDestroy.
     */
    public BaseListLoadStateViewCtrl(T binding, LifecycleOwner lifecycleOwner) {
        super(binding, lifecycleOwner);
    }

    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    public void setSwipeToLoadLayout(SwipeToLoadLayout swipeToLoadLayout) {
        this.swipeToLoadLayout = swipeToLoadLayout;
    }
}
