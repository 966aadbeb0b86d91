/*
 * Binds one group of gold log entries. Each row shows the group title, holds a nested list of that
 * group's entries through GodeItemAdapter, and sizes a vertical line to run beside them.
 */
package com.mg.bbz.module.wallet.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.erongdu.wireless.tools.utils.DensityUtil;
import com.mg.bbz.R;
import com.mg.bbz.module.wallet.model.dataModel.WalletBean;
import com.mg.bbz.views.baibu.baseAdapter.BaseAdapter;
import com.mg.bbz.views.baibu.baseAdapter.base.ViewHolder;
import com.mg.phonecall.databinding.ItemGodeDetailBinding;

import java.util.List;

public class GodeDetailAdapter extends BaseAdapter<WalletBean.GoldLogListBean> {

    public GodeDetailAdapter(Context context, int layoutId, List<WalletBean.GoldLogListBean> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, WalletBean.GoldLogListBean walletBean, int position) {
        ItemGodeDetailBinding itemBinding = (ItemGodeDetailBinding) holder.getBinding();
        itemBinding.tvTitle.setText(walletBean.getTitle());
        // A new layout manager and nested adapter are built on every bind, so a recycled row shows
        // the entries of its current group.
        itemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        itemBinding.recyclerView.setAdapter(new GodeItemAdapter(mContext, R.layout.item_gold, walletBean.getGoldLogs()));
        // A null or empty entry list leaves the line's layout params as they were.
        if (walletBean.getGoldLogs() != null && walletBean.getGoldLogs().size() > 0) {
            itemBinding.ivVerticalLine.setLineStyle(0xffe6e6e6,1,new float[]{});
            ViewGroup.LayoutParams lp = itemBinding.ivVerticalLine.getLayoutParams();
            lp.width = DensityUtil.dp2px(mContext,1.5f);
            // Height is 50 dp per entry plus 15 dp, then converted to pixels: for example, 3
            // entries give 3*50+15 = 165 dp. Width is fixed at 1.5 dp.
            lp.height = DensityUtil.dp2px(mContext,walletBean.getGoldLogs().size()*50+15);
            itemBinding.ivVerticalLine.setLayoutParams(lp);
        }
    }
}
