/*
 * Holds typed references to the views of the dialog_red_package_next_gold layout: an OK button,
 * six text views, a native ad container and an ad row. It also offers static factories that
 * inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, all with the same layout id. The short
 * overloads fill in DataBindingUtil's default component. The fields are set once, in the protected
 * constructor, from views that a subclass has already found in the tree.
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

public abstract class DialogRedPackageNextGoldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnOk;

  @NonNull
  public final com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd;

  @NonNull
  public final android.widget.LinearLayout llAd;

  @NonNull
  public final android.widget.TextView tvH1;

  @NonNull
  public final android.widget.TextView tvH2;

  @NonNull
  public final android.widget.TextView tvM1;

  @NonNull
  public final android.widget.TextView tvM2;

  @NonNull
  public final android.widget.TextView tvS1;

  @NonNull
  public final android.widget.TextView tvS2;

  /**
   * _localFieldCount sizes the parent's table of observed fields. The subclass for this layout
   * passes 0 because it observes nothing.
   */
  protected DialogRedPackageNextGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnOk,
      com.qq.e.ads.nativ.widget.NativeAdContainer layoutAd,
      android.widget.LinearLayout llAd,
      android.widget.TextView tvH1,
      android.widget.TextView tvH2,
      android.widget.TextView tvM1,
      android.widget.TextView tvM2,
      android.widget.TextView tvS1,
      android.widget.TextView tvS2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layoutAd = layoutAd;
    this.llAd = llAd;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvM1 = tvM1;
    this.tvM2 = tvM2;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
  }

  /**
   * The default component is whatever the app registered through
   * DataBindingUtil.setDefaultComponent, or null if it registered none.
   */
  @NonNull
  public static DialogRedPackageNextGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static DialogRedPackageNextGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<DialogRedPackageNextGoldBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_red_package_next_gold, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPackageNextGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root view with no layout parameters until some
    // container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPackageNextGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRedPackageNextGoldBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_red_package_next_gold, null, false, component);
  }

  /**
   * If the view's root already carries a binding, the library returns that instance instead of
   * mapping the tree again.
   */
  public static DialogRedPackageNextGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPackageNextGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRedPackageNextGoldBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_red_package_next_gold);
  }
}
