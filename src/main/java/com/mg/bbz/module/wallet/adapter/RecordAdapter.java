/*
 * Binds a withdrawal record row: creation time, amount with the 元 suffix, and a status icon chosen
 * from the audit status.
 */
package com.mg.bbz.module.wallet.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mg.bbz.R;
import com.mg.bbz.annotations.WithDrawStatus;
import com.mg.bbz.module.home.model.DataModel.WithDrawRecordListBean;

public class RecordAdapter extends BaseQuickAdapter<WithDrawRecordListBean.ListBean, BaseViewHolder> {

    public RecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawRecordListBean.ListBean item) {
        // The setters chain on the same holder. The amount is inserted with %s, so it prints in
        // whatever form getAmount returns.
        helper.setText(R.id.tv_time, item.getCreatedAt())
                .setText(R.id.tv_money, String.format("%s元", item.getAmount()))
                .setImageDrawable(R.id.with_draw_status_iv, ContextCompat.getDrawable(mContext, getStatusIcon(item.getAuditStatus())));
    }

    /**
     * Statuses 2, 3 and 4 each get their own icon. Every other value falls through the switch to
     * the in-progress icon.
     */
    private int getStatusIcon(@WithDrawStatus int status) {
        switch (status) {
            case 2: //审核拒绝审核失败
                return R.mipmap.ic_with_draw_review_fail;
            case 4: //提现成功
                return R.mipmap.ic_with_draw_success;

            case 3: //提现失败
                return R.mipmap.ic_with_draw_fail;
        }
        return R.mipmap.ic_with_drawing;
    }
}
