// Stand-in for the SwipeToLoadLayout library, which isn't served: told when loading more starts.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
