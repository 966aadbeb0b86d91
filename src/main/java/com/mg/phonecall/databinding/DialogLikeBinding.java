/*
 * Base binding for the dialog_like layout. It exposes five views, including a native ad container
 * and a LinearLayout, as public final fields set once by the constructor. Static inflate overloads
 * build the tree from R.layout.dialog_like, and bind wraps an existing one. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated variants.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class DialogLikeBinding extends ViewDataBinding {

    /**
     * btnOk is a TextView here, so it is handled as text rather than as a Button.
     */
    public final android.widget.TextView btnOk;
    public final android.widget.ImageView ivClose;
    public final com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd;
    public final android.widget.LinearLayout llAd;
    public final android.widget.TextView tvTitle;

    protected DialogLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnOk
        , android.widget.ImageView ivClose
        , com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd
        , android.widget.LinearLayout llAd
        , android.widget.TextView tvTitle
        ) {
        // The superclass is constructed first, then each final field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.layoutAd = layoutAd;
        this.llAd = llAd;
        this.tvTitle = tvTitle;
    }

    public static DialogLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the tree to root. False uses root only for layout parameters.
        return ViewDataBinding.<DialogLikeBinding>inflateInternal(inflater, R.layout.dialog_like, root, attachToRoot, component);
    }
    public static DialogLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLikeBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the caller must add the returned root view itself.
        return ViewDataBinding.<DialogLikeBinding>inflateInternal(inflater, R.layout.dialog_like, null, false, component);
    }

    public static DialogLikeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLikeBinding bind(View view, Object component) {
        // The cast relies on the view coming from dialog_like.
        return (DialogLikeBinding)bind(component, view, R.layout.dialog_like);
    }
}
