package com.mg.bbz.common;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Pull-to-refresh and load-more handler of a list; it keeps the layout it is bound to so that it
 * can end the refresh or load.
 */
public abstract class SwipeListener implements OnRefreshListener, OnLoadMoreListener {
    protected SwipeToLoadLayout swipeLayout;

    public void bindLayout(SwipeToLoadLayout layout) {
        this.swipeLayout = layout;
    }
}
