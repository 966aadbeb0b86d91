/*
 * Binds each level entry to a reused row view through its data binding. An entry with status 1 is
 * drawn selected and shows its amount. Other entries are drawn unselected, with an image chosen by
 * position.
 */
package com.mg.bbz.module.building.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.mg.bbz.R;
import com.mg.bbz.module.building.bean.NewUserUpdateBean;
import com.mg.bbz.views.baibu.baseAdapter.BaseAdapter;
import com.mg.bbz.views.baibu.baseAdapter.base.ViewHolder;
import com.mg.phonecall.databinding.ItemNewUserUpdateBinding;

import java.util.List;

public class NewUserUpdateAdapter extends BaseAdapter<NewUserUpdateBean.LevelListBean> {
    public NewUserUpdateAdapter(Context mContext, int mLayoutId, List<NewUserUpdateBean.LevelListBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, NewUserUpdateBean.LevelListBean item, int position) {
        ItemNewUserUpdateBinding bind = (ItemNewUserUpdateBinding) holder.getBinding();
        // Rows are recycled, so the text views are cleared first; otherwise a row could keep the
        // amount from an earlier item.
        bind.tvMoney1.setText("");
        bind.tvMoney2.setText("");
        bind.tvMoneyOpen.setText("");
        // Status 1 selects the row, checks its checkbox and shows the sun and open-packet image;
        // every other status clears both.
        if (item.getStatus() == 1) {
            bind.rootLayout.setSelected(true);
            bind.ivSun.setVisibility(View.VISIBLE);
            holder.setChecked(R.id.cb_check, true);
            bind.ivRed.setImageResource(R.mipmap.icon_open_red);

            // Builds "¥" at 6 dp (true means dp) followed by the amount at normal size; for amount
            // 5 the text reads "¥5".
            SpanUtils.with(bind.tvMoneyOpen).append("¥").setFontSize(6, true).append("" + item.getAmount()).create();

        } else {
            holder.setChecked(R.id.cb_check, false);
            bind.rootLayout.setSelected(false);
            // Only adapter positions 6 and 1 get their own images; position 6 also shows the sun,
            // and every other position hides it.
            if (position == 6) {
                bind.ivRed.setImageResource(R.mipmap.icon_up_red2);
                bind.ivSun.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                bind.ivRed.setImageResource(R.mipmap.icon_red3);
                bind.ivSun.setVisibility(View.GONE);
            } else {
                bind.ivSun.setVisibility(View.GONE);
                bind.ivRed.setImageResource(R.mipmap.icon_up_red);
            }
        }
        // Renders "第N天", for example level 3 gives "第3天".
        bind.tvDay.setText("第" + item.getLevel() + "天");
    }
}
