/*
 * Base binding for the dialog_info layout, holding six views as public final fields that a
 * subclass constructor sets once. Static factories create the binding: inflate builds a new view
 * tree from R.layout.dialog_info, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated ones that take it.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class DialogInfoBinding extends ViewDataBinding {

    public final android.widget.Button btnCancel;
    public final android.widget.Button btnOk;
    public final android.widget.ImageView ivClose;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvTitle;
    public final android.view.View viewLine;

    protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnOk
        , android.widget.ImageView ivClose
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
        , android.view.View viewLine
        ) {
        // The superclass must be built first. The fields are final, so each is assigned exactly
        // once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    public static DialogInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
    }
    public static DialogInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInfoBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach false creates the root view without a parent and without
        // layout parameters taken from one.
        return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
    }

    public static DialogInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInfoBinding bind(View view, Object component) {
        // The cast relies on the view coming from dialog_info, whose layout id is passed along.
        return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
    }
}
