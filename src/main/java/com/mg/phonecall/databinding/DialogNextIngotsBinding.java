/*
 * Declares the typed view fields for the dialog_next_ingots layout and the static factories that
 * create a binding for it. Each inflate overload reaches ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view tree that already exists; the overloads without a component
 * fill in DataBindingUtil's default component. The constructor only stores the eight views a
 * subclass passes in, so the fields are set once and never change.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNextIngotsBinding extends ViewDataBinding {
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
    @NonNull
    public final com.mg.bbz.views.StrokeTextView tvTitle;
    @NonNull
    public final android.widget.TextView tvZhunbei;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already cast and in this parameter order.
     */
    protected DialogNextIngotsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView btnOk
        , android.widget.ImageView ivBg
        , View ivBgParent
        , android.widget.ImageView ivNum
        , com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd
        , android.widget.LinearLayout llAd
        , com.mg.bbz.views.StrokeTextView tvTitle
        , android.widget.TextView tvZhunbei
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivBg = ivBg;
        this.ivBgParent = ivBgParent;
        this.ivNum = ivNum;
        this.layoutAd = layoutAd;
        this.llAd = llAd;
        this.tvTitle = tvTitle;
        this.tvZhunbei = tvZhunbei;
    }


    // Inflate
    @NonNull
    public static DialogNextIngotsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params and the root is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNextIngotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogNextIngotsBinding)ViewDataBinding.inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_next_ingots, null, false, component);
    }

    @NonNull
    public static DialogNextIngotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNextIngotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root.
        return (DialogNextIngotsBinding)ViewDataBinding.inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_next_ingots, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNextIngotsBinding bind(@NonNull View view) {
        // Uses the default component, the same one the one-argument inflate picks.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNextIngotsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_next_ingots.
        return (DialogNextIngotsBinding)ViewDataBinding.bind(component, view, com.mg.phonecall.R.layout.dialog_next_ingots);
    }

}
