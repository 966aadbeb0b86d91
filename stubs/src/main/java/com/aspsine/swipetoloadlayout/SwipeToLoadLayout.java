// Stand-in for the SwipeToLoadLayout library, which isn't served: holds its content with a refresh header above and a load-more footer below, shown while refreshing or loading; pulling the content down past its top starts a refresh.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private View header;
    private View footer;
    private int swipeStyle;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshHeaderView(View view) {
        header = replace(header, view, Gravity.TOP);
    }

    public void setLoadMoreFooterView(View view) {
        footer = replace(footer, view, Gravity.BOTTOM);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity);
            addView(view, lp);
            view.setVisibility(GONE);
        }
        return view;
    }

    /** How header and footer move with the content (kept; they are shown over it). */
    public void setSwipeStyle(int swipeStyle) {
        this.swipeStyle = swipeStyle;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true shows the header and tells the listener; false hides it again. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && this.refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (header != null) {
            header.setVisibility(refreshing ? VISIBLE : GONE);
        }
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** true shows the footer and tells the listener; false hides it again. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && (!loadMoreEnabled || this.loadingMore)) {
            return;
        }
        this.loadingMore = loadingMore;
        if (footer != null) {
            footer.setVisibility(loadingMore ? VISIBLE : GONE);
        }
        if (loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /**
     * Only a downward pull past the touch slop is taken over here. An upward pull at the bottom
     * never starts loading more in this stub. In SwipeToLoadLayout a swipe up does start it, and
     * here only setLoadingMore(true) does.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View target = target();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && event.getY() - downY > touchSlop
                        && (target == null || !target.canScrollVertically(-1))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (dragging && action == MotionEvent.ACTION_UP) {
            dragging = false;
            if (event.getY() - downY > (header != null && header.getHeight() > 0 ? header.getHeight() : 3 * touchSlop)) {
                setRefreshing(true);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return dragging || super.onTouchEvent(event);
    }
}
