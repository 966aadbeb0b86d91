/*
 * Holds references to the six views of the dialog_maxed layout, including a Space and three
 * TextViews. Static inflate and bind overloads produce a binding for that layout. Each overload
 * resolves through ViewDataBinding with R.layout.dialog_maxed. The forms without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class DialogMaxedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMouse;

  @NonNull
  public final ImageView ivRadiance;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip1;

  /**
   * Assigns the views in parameter order. tvLevel, tvOk and tvTip1 are all TextViews, so only
   * their position keeps each one in its intended field.
   */
  protected DialogMaxedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMouse, ImageView ivRadiance, Space space, TextView tvLevel, TextView tvOk,
      TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMouse = ivMouse;
    this.ivRadiance = ivRadiance;
    this.space = space;
    this.tvLevel = tvLevel;
    this.tvOk = tvOk;
    this.tvTip1 = tvTip1;
  }

  @NonNull
  public static DialogMaxedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent and attachToParent to the deprecated overload unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMaxedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMaxedBinding>inflateInternal(inflater, R.layout.dialog_maxed, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMaxedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMaxedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place getRoot() into a view hierarchy.
    return ViewDataBinding.<DialogMaxedBinding>inflateInternal(inflater, R.layout.dialog_maxed, null, false, component);
  }

  @NonNull
  public static DialogMaxedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMaxedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_maxed, since the cast relies on that layout id.
    return (DialogMaxedBinding)bind(component, view, R.layout.dialog_maxed);
  }
}
