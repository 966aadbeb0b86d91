// Stand-in for the SwipeToLoadLayout library, which isn't served: told when a refresh starts.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
