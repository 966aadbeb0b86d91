/*
 * Declares typed fields for six views of the dialog_open_fail layout, including an ad container,
 * and static factories to inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id; bind wraps a view tree already inflated.
 * Overloads lacking a component fall back to DataBindingUtil's default one, and the deprecated
 * ones take it explicitly.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOpenFailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnOk;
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

    /**
     * Fields are assigned once here from the subclass's cast views; the base class receives only
     * the component, root and observable-field count.
     */
    protected DialogOpenFailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView btnOk
        , android.widget.ImageView ivBg
        , View ivBgParent
        , android.widget.ImageView ivNum
        , com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd
        , android.widget.LinearLayout llAd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivBg = ivBg;
        this.ivBgParent = ivBgParent;
        this.ivNum = ivNum;
        this.layoutAd = layoutAd;
        this.llAd = llAd;
    }


    // Inflate
    @NonNull
    public static DialogOpenFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent, so nothing is attached and no parent
        // layout params apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogOpenFailBinding)ViewDataBinding.inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_open_fail, null, false, component);
    }

    @NonNull
    public static DialogOpenFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the four-argument form, which holds the layout
        // id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogOpenFailBinding)ViewDataBinding.inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_open_fail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOpenFailBinding bind(@NonNull View view) {
        // Reuses the default component so bindings made here match those from inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenFailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_open_fail.
        return (DialogOpenFailBinding)ViewDataBinding.bind(component, view, com.mg.phonecall.R.layout.dialog_open_fail);
    }

}
