/*
 * Holds typed references to eight views of the dialog_open_success layout, two of them as plain
 * View, and the static factories that inflate or bind that layout. Inflate overloads funnel into
 * ViewDataBinding.inflateInternal with the layout id, bind wraps an existing tree through
 * ViewDataBinding.bind, and the overloads without a component pass DataBindingUtil's default
 * component. A subclass fills the final fields once through the protected constructor.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOpenSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnOk;
    @NonNull
    public final View ivAnimator;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final View ivBgParent;
    @NonNull
    public final android.widget.ImageView ivNum;
    @NonNull
    public final com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd;
    @NonNull
    public final android.widget.LinearLayout llAd;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order, btnOk through tvTitle, is what the subclass must follow; the int is the
     * count of observable fields it watches.
     */
    protected DialogOpenSuccessBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView btnOk
        , View ivAnimator
        , android.widget.ImageView ivBg
        , View ivBgParent
        , android.widget.ImageView ivNum
        , com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd
        , android.widget.LinearLayout llAd
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivAnimator = ivAnimator;
        this.ivBg = ivBg;
        this.ivBgParent = ivBgParent;
        this.ivNum = ivNum;
        this.layoutAd = layoutAd;
        this.llAd = llAd;
        this.tvTitle = tvTitle;
    }


    // Inflate
    @NonNull
    public static DialogOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogOpenSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_open_success, null, false, component);
    }

    @NonNull
    public static DialogOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the new tree is added to it.
        return (DialogOpenSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_open_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOpenSuccessBinding bind(@NonNull View view) {
        // Same default component as the inflate paths use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_open_success.
        return (DialogOpenSuccessBinding)ViewDataBinding.bind(component, view, com.mg.phonecall.R.layout.dialog_open_success);
    }

}
