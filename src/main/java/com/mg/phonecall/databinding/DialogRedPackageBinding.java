/*
 * Gives typed access to the two views of the dialog_red_package layout: the ImageView ivClose and
 * the LinearLayout layoutLingqu. Callers get an instance from inflate, which builds a new tree, or
 * from bind, which wraps an existing one. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that passes the
 * layout id to ViewDataBinding. Both fields are final and set once in the constructor.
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

public abstract class DialogRedPackageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout layoutLingqu;

  /**
   * Views come from the concrete subclass in this order, and their types differ, so a swap would
   * fail to compile.
   */
  protected DialogRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout layoutLingqu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutLingqu = layoutLingqu;
  }

  @NonNull
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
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
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedPackageBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_red_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root is attached nowhere until the caller adds it.
    return ViewDataBinding.<DialogRedPackageBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_red_package, null, false, component);
  }

  public static DialogRedPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_red_package, since the layout id picks
    // the binding.
    return (DialogRedPackageBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_red_package);
  }
}
