/*
 * Declares the typed binding for item_age and exposes its single TextView as tvAge. The static
 * inflate and bind methods route through DataBindingUtil with R.layout.item_age and cast the
 * result to this type.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class ItemAgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAge;

  protected ItemAgeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAge = tvAge;
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return (ItemAgeBinding)DataBindingUtil.inflate(inflater, R.layout.item_age, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemAgeBinding)DataBindingUtil.inflate(inflater, R.layout.item_age, null, false, component);
  }

  public static ItemAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_age tree.
   */
  public static ItemAgeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemAgeBinding)bind(component, view, R.layout.item_age);
  }
}
