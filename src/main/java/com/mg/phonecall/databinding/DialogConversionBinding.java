/*
 * Holds typed references to the views of the dialog_conversion layout: a coin label, a
 * RecyclerView list and a cancel button. The static inflate and bind factories choose the layout
 * and the binding component and delegate to ViewDataBinding, which returns the concrete subclass.
 * That subclass fills these final fields once, so the fields stay tied to one view tree.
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

public abstract class DialogConversionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  /**
   * Callers still have to attach a layout manager and an adapter to this list; the binding only
   * hands over the view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvCoin;

  /**
   * Views are stored exactly as given. btnCancel and tvCoin are both TextViews, so swapping them
   * would compile and bind the wrong view.
   */
  protected DialogConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.rvList = rvList;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static DialogConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root later.
    return ViewDataBinding.<DialogConversionBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached, with unresolved layout parameters.
    return ViewDataBinding.<DialogConversionBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_conversion, null, false, component);
  }

  public static DialogConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for dialog_conversion. The view should be the root of that layout.
    return (DialogConversionBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_conversion);
  }
}
