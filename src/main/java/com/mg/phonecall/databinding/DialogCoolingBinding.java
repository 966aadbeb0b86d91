/*
 * Holds typed references to the views of the dialog_cooling layout: a background image, two text
 * buttons, and an ad area made of a native ad container plus a LinearLayout. The static inflate
 * and bind factories choose the layout and the binding component and delegate to ViewDataBinding,
 * which returns the concrete subclass. That subclass fills these final fields once, tying them to
 * one view tree.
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

public abstract class DialogCoolingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLook;

  @NonNull
  public final android.widget.TextView btnOk;

  @NonNull
  public final android.widget.ImageView ibBg;

  /**
   * Typed as the ad SDK's NativeAdContainer, so ad-placing code can take it without a cast.
   */
  @NonNull
  public final com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd;

  @NonNull
  public final android.widget.LinearLayout llAd;

  /**
   * Stored exactly as given. btnLook and btnOk are both TextViews, so swapping them would compile
   * and would wire the wrong buttons.
   */
  protected DialogCoolingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnLook,
      android.widget.TextView btnOk,
      android.widget.ImageView ibBg,
      com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd,
      android.widget.LinearLayout llAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLook = btnLook;
    this.btnOk = btnOk;
    this.ibBg = ibBg;
    this.layoutAd = layoutAd;
    this.llAd = llAd;
  }

  @NonNull
  public static DialogCoolingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogCoolingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root later.
    return ViewDataBinding.<DialogCoolingBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_cooling, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoolingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoolingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached, with unresolved layout parameters.
    return ViewDataBinding.<DialogCoolingBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_cooling, null, false, component);
  }

  public static DialogCoolingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoolingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for dialog_cooling. The view should be the root of that layout.
    return (DialogCoolingBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_cooling);
  }
}
