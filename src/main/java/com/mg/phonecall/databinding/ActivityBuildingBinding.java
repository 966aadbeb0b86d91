/*
 * Declares the binding for R.layout.activity_building, whose only exposed view is a FrameLayout
 * named container. The static inflate and bind overloads all pass that layout id to
 * ViewDataBinding, using the default DataBindingComponent unless one is given.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class ActivityBuildingBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor. In ActivityBuildingBindingImpl it is the root view itself.
     */
    public final FrameLayout container;
    protected ActivityBuildingBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
    /**
     * Uses the app-wide default DataBindingComponent. attachToRoot decides whether the inflated
     * view is added to root or only takes its layout params from it.
     */
    public static ActivityBuildingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityBuildingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_building, root, attachToRoot, bindingComponent );
    }
    
    public static ActivityBuildingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityBuildingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and false, the view is inflated detached, and the caller must add it
        // to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_building, null, false, bindingComponent);
    }
    public static ActivityBuildingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBuildingBinding bind(View view, Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_building.
        return (ActivityBuildingBinding)bind(bindingComponent, view, R.layout.activity_building);
    }
}
