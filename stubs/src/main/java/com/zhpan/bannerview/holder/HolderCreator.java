// Stand-in for the zhpan BannerViewPager library, which isn't served: makes the ViewHolder of each page.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
