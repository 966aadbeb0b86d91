/*
 * Red packet dialog. Its claim area runs a listener supplied from outside, and its close icon
 * notifies a callback before dismissing. Both listeners are attached in bindData, so
 * setOpenListener must be called before then to take effect.
 */
package com.mg.bbz.module.dialog;

import android.view.View;

import com.mg.bbz.R;
import com.mg.bbz.views.BaseDialog;
import com.mg.phonecall.databinding.DialogRedPackageBinding;

public class RedDialog extends BaseDialog<DialogRedPackageBinding> {

    View.OnClickListener openListener;

    private ICloseCallback closeCallback;

    public RedDialog() {
    }

    public void setOnCloseCallback(ICloseCallback closeCallback){
        this.closeCallback = closeCallback;
    }

    @Override
    protected int getLayoutId() {
        setOutCancel(false);
        return R.layout.dialog_red_package;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindData() {

        binding.layoutLingqu.setOnClickListener(openListener);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close callback is optional; the dialog is dismissed whether or not one is
                // set.
                if(closeCallback != null){
                    closeCallback.closeDialog();
                }
                dismiss();
            }
        });
    }

    public void setOpenListener(View.OnClickListener listener){
        this.openListener = listener;
    }



    public interface ICloseCallback{
        void closeDialog();
    }
}
