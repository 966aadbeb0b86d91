// Stand-in for the zhpan BannerViewPager library, which isn't served: a page's layout and how an item is shown on it.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int pageSize);
}
