/*
 * Base binding for the dialog_less_coin layout. It exposes nine views, among them a RecyclerView,
 * a Space and two plain Views, as public final fields assigned once in the constructor. Static
 * inflate overloads build the tree from R.layout.dialog_less_coin, and bind wraps an existing one.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated variants that take it.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class DialogLessCoinBinding extends ViewDataBinding {

    /**
     * dashLine and viewTop are typed only as View, so subclass methods need a cast.
     */
    public final android.view.View dashLine;
    public final android.widget.ImageView imgClose;
    public final android.widget.ImageView imgIcon;
    /**
     * This binding sets neither an adapter nor a layout manager on the list; those are left to the
     * caller.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A Space takes layout room but draws nothing, so this field serves only for layout queries or
     * visibility changes.
     */
    public final android.widget.Space spaceIcon;
    public final android.widget.TextView tvNextLevel;
    public final android.widget.TextView tvTargetLevel;
    public final android.widget.TextView tvWayTip;
    public final android.view.View viewTop;

    protected DialogLessCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dashLine
        , android.widget.ImageView imgClose
        , android.widget.ImageView imgIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.Space spaceIcon
        , android.widget.TextView tvNextLevel
        , android.widget.TextView tvTargetLevel
        , android.widget.TextView tvWayTip
        , android.view.View viewTop
        ) {
        // The superclass is constructed first; each final field is then set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.dashLine = dashLine;
        this.imgClose = imgClose;
        this.imgIcon = imgIcon;
        this.recyclerView = recyclerView;
        this.spaceIcon = spaceIcon;
        this.tvNextLevel = tvNextLevel;
        this.tvTargetLevel = tvTargetLevel;
        this.tvWayTip = tvWayTip;
        this.viewTop = viewTop;
    }

    public static DialogLessCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLessCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the new tree to root. False uses root only for layout parameters.
        return ViewDataBinding.<DialogLessCoinBinding>inflateInternal(inflater, R.layout.dialog_less_coin, root, attachToRoot, component);
    }
    public static DialogLessCoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLessCoinBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false attach leave the new root unparented.
        return ViewDataBinding.<DialogLessCoinBinding>inflateInternal(inflater, R.layout.dialog_less_coin, null, false, component);
    }

    public static DialogLessCoinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLessCoinBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from dialog_less_coin.
        return (DialogLessCoinBinding)bind(component, view, R.layout.dialog_less_coin);
    }
}
