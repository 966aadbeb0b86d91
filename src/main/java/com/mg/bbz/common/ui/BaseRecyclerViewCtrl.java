/*
 * Holds the observable state a refreshable list layout binds to, including whether pull-to-refresh
 * is on, plus a click handler and the swipe layout that setRefreshHeaderView acts on. Unlike
 * BaseListLoadStateViewCtrl it has no load-state controller.
 */
package com.mg.bbz.common.ui;

import android.view.View;

import androidx.databinding.ObservableField;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.erongdu.wireless.network.entity.PageMo;
import com.mg.bbz.common.SwipeListener;
import com.mg.bbz.common.ViewClick;

public abstract class BaseRecyclerViewCtrl {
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
     * 刷新配置 false 关闭刷新
     */
    public ObservableField<Boolean> refreshEnabled = new ObservableField<>(false);

    public ViewClick viewClick;

    /**
     * Null until setSwipeToLoadLayout runs; setRefreshHeaderView depends on it.
     */
    private SwipeToLoadLayout swipeToLoadLayout;

    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    public void setSwipeToLoadLayout(SwipeToLoadLayout swipeToLoadLayout) {
        this.swipeToLoadLayout = swipeToLoadLayout;
    }

    /**
     * 刷新头部
     *
     * @param refreshHeaderView 刷新头部
     */
    public void setRefreshHeaderView(View refreshHeaderView) {
        // setSwipeToLoadLayout must have been called first; otherwise this throws
        // NullPointerException.
        swipeToLoadLayout.setRefreshHeaderView(refreshHeaderView);
    }
}
