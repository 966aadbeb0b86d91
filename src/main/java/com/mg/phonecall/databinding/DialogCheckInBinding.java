/*
 * Holds typed references to the views of the dialog_check_in layout: a background image, a
 * clickable image, a number label, and an ad area made of a native ad container plus a
 * LinearLayout. The static factories choose the layout and the binding component and delegate to
 * ViewDataBinding, which returns the concrete subclass whose constructor fills these fields once.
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

public abstract class DialogCheckInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivClick;

  /**
   * Typed as the ad SDK's NativeAdContainer, so code that places a native ad can hand it this view
   * without a cast.
   */
  @NonNull
  public final com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd;

  @NonNull
  public final android.widget.LinearLayout llAd;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * Views arrive in declaration order and are stored as given. ivBg and ivClick share a type, so
   * swapping them would compile and bind the wrong images.
   */
  protected DialogCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivClick,
      com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd,
      android.widget.LinearLayout llAd,
      android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClick = ivClick;
    this.layoutAd = layoutAd;
    this.llAd = llAd;
    this.tvNum = tvNum;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that have none of their own.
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
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root later.
    return ViewDataBinding.<DialogCheckInBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached, with unresolved layout parameters.
    return ViewDataBinding.<DialogCheckInBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_check_in, null, false, component);
  }

  public static DialogCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for dialog_check_in. The view should be the root of that layout.
    return (DialogCheckInBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_check_in);
  }
}
