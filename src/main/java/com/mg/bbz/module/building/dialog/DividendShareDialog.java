/*
 * Shows a share prompt whose single clickable text sends the configured share through
 * UMengShareHelper and then closes. showWithConfig stores the share config before showing, the
 * click reads it, and the optional dismiss callback fires just before the dialog is dismissed.
 */
package com.mg.bbz.module.building.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mg.bbz.R;
import com.mg.bbz.module.building.bean.MouseConfigVoBean;
import com.mg.bbz.utils.UMengShareHelper;
import com.mg.bbz.views.BaseDialog;
import com.mg.phonecall.databinding.DialogHelpShareBinding;

public class DividendShareDialog extends BaseDialog<DialogHelpShareBinding> {
    private MouseConfigVoBean shareConfig;
    private IDismissDialogCallback mDismissCallback;

    @Override
    protected void refreshContent() {
    }

    @Override
    protected void setupListeners() {
        // 设置分享按钮点击监听
        binding.clickableTextView.setOnClickListener(this::onShareClick);
    }

    private void onShareClick(View view) {
        // The text is disabled first so that a second tap before dismissal cannot start another
        // share.
        binding.clickableTextView.setEnabled(false);
        doShare();
        // The callback runs even when doShare returned early because no config was set.
        if (mDismissCallback != null) {
            mDismissCallback.onDismissed();
        }
        dismiss();
    }

    private void doShare() {
        if (shareConfig == null) {
            return;
        }

        UMengShareHelper.INSTANCE.shareByAllotType(activity, shareConfig);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_help_share;
    }

    // 提供外部调用方便显示的方法
    public void showWithConfig(FragmentManager manager, MouseConfigVoBean result) {
        // The config is stored before showDialog so that a click always sees the config passed
        // here.
        this.shareConfig = result;
        showDialog(manager);
    }

    /**
     * 设置关闭监听
     */
    public void setDismissCallback(IDismissDialogCallback callback) {
        this.mDismissCallback = callback;
    }


    /**
     * 外部提供的关闭监听接口
     */
    public interface IDismissDialogCallback {

        /**
         *  关闭监听回调
         */
        public  void onDismissed();
    }
}
