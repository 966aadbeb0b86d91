/*
 * Typed holder for the activity_bmi layout that exposes its BMIView as a public final field.
 * Static inflateBinding overloads inflate the layout with or without a parent, and bindToView
 * wraps an existing view. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones that take it explicitly.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.views.baibu.BMIView;
import com.mg.phonecall.R;

public abstract class ActivityBmiBinding extends ViewDataBinding {

  public final BMIView bmiView;

  protected ActivityBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BMIView bmiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmiView = bmiView;
  }

  public static ActivityBmiBinding inflateBinding(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBmiBinding inflateBinding(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityBmiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bmi, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates detached from any parent, so the caller must add the returned root itself.
   */
  public static ActivityBmiBinding inflateBinding(LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityBmiBinding inflateBinding(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityBmiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bmi, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityBmiBinding bindToView(View view) {
    return bindToView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBmiBinding bindToView(View view,
      Object bindingComponent) {
    // Casts whatever bind returns for the activity_bmi layout to this type.
    return (ActivityBmiBinding)bind(bindingComponent, view, R.layout.activity_bmi);
  }
}
