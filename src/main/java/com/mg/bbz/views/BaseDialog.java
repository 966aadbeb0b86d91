package com.mg.bbz.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: inflates the data-binding layout of getLayoutId(), runs the set-up
 * hooks once the view exists, and shapes the window (outside-touch cancel, dim, width, gravity)
 * when it starts. The configuration setters are meant to be called from getLayoutId().
 * <p>
 * The hooks run in this order: view set-up (initView, initViews, setupWheelView), listeners
 * (initListener, initListeners, setupListeners, initAdManager), then data (bindData, bindViews,
 * refreshContent, initData). Subclasses name them differently; each overrides those it needs.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends DialogFragment {
    protected B binding;
    protected Activity activity;
    protected Context context;
    /** Whether a touch outside the dialog closes it. */
    protected boolean canceledOnOutside = true;

    private float dimAmount = 0.5f;
    private int gravity = -1;
    private float widthRatio;
    private int width;
    private boolean showBottom;
    private DialogInterface.OnDismissListener onDismissListener;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViews();
        setupWheelView();
        initListener();
        initListeners();
        setupListeners();
        initAdManager();
        bindData();
        bindViews();
        refreshContent();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(canceledOnOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        if (width != 0) {
            params.width = width;
        } else if (widthRatio > 0) {
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * widthRatio);
        }
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (gravity != -1) {
            params.gravity = gravity;
        }
        window.setAttributes(params);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    protected void setDialogStyle() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    public void setupWheelView() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setupListeners() {
    }

    protected void initAdManager() {
    }

    protected void bindData() {
    }

    protected void bindViews() {
    }

    protected void refreshContent() {
    }

    protected void initData() {
    }

    /** A hook subclasses call once their content is bound. */
    public void onDialogReady() {
    }

    public B getDataBinding() {
        return binding;
    }

    public void setCancelableOnTouchOutside(boolean cancelable) {
        this.canceledOnOutside = cancelable;
    }

    public void setCancelableOutside(boolean cancelable) {
        setCancelableOnTouchOutside(cancelable);
    }

    public void setOutCancel(boolean cancelable) {
        setCancelableOnTouchOutside(cancelable);
    }

    public void setOutsideCancelable(boolean cancelable) {
        setCancelableOnTouchOutside(cancelable);
    }

    /** Whether the user can close the dialog at all (back key and outside touch). */
    public void setDismissable(boolean dismissable) {
        setCancelable(dismissable);
    }

    /** How dark the screen behind is, from 0 (clear) to 1 (black). */
    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    /** A Gravity value for the window; -1 keeps the default (centred). */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWindowGravity(int gravity) {
        setGravity(gravity);
    }

    /** Window width as a share of the screen width. */
    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    /** Window width in pixels or a ViewGroup.LayoutParams size. */
    public void setWidth(int width) {
        this.width = width;
    }

    /** Shows the dialog at the bottom of the screen at full width. */
    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /** Shows the dialog unless it is already added; a null manager shows nothing. */
    public void show(FragmentManager manager) {
        if (manager == null || isAdded()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Whether dismiss() may run now: the dialog is added and its state is not saved yet. */
    public boolean canDismiss() {
        return isAdded() && !isStateSaved();
    }

    public void showToast(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showError(String message) {
        showToast(message);
    }
}
