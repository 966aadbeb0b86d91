/*
 * Gives a typed reference to the single view of the dialog_ad_income layout and static methods
 * that create or attach the binding. Inflate overloads build the view tree and bind wraps an
 * existing one, both through ViewDataBinding with R.layout.dialog_ad_income; the protected
 * constructor sets the field once. Component-taking overloads are deprecated; the rest use
 * DataBindingUtil's default component.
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

import com.mg.phonecall.R;

@SuppressWarnings("unchecked")
public abstract class DialogAdIncomeBinding extends ViewDataBinding {
  /**
   * Final and public, so callers read this view directly and cannot replace it.
   */
  @NonNull
  public final TextView tvDialogAdIncomeOk;

  protected DialogAdIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogAdIncomeOk) {
    // The local field count tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogAdIncomeOk = tvDialogAdIncomeOk;
  }

  @NonNull
  public static DialogAdIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with true the view is
    // added to root.
    return ViewDataBinding.<DialogAdIncomeBinding>inflateInternal(inflater, R.layout.dialog_ad_income, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdIncomeBinding>inflateInternal(inflater, R.layout.dialog_ad_income, null, false, component);
  }

  public static DialogAdIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_ad_income.
    return (DialogAdIncomeBinding)bind(component, view, R.layout.dialog_ad_income);
  }
}
