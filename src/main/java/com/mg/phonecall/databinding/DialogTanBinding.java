/*
 * Gives typed access to the three views of the dialog_tan layout: a close image, a detail text
 * view and a main image. It also offers static inflate and bind helpers for that layout. All
 * inflate overloads reach ViewDataBinding.inflateInternal and all bind overloads reach
 * ViewDataBinding.bind with the dialog_tan id, with DataBindingUtil's default component supplied
 * when none is passed.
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

public abstract class DialogTanBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned only in the constructor, so they stay fixed for the life of
   * the binding.
   */
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView btnDetail;

  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * A subclass must pass the views in this parameter order, whatever slots it found them in.
   */
  protected DialogTanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      android.widget.TextView btnDetail,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDetail = btnDetail;
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogTanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one, and the caller's parent and attach
    // choice are kept unchanged.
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
  public static DialogTanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTanBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_tan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no container layout parameters until it
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTanBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_tan, null, false, component);
  }

  public static DialogTanBinding bind(@NonNull View view) {
    // If the root of the view already has a binding, the library returns it instead of building
    // another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTanBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_tan);
  }
}
