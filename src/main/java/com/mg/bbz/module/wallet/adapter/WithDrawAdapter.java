/*
 * Binds withdrawal amount options. Each row's visibility, text colour, selection highlight, amount
 * label and new-user badge come from the option's fields and from the position selected in the
 * base adapter.
 */
package com.mg.bbz.module.wallet.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mg.bbz.R;
import com.mg.bbz.module.home.model.DataModel.WithDrawBean;
import com.mg.bbz.utils.FormatUtil;
import com.mg.bbz.views.baibu.baseAdapter.BaseAdapter;
import com.mg.bbz.views.baibu.baseAdapter.base.ViewHolder;
import com.mg.phonecall.databinding.ItemTixianBinding;

import java.util.List;

public class WithDrawAdapter extends BaseAdapter<WithDrawBean.DepositAmountListBean> {
    public WithDrawAdapter(Context context, int layoutId, List<WithDrawBean.DepositAmountListBean> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, WithDrawBean.DepositAmountListBean depositAmountListBean, int position) {
        ItemTixianBinding binding = (ItemTixianBinding) holder.getBinding();
        // An option whose state is not 1 is GONE and takes no space, but it still holds a
        // position, so selectedPosition counts it.
        binding.root.setVisibility(depositAmountListBean.getState() == 1 ? View.VISIBLE : View.GONE);
        // The colour is set in both branches so a recycled row never keeps the colour of the
        // option it showed before.
        if (depositAmountListBean.getShowFlag() == 1){
            binding.tvMoney.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFE6E6E6));
        }else {
            binding.tvMoney.setTextColor(ContextCompat.getColor(mContext,R.color.font_default_black));
        }
        // selectedPosition is inherited from BaseAdapter, and only the row whose position equals
        // it is marked selected.
        binding.itemLayout.setSelected(position == selectedPosition);
        binding.tvMoney.setText(String.format("%s元", formatAmount(depositAmountListBean.getAmount())));
        binding.ivNewUser.setVisibility(depositAmountListBean.getType() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rounds to two decimals through FormatUtil, parses that text back, and drops the fraction
     * when the value is whole. For example, "10.00" parses to 10.0, which rounds to 10 with a
     * difference of 0, giving "10"; "0.50" parses to 0.5 and stays "0.5".
     */
    public String formatAmount(double amount) {
        double amount2 = Double.parseDouble(FormatUtil.INSTANCE.formatTwoDecimals(amount));
        if (Math.round(amount2) - amount2 == 0) {
            return String.valueOf((long) amount2);
        }
        return String.valueOf(amount2);
    }
}
