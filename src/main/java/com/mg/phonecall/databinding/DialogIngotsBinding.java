/*
 * Base binding for the dialog_ingots layout. It exposes eight views, including a native ad
 * container and a LinearLayout, as public final fields assigned once in the constructor. Static
 * inflate overloads create the view tree from R.layout.dialog_ingots, while bind wraps a tree that
 * is already inflated. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated variants.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class DialogIngotsBinding extends ViewDataBinding {

    /**
     * btnOk is typed as an ImageView, not a Button, so callers handle it as an image view.
     */
    public final android.widget.ImageView btnOk;
    /**
     * animatorView and bgParentView are typed only as View, so any subclass-specific call needs a
     * cast.
     */
    public final android.view.View animatorView;
    public final android.widget.ImageView ivBg;
    public final android.view.View bgParentView;
    public final android.widget.ImageView ivNum;
    /**
     * The ad container arrives from the layout like any other view. Nothing here loads or attaches
     * an ad to it.
     */
    public final com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd;
    public final android.widget.LinearLayout llAd;
    public final android.widget.TextView tvTitle;

    protected DialogIngotsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnOk
        , android.view.View animatorView
        , android.widget.ImageView ivBg
        , android.view.View bgParentView
        , android.widget.ImageView ivNum
        , com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd
        , android.widget.LinearLayout llAd
        , android.widget.TextView tvTitle
        ) {
        // The superclass is constructed first, then each final field is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.animatorView = animatorView;
        this.ivBg = ivBg;
        this.bgParentView = bgParentView;
        this.ivNum = ivNum;
        this.layoutAd = layoutAd;
        this.llAd = llAd;
        this.tvTitle = tvTitle;
    }

    public static DialogIngotsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIngotsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the new tree to root. False only borrows root's layout
        // parameters.
        return ViewDataBinding.<DialogIngotsBinding>inflateInternal(inflater, R.layout.dialog_ingots, root, attachToRoot, component);
    }
    public static DialogIngotsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIngotsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the caller decides where the returned root view goes.
        return ViewDataBinding.<DialogIngotsBinding>inflateInternal(inflater, R.layout.dialog_ingots, null, false, component);
    }

    public static DialogIngotsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIngotsBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from dialog_ingots.
        return (DialogIngotsBinding)bind(component, view, R.layout.dialog_ingots);
    }
}
