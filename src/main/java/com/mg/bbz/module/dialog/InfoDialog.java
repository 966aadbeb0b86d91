/*
 * Confirmation dialog with an optional title, a message and up to two buttons, set up through
 * chained setters. initView hides the title when it is empty. It hides each button, along with the
 * divider, when that button's text is empty. Both buttons report to one listener: true for the
 * right-hand button, false for the left-hand one. Neither button dismisses the dialog; only the
 * close icon does.
 */
package com.mg.bbz.module.dialog;

import android.view.View;

import com.mg.bbz.R;
import com.mg.bbz.views.BaseDialog;
import com.mg.phonecall.databinding.DialogInfoBinding;
import com.qq.e.comm.util.StringUtil;

public class InfoDialog extends BaseDialog<DialogInfoBinding> {

    private onCLickListener clickListener;
    private  String title = "";
    private  String content  = "";
    private  String leftText  = "";
    private  String rightText  = "";


    @Override
    protected int getLayoutId() {
        setOutCancel(false);
        return R.layout.dialog_info;
    }

    @Override
    protected void initView() {
        if(StringUtil.isEmpty(title)){  // 没有标题
            binding.tvTitle.setVisibility(View.GONE);
        }else{
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }
        binding.tvContent.setText(content);
        if(StringUtil.isEmpty(leftText)){
            binding.btnCancel.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }else{
            binding.btnCancel.setText(leftText);
        }
        if(StringUtil.isEmpty(rightText)){
            binding.btnOk.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }else{
            binding.btnOk.setText(rightText);
        }
        // The listener is read at click time, so setOnCLickListener still works when called after
        // initView.
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onResult(true);
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onResult(false);
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public InfoDialog setTexts(String title,String content){
        // Concatenating with "" turns a null argument into the text "null", so the title is then
        // shown instead of hidden.
        this.title = "" + title;
        this.content = "" + content;
        return this;
    }

    public InfoDialog setButtonTexts(String left,String right){
        this.leftText = left;
        this.rightText = right;
        return this;
    }

    public InfoDialog setOnCLickListener(onCLickListener click){
        this.clickListener = click;
        return this;
    }

    @Override
    protected void bindData() {

    }


    public interface onCLickListener{
        void onResult(boolean b);
    }


}
