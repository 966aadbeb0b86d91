/*
 * Gives typed access to the five views of the dialog_relative layout: an OK button, two image
 * views, a native ad container and an ad row. It also supplies static inflate and bind entry
 * points for that layout. Each inflate overload reaches ViewDataBinding.inflateInternal and each
 * bind overload reaches ViewDataBinding.bind with the dialog_relative layout id. DataBindingUtil's
 * default component is used when the caller passes none.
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

public abstract class DialogRelativeBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so callers can read them right
   * after inflation without null checks.
   */
  @NonNull
  public final android.widget.TextView btnOk;

  @NonNull
  public final android.widget.ImageView ivNum;

  @NonNull
  public final android.widget.ImageView ivSize;

  @NonNull
  public final com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd;

  @NonNull
  public final android.widget.LinearLayout llAd;

  /**
   * The parameter order here decides the order in which a subclass must pass the views, whatever
   * slots it found them in.
   */
  protected DialogRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnOk,
      android.widget.ImageView ivNum,
      android.widget.ImageView ivSize,
      com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd,
      android.widget.LinearLayout llAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivNum = ivNum;
    this.ivSize = ivSize;
    this.layoutAd = layoutAd;
    this.llAd = llAd;
  }

  @NonNull
  public static DialogRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This keeps the caller's parent and attach choice and adds only the default component, which
    // is null unless the app registered one.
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
  public static DialogRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRelativeBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_relative, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and receives no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRelativeBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_relative, null, false, component);
  }

  public static DialogRelativeBinding bind(@NonNull View view) {
    // Calling bind twice on the same view returns the same object, because the library first looks
    // for a binding already stored on the root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRelativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRelativeBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_relative);
  }
}
