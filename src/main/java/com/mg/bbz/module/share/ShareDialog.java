/*
 * A bottom share sheet driven by a ShareData passed in its arguments. newInstance stores the data,
 * and onViewCreated reads it back and gives each target icon its own click handler. onStart
 * stretches the dialog window to the whole screen. Each share handler passes the data's fields to
 * the matching MobShare static method and then dismisses the sheet. The binding is created in
 * onCreateView, which the fragment lifecycle runs before onViewCreated, so the listeners can use
 * it there.
 */
package com.mg.bbz.module.share;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.mg.bbz.R;
import com.mg.bbz.module.share.dataModel.ShareData;
import com.mg.bbz.module.share.mobshare.MobShare;
import com.mg.phonecall.databinding.DialogShareBinding;

import loan.dialog.CommonBottomDialog;

public class ShareDialog extends CommonBottomDialog {

    private DialogShareBinding binding;
    private ShareData shareData;

    /**
     * A factory is used instead of constructor arguments because the framework recreates fragments
     * through the no-argument constructor and only the Bundle survives. The key here must match
     * the one read in onViewCreated.
     */
    public static ShareDialog newInstance(ShareData data) {
        ShareDialog dialog = new ShareDialog();
        Bundle args = new Bundle();
        args.putSerializable("shareData", data);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the object stored under the same key by newInstance. A dialog built without
        // newInstance has no arguments, and requireArguments throws IllegalStateException.
        shareData = (ShareData) requireArguments().getSerializable("shareData");
        shareData.setTitle("");
        binding.rootLayout.setOnClickListener(this::onDismissClick);
        binding.tvText1.setOnClickListener(this::onCloseClick);
        // Icon ids do not follow the order of the targets: ivIcon6 is WeChat, ivIcon1 Moments,
        // ivIcon2 QQ, ivIcon3 Qzone, ivIcon5 Weibo and ivIcon4 copy link.
        binding.ivIcon6.setOnClickListener(this::shareToWeChat);
        binding.ivIcon1.setOnClickListener(this::shareToWeChatMoments);
        binding.ivIcon2.setOnClickListener(this::shareToQq);
        binding.ivIcon3.setOnClickListener(this::shareToQzone);
        binding.ivIcon5.setOnClickListener(this::shareToWeibo);
        binding.ivIcon4.setOnClickListener(this::copyLink);
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }
    
    // 分享到微信
    private void shareToWeChat(View v) {
        MobShare.getInstance();
        // Every share handler passes title, content, image URL and jump URL in that order, which
        // matches MobShare's parameter order.
        MobShare.shareToWeChat(getContext(), shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),shareData.getUrl());
        dismiss();
    }

    // 分享到朋友圈
    private void shareToWeChatMoments(View v) {
        MobShare.getInstance();
        MobShare.shareToWeChatMoments(getContext(), shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),shareData.getUrl());
        dismiss();
    }

    // 分享到QQ
    private void shareToQq(View v) {
        MobShare.getInstance();
        MobShare.shareToQq(getContext(), shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),shareData.getUrl());
        dismiss();
    }

    // 分享到QQ空间
    private void shareToQzone(View v) {
        MobShare.getInstance();
        MobShare.shareToQzone(getContext(), shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),shareData.getUrl());
        dismiss();
    }

    // 分享到微博
    private void shareToWeibo(View v) {
        MobShare.getInstance();
        MobShare.shareToWeibo(getContext(), shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),shareData.getUrl());
        dismiss();
    }
    
    // 复制链接
    private void copyLink(View v) {
        MobShare.getInstance();
        // Copying a link sends the extra field to the clipboard, not url.
        MobShare.copyLink(getContext(), shareData.getExtra());
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 对话框铺满全屏
        Dialog dialog = getDialog();
        // getDialog can return null, and in that case no window is resized.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // This runs in onStart, after the dialog has been created and has a window. Both sizes
            // are MATCH_PARENT, so the sheet, including the dismissing root layout, covers the
            // screen.
            window.setAttributes(lp);
        }
    }
}
