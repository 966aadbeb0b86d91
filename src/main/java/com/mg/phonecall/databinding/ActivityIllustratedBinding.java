/*
 * Declares the binding for R.layout.activity_illustrated. It exposes three ImageViews, a
 * RecyclerView, two TextViews and one view held as a plain View. The static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with that layout id, using either the
 * default DataBindingComponent or one that is passed in.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.phonecall.R;

public abstract class ActivityIllustratedBinding extends ViewDataBinding {

    public final ImageView ivBackIllustrated;

    public final ImageView ivIllustrateTopBg;

    public final ImageView ivStrategyIllustrated;

    /**
     * Typed as View rather than ImageView, so only View methods are available without a cast.
     */
    public final View ivTopIllustrated;

    public final RecyclerView rvIllustrate;

    public final TextView tvCurrentLevel;

    public final TextView tvTopContent;
    /**
     * Each argument is stored in the final field of the same name. The implementation passes 0 for
     * localFieldCount.
     */
    protected ActivityIllustratedBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivBackIllustrated, ImageView ivIllustrateTopBg, ImageView ivStrategyIllustrated, View ivTopIllustrated, RecyclerView rvIllustrate, TextView tvCurrentLevel, TextView tvTopContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackIllustrated = ivBackIllustrated;
        this.ivIllustrateTopBg = ivIllustrateTopBg;
        this.ivStrategyIllustrated = ivStrategyIllustrated;
        this.ivTopIllustrated = ivTopIllustrated;
        this.rvIllustrate = rvIllustrate;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvTopContent = tvTopContent;
    }
    /**
     * When attachToRoot is true, the inflated view is added to root. When it is false, root only
     * supplies layout params.
     */
    public static ActivityIllustratedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityIllustratedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_illustrated, root, attachToRoot, bindingComponent );
    }
    
    public static ActivityIllustratedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityIllustratedBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent means no parent layout params are applied, and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_illustrated, null, false, bindingComponent);
    }
    public static ActivityIllustratedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIllustratedBinding bind(View view, Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_illustrated.
        return (ActivityIllustratedBinding)bind(bindingComponent, view, R.layout.activity_illustrated);
    }
}
