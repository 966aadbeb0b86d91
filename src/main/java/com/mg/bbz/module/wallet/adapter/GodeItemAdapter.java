/*
 * Binds one gold log entry: its name, the time of day taken from its creation timestamp, and the
 * gold amount with its symbol in front.
 */
package com.mg.bbz.module.wallet.adapter;

import android.content.Context;

import com.mg.bbz.module.wallet.model.dataModel.WalletBean;
import com.mg.bbz.views.baibu.baseAdapter.BaseAdapter;
import com.mg.bbz.views.baibu.baseAdapter.base.ViewHolder;
import com.mg.phonecall.databinding.ItemGoldBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GodeItemAdapter extends BaseAdapter<WalletBean.GoldLogListBean.GoldLogsBean> {

    GodeItemAdapter(Context context, int layoutId, List<WalletBean.GoldLogListBean.GoldLogsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, WalletBean.GoldLogListBean.GoldLogsBean goldLogsBean, int position) {
        ItemGoldBinding binding = (ItemGoldBinding) holder.getBinding();
        binding.tvContent.setText(goldLogsBean.getName());
        binding.tvTime.setText(formatTime(goldLogsBean.getCreatedAt()));
        // %s%d joins symbol and amount with no space, so a symbol "+" and gold 20 show as "+20".
        // %d needs getGold to return an integral type, or format throws.
        binding.tvGold.setText(String.format(Locale.getDefault(),"%s%d", goldLogsBean.getSymbol(),goldLogsBean.getGold()));
    }

    /**
     * Created once per adapter and reused for every row. Neither format sets a locale, so the
     * default locale applies.
     */
    private SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");

    /**
     * Keeps only hour and minute from a yyyy-MM-dd HH:mm:ss timestamp, so a time of 14:30:05 shows
     * as 14:30. Text that fails to parse is shown unchanged after the stack trace is printed.
     */
    private String formatTime(String createdAt) {
        try {
            Date date = inputFormat.parse(createdAt);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return createdAt;
    }
}
