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
            mViewBinding.tvTitle.setVisibility(View.GONE);
        }else{
            mViewBinding.tvTitle.setVisibility(View.VISIBLE);
            mViewBinding.tvTitle.setText(title);
        }
        mViewBinding.tvContent.setText(content);
        if(StringUtil.isEmpty(leftText)){
            mViewBinding.btnCancel.setVisibility(View.GONE);
            mViewBinding.viewLine.setVisibility(View.GONE);
        }else{
            mViewBinding.btnCancel.setText(leftText);
        }
        if(StringUtil.isEmpty(rightText)){
            mViewBinding.btnOk.setVisibility(View.GONE);
            mViewBinding.viewLine.setVisibility(View.GONE);
        }else{
            mViewBinding.btnOk.setText(rightText);
        }
        mViewBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onResult(true);
                }
            }
        });
        mViewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onResult(false);
                }
            }
        });
        mViewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public InfoDialog setTexts(String title,String content){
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
