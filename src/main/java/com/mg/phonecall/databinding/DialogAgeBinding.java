/*
 * Gives typed references to the three views of the dialog_age layout, two text views and a
 * WheelView, along with static methods that inflate the layout or wrap an existing view. Every
 * path reaches ViewDataBinding with R.layout.dialog_age, and the protected constructor sets each
 * field once. Overloads taking a component are deprecated; the rest pass DataBindingUtil's default
 * component.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.mg.phonecall.R;

@SuppressWarnings("unchecked")
public abstract class DialogAgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Filled from the view with id wheelview, all lower case, and typed as WheelView, so that
   * element in the layout must be of this class.
   */
  @NonNull
  public final WheelView wheelView;

  /**
   * Parameters are in alphabetical order and are supplied by position from the subclass.
   */
  protected DialogAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOk, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters; with true the
    // inflated view is added to root.
    return ViewDataBinding.<DialogAgeBinding>inflateInternal(inflater, R.layout.dialog_age, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgeBinding>inflateInternal(inflater, R.layout.dialog_age, null, false, component);
  }

  public static DialogAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_age.
    return (DialogAgeBinding)bind(component, view, R.layout.dialog_age);
  }
}
