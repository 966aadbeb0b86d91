/*
 * Shows the daily upgrade reward as a four-column grid of levels, with either a hint or a
 * congratulation that includes the amount. bindData fills the list the adapter was built on in
 * initViews. refreshContent notifies the adapter and picks the layout by whether the amount counts
 * as zero. Tapping the content button closes the dialog and, only for a zero amount, calls the
 * confirm listener; tapping the background just closes.
 */
package com.mg.bbz.module.building.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mg.bbz.R;
import com.mg.bbz.module.building.adapter.NewUserUpdateAdapter;
import com.mg.bbz.module.building.bean.NewUserUpdateBean;
import com.mg.bbz.utils.SizeUtil;
import com.mg.bbz.views.BaseDialog;
import com.mg.phonecall.databinding.DialogNewUserUpdateBinding;

import java.util.ArrayList;
import java.util.List;

public class NewUserUpdateDialog extends BaseDialog<DialogNewUserUpdateBinding> {
    /**
     * This same list instance is handed to the adapter in initViews, so bindData mutates it rather
     * than replacing it; that way the adapter sees the new data.
     */
    ArrayList<NewUserUpdateBean.LevelListBean> levelList = new ArrayList<>();
    NewUserUpdateAdapter adapter;
    /**
     * Empty, "0", "0.0" or "0.00" count as no reward; any other text, such as "0.000", counts as
     * an amount.
     */
    private String  amount = "";
    OnClickListener confirmListener;
    public  interface OnClickListener{
       public  void  onConfirm();
    }
    @Override
    protected int getLayoutId() {
        setCancelableOnTouchOutside(false);
        return R.layout.dialog_new_user_update;
    }

    @Override
    protected void setupListeners() {
        binding.bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed first, and the listener fires only on the no-reward
                // path: amount "0.0" calls onConfirm, while "1.5" only closes.
                if (StringUtils.isEmpty(amount) || amount.equals("0")
                        || amount.equals("0.0") || amount.equals("0.00")
                ) {
                    if (confirmListener!= null) confirmListener.onConfirm();
                }
            }
        });
    }

    public void bindData(NewUserUpdateBean bean) {
        amount = bean.getAmount();
        levelList.clear();
        levelList.addAll(bean.getLevelList());
    }

    @Override
    protected void refreshContent() {
        // adapter is created in initViews, so initViews must run before refreshContent.
        adapter.notifyDataSetChanged();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        if (StringUtils.isEmpty(amount) || amount.equals("0")
                || amount.equals("0.0") || amount.equals("0.00")
        ) {
            // The no-reward hint drops the 3dp bottom margin that the amount layout puts under the
            // title.
            params.setMargins(0, 0, 0, 0);
            binding.tvContent.setBackgroundResource(R.mipmap.ic_update);
            SpanUtils.with(binding.tvTitle)
                    .append("每日首次升级领红包，连续7天金额更大哦~")
                    .setFontSize(13, true)
                    .create();
        } else {
            params.setMargins(0, 0, 0, SizeUtil.dp2px(context, 3.0));
            binding.tvContent.setBackgroundResource(R.mipmap.icon_shouxia2);
            SpanUtils.with(binding.tvTitle)
                    .append("升级成功，恭喜获得").setBold()
                    .setFontSize(21, true)
                    .append(amount).setBold()
                    .setFontSize(31, true)
                    .setForegroundColor(Color.parseColor("#E96D75"))
                    .append("元").setFontSize(21, true).setBold()
                    .create();
        }
        // The layout params are reassigned so that the changed margins take effect.
        binding.tvTitle.setLayoutParams(params);
    }

    @Override
    public void initViews() {
        super.initViews();
        adapter = new NewUserUpdateAdapter(context, R.layout.item_new_user_update, levelList);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 6 spans two of the four columns, so positions 4 and 5 plus the wide
                // item fill the second row.
                if (position == 6) return 2;
                return 1;
            }


        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }


    public void setConfirmListener(OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Reverses every odd row in place to lay items out in snake order, and returns the same list.
     * With 8 items and 4 columns, row 1 swaps 4 with 7 and 5 with 6, giving 0,1,2,3,7,6,5,4. An
     * empty list gives zero rows and no swaps.
     */
    private List<String> reorderForGrid(List<String> levels, int columns) {
        int rows = levels.size() / columns;
        if (levels.size() % columns != 0) rows++;
        int left = levels.size() % columns;
        for (int i = 0; i < levels.size(); i++) {
            int row = i / columns;
            String temp = levels.get(i);
            if (left == 0) {
                if (isOddRow(row)) { // isOddRow判断row是否为奇数
                    int col = i % columns;
                    if (col < columns / 2 && row <= rows - 1) {
                        int selectId = (row * columns) + (columns - 1 - col);
                        levels.set(i, levels.get(selectId));
                        levels.set(selectId, temp);
                    }
                }
            } else {
                if (isOddRow(row)) { // isOddRow判断row是否为奇数
                    int col = i % columns;
                    // In full odd rows above the last one, columns mirror across the full width,
                    // and continue skips the short-row check.
                    if (col < columns / 2 && row < rows - 1) {
                        int selectId = (row * columns) + (columns - 1 - col);
                        levels.set(i, levels.get(selectId));
                        levels.set(selectId, temp);
                        continue;
                    }
                }

                // A short final row on an odd index is reversed only across its own length. With 6
                // items and 4 columns, left is 2, so items 4 and 5 swap and the list becomes
                // 0,1,2,3,5,4.
                if (isOddRow(row)) { // isOddRow判断row是否为奇数
                    int col = (i % columns) % left;
                    if (col < left / 2 && row == rows - 1) {
                        int selectId = (row * columns) + ((left - 1) - col);
                        levels.set(i, levels.get(selectId));
                        levels.set(selectId, temp);
                    }
                }
            }
        }

        return levels;
    }

    public boolean isOddRow(int index) {
        return index % 2 != 0;
    }


}
