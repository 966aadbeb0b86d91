/*
 * Dialog showing the gold amount of an opened red packet. Its single button forwards the click to
 * an optional listener and then dismisses. setRedBean must be called before bindData runs for the
 * amount to appear; without a bean the text keeps its layout value.
 */
package com.mg.bbz.module.dialog;

import android.view.View;

import com.mg.bbz.R;
import com.mg.bbz.module.dialog.model.dataModel.RedBean;
import com.mg.bbz.views.BaseDialog;
import com.mg.phonecall.databinding.DialogOpenRedBinding;

public class RedOpenDialog extends BaseDialog<DialogOpenRedBinding> {

    RedBean redBean;

    View.OnClickListener openClickListener;

    public RedOpenDialog() {
    }

    @Override
    protected int getLayoutId() {
        setOutCancel(false);
        return R.layout.dialog_open_red;
    }

    @Override
    protected void initView() {


        binding.tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(openClickListener != null){
                    openClickListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void bindData() {
       if(redBean != null){
           // Prefixing "" turns the gold value into its text form for display.
           binding.tvGold.setText( "" +redBean.getGold());
       }
    }

    public void setOnOpenClickListener(View.OnClickListener onOpenClickListener){
        this.openClickListener = onOpenClickListener;
    }

    public void setRedBean(RedBean redBean) {
        this.redBean = redBean;
    }
}
