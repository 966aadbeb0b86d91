/*
 * Gives typed access to the eight views of the dialog_make_money layout. It also offers static
 * ways to get a binding, either by inflating that layout or by wrapping a view tree already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper that receives
 * R.layout.dialog_make_money, so that layout id is what ties any call to this type. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that take it.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class DialogMakeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlTopClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores each view exactly as passed and never checks it. The three RelativeLayouts share a type
   * and are told apart only by position, so swapping two arguments would bind the wrong view with
   * no error.
   */
  protected DialogMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivTop, LinearLayout layoutTitle, RelativeLayout rlClose,
      RelativeLayout rlOpen, RelativeLayout rlTopClose, TextView tvClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivTop = ivTop;
    this.layoutTitle = layoutTitle;
    this.rlClose = rlClose;
    this.rlOpen = rlOpen;
    this.rlTopClose = rlTopClose;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged; with attachToParent true the inflated
    // root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMakeMoneyBinding>inflateInternal(inflater, R.layout.dialog_make_money, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied and the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogMakeMoneyBinding>inflateInternal(inflater, R.layout.dialog_make_money, null, false, component);
  }

  @NonNull
  public static DialogMakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMakeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_make_money, because the lookup is keyed
    // by that layout id.
    return (DialogMakeMoneyBinding)bind(component, view, R.layout.dialog_make_money);
  }
}
