/*
 * Holds typed references to the views of the dialog_act_sign layout: a sign button, a close button
 * and, for each of seven days, a status image, a background RelativeLayout and a text label. The
 * static inflate and bind factories choose the layout resource and the binding component, then
 * hand off to ViewDataBinding, which returns the concrete subclass. Callers reach every view
 * through the public final fields instead of looking up ids. The fields are set once in the
 * constructor, so one binding instance stays tied to one view tree.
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

/**
 * Abstract because only the view fields and factories live here; the binding behaviour comes from
 * the concrete subclass that ViewDataBinding hands back.
 */
public abstract class DialogActSignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnSign;

  @NonNull
  public final android.widget.ImageView btnClose;

  /**
   * The statusDay, bgDay and tvDay groups are declared out of day order (5, 4, 1, 7, 6, 3, 2), so
   * map a field to its day by the number in its name, not by its position.
   */
  @NonNull
  public final android.widget.ImageView statusDay5;

  @NonNull
  public final android.widget.ImageView statusDay4;

  @NonNull
  public final android.widget.ImageView statusDay1;

  @NonNull
  public final android.widget.ImageView statusDay7;

  @NonNull
  public final android.widget.ImageView statusDay6;

  @NonNull
  public final android.widget.ImageView statusDay3;

  @NonNull
  public final android.widget.ImageView statusDay2;

  @NonNull
  public final android.widget.RelativeLayout bgDay5;

  @NonNull
  public final android.widget.RelativeLayout bgDay4;

  @NonNull
  public final android.widget.RelativeLayout bgDay1;

  @NonNull
  public final android.widget.RelativeLayout bgDay7;

  @NonNull
  public final android.widget.RelativeLayout bgDay6;

  @NonNull
  public final android.widget.RelativeLayout bgDay3;

  @NonNull
  public final android.widget.RelativeLayout bgDay2;

  @NonNull
  public final android.widget.TextView tvDay5;

  @NonNull
  public final android.widget.TextView tvDay4;

  @NonNull
  public final android.widget.TextView tvDay1;

  @NonNull
  public final android.widget.TextView tvDay7;

  @NonNull
  public final android.widget.TextView tvDay6;

  @NonNull
  public final android.widget.TextView tvDay3;

  @NonNull
  public final android.widget.TextView tvDay2;

  /**
   * Stores each view exactly as given, so callers must pass views in this parameter order. Many
   * parameters share a type, so two swapped views would still compile and would bind the wrong
   * view. _localFieldCount sizes the superclass's table of observed fields.
   */
  protected DialogActSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnSign,
      android.widget.ImageView btnClose,
      android.widget.ImageView statusDay5,
      android.widget.ImageView statusDay4,
      android.widget.ImageView statusDay1,
      android.widget.ImageView statusDay7,
      android.widget.ImageView statusDay6,
      android.widget.ImageView statusDay3,
      android.widget.ImageView statusDay2,
      android.widget.RelativeLayout bgDay5,
      android.widget.RelativeLayout bgDay4,
      android.widget.RelativeLayout bgDay1,
      android.widget.RelativeLayout bgDay7,
      android.widget.RelativeLayout bgDay6,
      android.widget.RelativeLayout bgDay3,
      android.widget.RelativeLayout bgDay2,
      android.widget.TextView tvDay5,
      android.widget.TextView tvDay4,
      android.widget.TextView tvDay1,
      android.widget.TextView tvDay7,
      android.widget.TextView tvDay6,
      android.widget.TextView tvDay3,
      android.widget.TextView tvDay2) {
    // The superclass must be initialised first, because it records the root view and the binding
    // component that these fields belong to.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.btnClose = btnClose;
    this.statusDay5 = statusDay5;
    this.statusDay4 = statusDay4;
    this.statusDay1 = statusDay1;
    this.statusDay7 = statusDay7;
    this.statusDay6 = statusDay6;
    this.statusDay3 = statusDay3;
    this.statusDay2 = statusDay2;
    this.bgDay5 = bgDay5;
    this.bgDay4 = bgDay4;
    this.bgDay1 = bgDay1;
    this.bgDay7 = bgDay7;
    this.bgDay6 = bgDay6;
    this.bgDay3 = bgDay3;
    this.bgDay2 = bgDay2;
    this.tvDay5 = tvDay5;
    this.tvDay4 = tvDay4;
    this.tvDay1 = tvDay1;
    this.tvDay7 = tvDay7;
    this.tvDay6 = tvDay6;
    this.tvDay3 = tvDay3;
    this.tvDay2 = tvDay2;
  }

  /**
   * Supplies DataBindingUtil's default component, so callers without a custom component can
   * inflate in one call.
   */
  @NonNull
  public static DialogActSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static DialogActSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_act_sign against root. When attachToRoot is false, the returned
    // root is not added to root, which then only supplies layout parameters.
    return ViewDataBinding.<DialogActSignBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_act_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree is built detached. Its root layout parameters are not
    // resolved against any container, so the caller must add the root to a parent or a window, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogActSignBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_act_sign, null, false, component);
  }

  public static DialogActSignBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from dialog_act_sign, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and narrows it to this type. The view passed in
    // should be the root of dialog_act_sign.
    return (DialogActSignBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_act_sign);
  }
}
