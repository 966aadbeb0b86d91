/*
 * Exposes the five views of the dialog_zou_qinqi layout: a confirm button, an image view, a native
 * ad container, an ad row and a title text view. It also provides static inflate and bind helpers
 * for that layout. Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * through ViewDataBinding.bind, always with the dialog_zou_qinqi id and DataBindingUtil's default
 * component when none is given. The fields are filled once by a subclass through the protected
 * constructor.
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

public abstract class DialogZouQinqiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd;

  @NonNull
  public final android.widget.LinearLayout llAd;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A subclass must follow this parameter order, which puts the title last.
   */
  protected DialogZouQinqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivVideo,
      com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd,
      android.widget.LinearLayout llAd,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivVideo = ivVideo;
    this.layoutAd = layoutAd;
    this.llAd = llAd;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogZouQinqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller's parent and attach flag pass through unchanged, and the component is null unless
    // the app registered a default.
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
  public static DialogZouQinqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZouQinqiBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_zou_qinqi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZouQinqiBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached, so it has no container layout
    // parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZouQinqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogZouQinqiBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_zou_qinqi, null, false, component);
  }

  public static DialogZouQinqiBinding bind(@NonNull View view) {
    // A view whose root already holds a binding gets that binding back, not a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZouQinqiBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogZouQinqiBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_zou_qinqi);
  }
}
