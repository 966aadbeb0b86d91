/*
 * Declares the typed binding for item_home_list, which exposes no views or variables. Its inflate
 * and bind methods only route through DataBindingUtil with R.layout.item_home_list and cast the
 * result.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

/**
 * Callers reach child views through getRoot, since no view fields are declared here.
 */
public abstract class ItemHomeListBinding extends ViewDataBinding {
  protected ItemHomeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Field count 0 means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemHomeListBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent; the caller adds the returned root to a container.
    return (ItemHomeListBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_list, null, false, component);
  }

  public static ItemHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_home_list tree.
   */
  public static ItemHomeListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemHomeListBinding)bind(component, view, R.layout.item_home_list);
  }
}
