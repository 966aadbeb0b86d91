/*
 * Shows a tips dialog configured through Builder: build() creates the fragment, stores the builder
 * on it and shows it if the activity is alive. onCreateView inflates dialog_tips through data
 * binding, turns the builder into a TipsDialogVM for the texts and margins, and passes the dialog
 * itself so button clicks come back here. onConfirmClick and onCancelClick dismiss first and then
 * run the builder's listener. onStart sets the window width and dim.
 */
package com.mg.commonui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.erongdu.wireless.tools.utils.ContextUtils;
import com.erongdu.wireless.tools.utils.DensityUtil;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.mg.commonui.R;
import com.mg.commonui.databinding.DialogTipsBinding;

import loan.BaseApplication;
import loan.dialog.CommonDialog;

public class TipsDialog extends CommonDialog {

    /**
     * Only Builder.build assigns this, so an instance created any other way has a null builder and
     * onCreateView dismisses it.
     */
    private Builder builder;

    public class TipsDialogVM {
        public String messageText;
        public String titleText;
        public String confirmText;
        public String cancelText;
        public int leftMargin;
        public boolean hasCancel;
        public int rightMargin;

        /**
         * messageText is read through the outer dialog's builder field and the others from the
         * parameter; from onCreateView both are the same object.
         */
        TipsDialogVM(Builder builder) {
            if (builder != null) {
                this.messageText = TipsDialog.this.builder.messageText;
                this.titleText = builder.titleText;
                this.confirmText = builder.confirmText;
                this.cancelText = builder.cancelText;
                // Cancel is shown only for non-empty cancelText. Example: with a cancel text the
                // confirm button gets 10dp left and 15dp right, without one 20dp on each side.
                this.hasCancel = !TextUtil.isEmpty((CharSequence) builder.cancelText);
                this.leftMargin = DensityUtil.dip2px(BaseApplication.getContext(),hasCancel?10.0F:20.0F);
                this.rightMargin = DensityUtil.dip2px(BaseApplication.getContext(),hasCancel?15.0F:20.0F);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_tips, container, false);
        // Even when dismissing, the inflated view is still returned, with no view model set.
        if (builder == null) {
            this.dismissAllowingStateLoss();
        } else {
            binding.setViewModel(new TipsDialogVM(builder));
        }
        // Set in both branches, so clicks still arrive; the click handlers check builder for null.
        binding.setDialog(this);
        return binding.getRoot();
    }


    public static class Builder {
        private FragmentActivity activity;
        private String messageText;
        private String titleText;

        private String confirmText;
        private View.OnClickListener confirmListener;
        private String cancelText;
        private View.OnClickListener cancelListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String msg) {
            this.messageText = msg;
            return this;
        }

        public Builder setTitle(String title) {
            this.titleText = title;
            return this;
        }

        public Builder setConfirmButton(String btnContent, View.OnClickListener listener) {
            this.confirmText = btnContent;
            this.confirmListener = listener;
            return this;
        }

        public Builder setCancelButton(String btnContent, View.OnClickListener listener) {
            this.cancelText = btnContent;
            this.cancelListener = listener;
            return this;
        }

        public TipsDialog build() {
            TipsDialog dialog = new TipsDialog();
            dialog.builder = this;
            // Runs before returning; if the activity isn't alive nothing is shown, but the dialog
            // is still returned.
            dialog.show3(activity);
            return dialog;
        }
    }

    public void show3(FragmentActivity activity) {
        if (ContextUtils.isActivityAlive(activity)) {
            // Added under the tag "TipsDialog" in the activity's support fragment manager.
            show(activity.getSupportFragmentManager(), "TipsDialog");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wmp = window.getAttributes();
                // Fixed 270dp width with height following the content; a dimAmount of 0.8 darkens
                // the screen behind.
                wmp.width = DensityUtil.dip2px(BaseApplication.getContext(),270.0F);
                wmp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                wmp.dimAmount = 0.8f;
                window.setAttributes(wmp);
            }
        }
    }

    public void onConfirmClick(View view) {
        // The listener runs after dismissal and receives the clicked button view.
        this.dismissAllowingStateLoss();
        if (builder != null && builder.confirmListener != null) {
            builder.confirmListener.onClick(view);
        }
    }

    public void onCancelClick(View view) {
        this.dismissAllowingStateLoss();
        if (builder != null && builder.cancelListener != null) {
            builder.cancelListener.onClick(view);
        }
    }

    public static void setLeftMargin(View view, int margin) {
        // Requires the view's layout params to be MarginLayoutParams; setting them back makes the
        // view lay out again with the new margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = margin;
        view.setLayoutParams(params);
    }
    public static void setRightMargin(View view, int margin) {
        // Same as setLeftMargin but for the right margin; the binding calls both on the confirm
        // button.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = margin;
        view.setLayoutParams(params);
    }
}
