/*
 * Exposes five views of the dialog_notificaiton_check layout as public final fields and offers
 * static ways to obtain a binding for it. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, bind attaches to a tree that is already inflated, and the
 * overloads without a component argument substitute DataBindingUtil's default component. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNotificaitonCheckBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final android.widget.TextView openTv;
    @NonNull
    public final android.widget.TextView tip2Tv;
    @NonNull
    public final android.widget.TextView tipTv;
    @NonNull
    public final android.widget.ImageView topBgIv;

    /**
     * The subclass passes views in this order, closeIv through topBgIv, after the count of
     * observable fields it tracks.
     */
    protected DialogNotificaitonCheckBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView closeIv
        , android.widget.TextView openTv
        , android.widget.TextView tip2Tv
        , android.widget.TextView tipTv
        , android.widget.ImageView topBgIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.openTv = openTv;
        this.tip2Tv = tip2Tv;
        this.tipTv = tipTv;
        this.topBgIv = topBgIv;
    }


    // Inflate
    @NonNull
    public static DialogNotificaitonCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller adds the returned root to a window
        // or container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNotificaitonCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogNotificaitonCheckBinding)ViewDataBinding.inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_notificaiton_check, null, false, component);
    }

    @NonNull
    public static DialogNotificaitonCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNotificaitonCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout params for the
        // inflated root.
        return (DialogNotificaitonCheckBinding)ViewDataBinding.inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_notificaiton_check, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNotificaitonCheckBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNotificaitonCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_notificaiton_check.
        return (DialogNotificaitonCheckBinding)ViewDataBinding.bind(component, view, com.mg.phonecall.R.layout.dialog_notificaiton_check);
    }

}
