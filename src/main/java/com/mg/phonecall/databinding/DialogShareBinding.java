/*
 * Exposes the views of the dialog_share layout as public fields: six icon image views, one text
 * view and rootLayout. It also provides static inflate and bind helpers tied to that layout id.
 * Inflate overloads route through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding.bind, supplying DataBindingUtil's default component when none is given. A
 * subclass fills the fields through the protected constructor from the views it mapped out of the
 * tree.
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

public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * The icon fields are numbered 1 to 6 in parameter order. The subclass takes them from slots
   * that do not follow that numbering.
   */
  @NonNull
  public final android.widget.ImageView ivIcon1;

  @NonNull
  public final android.widget.ImageView ivIcon2;

  @NonNull
  public final android.widget.ImageView ivIcon3;

  @NonNull
  public final android.widget.ImageView ivIcon4;

  @NonNull
  public final android.widget.ImageView ivIcon5;

  @NonNull
  public final android.widget.ImageView ivIcon6;

  /**
   * rootLayout is the layout's root view itself, the same object as getRoot(), not a child of it.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvText1;

  /**
   * Parameter order fixes how a subclass must pass the views: the six icons first, then the root,
   * then the text view.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon1,
      android.widget.ImageView ivIcon2,
      android.widget.ImageView ivIcon3,
      android.widget.ImageView ivIcon4,
      android.widget.ImageView ivIcon5,
      android.widget.ImageView ivIcon6,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.rootLayout = rootLayout;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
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
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without
    // container layout parameters.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    // A view whose root already carries a binding returns that existing binding rather than a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_share);
  }
}
