/*
 * Dialog for turning the midnight reminder on or off. bindData shows either the open row or the
 * close row depending on the shared notify flag. The OK button and the close row both forward the
 * tap to one external listener, while the top close icon only dismisses.
 */
package com.mg.bbz.module.home.dialog;

import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.mg.bbz.R;
import com.mg.bbz.views.BaseDialog;
import com.mg.global.SharedBaseInfo;
import com.mg.phonecall.databinding.DialogMakeMoneyBinding;

public class QuestionDialog extends BaseDialog<DialogMakeMoneyBinding> {
    View.OnClickListener clickListener;

    @Override
    protected void initListeners() {
        // Both actions pass the clicked view to the same listener, which must tell them apart by
        // the view. The dialog does not dismiss itself on these taps.
        binding.btnOk.setOnClickListener(this::onLeftClick);
        binding.rlClose.setOnClickListener(this::onRightClick);
        binding.rlTopClose.setOnClickListener(this::onCloseClick);
        // The content text is built from three appended pieces, with a bold span on the middle
        // one.
        SpanUtils.with(binding.tvContent)
                .append((CharSequence) "开启0点提醒功能，我们将以")
                .append((CharSequence) "日历通知").setBold()
                .append((CharSequence) "的方式。提醒您及时开启百步赚App累积步数")
                .create();
    }

    private void onLeftClick(View view){
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    private void onRightClick(View view){
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    private void onCloseClick(View view){
        dismiss();
    }

    @Override
    protected void bindData() {
        // When notifications are off, the open row is offered; when they are on, the close row is
        // offered.
        if (!SharedBaseInfo.Companion.getInstance().isOpenNotify()) {
            binding.rlOpen.setVisibility(View.VISIBLE);
            binding.rlClose.setVisibility(View.GONE);
        } else {
            binding.rlOpen.setVisibility(View.GONE);
            binding.rlClose.setVisibility(View.VISIBLE);
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_make_money;
    }
}
