/*
 * Declares the typed binding for item_home_type and exposes its ImageView as ivType. The static
 * inflate and bind methods go through DataBindingUtil with R.layout.item_home_type and cast the
 * result back to this type.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

/**
 * No binding variables exist, so callers set the image on ivType themselves.
 */
public abstract class ItemHomeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  protected ItemHomeTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params.
    return (ItemHomeTypeBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemHomeTypeBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_type, null, false, component);
  }

  public static ItemHomeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an item_home_type tree; component may be null.
   */
  public static ItemHomeTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemHomeTypeBinding)bind(component, view, R.layout.item_home_type);
  }
}
