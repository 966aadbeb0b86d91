/*
 * Binds time-axis entries to quick-adapter rows, capping the list at nine rows. When more entries
 * exist, the ninth row shows a fixed "more medals" icon and text instead of its own entry.
 * setAxisItems applies the cap and sets the showMore flag that convert reads, so data must go
 * through it for that last row to switch.
 */
package com.mg.bbz.module.home.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.entity.TimeAxisBean;

import java.util.List;

/**
 * 时间轴Item的适配器
 */
public class TimeAxisItemAdapter extends BaseQuickAdapter<TimeAxisBean, BaseViewHolder> {

    private static final int MAX_DISPLAY_COUNT = 9;//最大显示数量

    /**
     * Set only by setAxisItems and read by convert to decide whether the last visible row becomes
     * the "more" entry.
     */
    private boolean showMore = false;

    public TimeAxisItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeAxisBean item) {
        int position = helper.getAdapterPosition();

        ImageView iconIv = helper.getView(R.id.item_time_axis_icon_iv);

        // Position 8 is the ninth row; with 12 entries the list is cut to 9, rows 0 to 7 load
        // their icons through Glide, and row 8 shows the "more" icon and text.
        if (position == MAX_DISPLAY_COUNT - 1 && showMore) {
            iconIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_more_medal));
            helper.setText(R.id.item_time_axis_title_tv, R.string.more_medal);
        } else {
            GlideApp.with(mContext)
                    .load(item.getIconUrl())
                    .into(iconIv);
            helper.setText(R.id.item_time_axis_title_tv, item.getTitle());
        }
    }

    public void setAxisItems(List<TimeAxisBean> axisBeans) {
        if (axisBeans == null)
            return;
        showMore = axisBeans.size() > MAX_DISPLAY_COUNT;
        if (showMore) {
            // subList is a view backed by the caller's list, so later changes to that list show
            // through the adapter's data.
            setNewData(axisBeans.subList(0, MAX_DISPLAY_COUNT));
        } else {
            setNewData(axisBeans);
        }
    }
}
