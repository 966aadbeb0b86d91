/*
 * Holds typed references to the views of the dialog_conversion_next layout: a logo image, a hint
 * label, a confirm button, and two ConstraintLayouts, one for the background and one around the
 * button. The static factories choose the layout and the binding component and delegate to
 * ViewDataBinding, which returns the concrete subclass. Its constructor sets these final fields
 * once, so every field refers to the same inflated tree.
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

public abstract class DialogConversionNextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSure;

  /**
   * clBg and clBtn are both ConstraintLayouts. Tell them apart by name, because their type is the
   * same.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBtn;

  @NonNull
  public final android.widget.ImageView imgLogo;

  @NonNull
  public final android.widget.TextView tvHint;

  /**
   * Stored exactly as given. btnSure and tvHint are both TextViews, and clBg and clBtn are both
   * ConstraintLayouts, so either pair could be swapped without a compile error.
   */
  protected DialogConversionNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSure,
      androidx.constraintlayout.widget.ConstraintLayout clBg,
      androidx.constraintlayout.widget.ConstraintLayout clBtn,
      android.widget.ImageView imgLogo,
      android.widget.TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.clBg = clBg;
    this.clBtn = clBtn;
    this.imgLogo = imgLogo;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogConversionNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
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
  public static DialogConversionNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root later.
    return ViewDataBinding.<DialogConversionNextBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_conversion_next, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConversionNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversionNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached, with unresolved layout parameters.
    return ViewDataBinding.<DialogConversionNextBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_conversion_next, null, false, component);
  }

  public static DialogConversionNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConversionNextBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for dialog_conversion_next. The view should be the root of that
    // layout.
    return (DialogConversionNextBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_conversion_next);
  }
}
