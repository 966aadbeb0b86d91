/*
 * Gives typed access to the views of the dialog_experience_trigger layout. A caller gets an
 * instance in one of two ways: an inflate overload builds a new view tree, and bind wraps a tree
 * that already exists. The caller then reaches the image view and five text views through the
 * public final fields. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which passes the
 * layout id to ViewDataBinding to do the work. The fields are set once in the constructor and stay
 * fixed for the life of the binding.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogExperienceTriggerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRadiance;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTip2;

  @NonNull
  public final android.widget.TextView tvTip3;

  /**
   * Takes views already found by the concrete subclass, in this parameter order. _localFieldCount
   * is how many observable fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected DialogExperienceTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRadiance,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvLevel,
      android.widget.TextView tvTime,
      android.widget.TextView tvTip2,
      android.widget.TextView tvTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadiance = ivRadiance;
    this.tvConfirm = tvConfirm;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @NonNull
  public static DialogExperienceTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only lends layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   */
  @NonNull
  @Deprecated
  public static DialogExperienceTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExperienceTriggerBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_experience_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExperienceTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExperienceTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is attached nowhere, so the caller must add
    // it, for example as dialog content.
    return ViewDataBinding.<DialogExperienceTriggerBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_experience_trigger, null, false, component);
  }

  public static DialogExperienceTriggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExperienceTriggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so view must be the root of
    // dialog_experience_trigger for the cast to hold.
    return (DialogExperienceTriggerBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_experience_trigger);
  }
}
