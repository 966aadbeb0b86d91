/*
 * Gives typed access to the two TextViews of the dialog_open_red layout and static factories that
 * inflate or bind it. The inflate overloads call ViewDataBinding.inflateInternal with that layout
 * id, bind casts the result of ViewDataBinding.bind, and the forms without a component use
 * DataBindingUtil's default.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOpenRedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvClick;
    @NonNull
    public final android.widget.TextView tvGold;

    /**
     * A subclass supplies tvClick then tvGold after the observable-field count, and both fields
     * stay fixed afterward.
     */
    protected DialogOpenRedBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvClick
        , android.widget.TextView tvGold
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClick = tvClick;
        this.tvGold = tvGold;
    }


    // Inflate
    @NonNull
    public static DialogOpenRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached and the caller places it.
        return (DialogOpenRedBinding)ViewDataBinding.inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_open_red, null, false, component);
    }

    @NonNull
    public static DialogOpenRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and leaves the parent and attach choices to the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This form holds the layout id for both inflate paths that take a parent.
        return (DialogOpenRedBinding)ViewDataBinding.inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_open_red, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOpenRedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOpenRedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_open_red.
        return (DialogOpenRedBinding)ViewDataBinding.bind(component, view, com.mg.phonecall.R.layout.dialog_open_red);
    }

}
