/*
 * Exposes seven views of the activity_setting layout and a nullable SettingViewModel slot. The
 * views are three LinearLayout rows, an ImageView and three TextViews. The static inflate
 * overloads and bind pass the activity_setting layout id to ViewDataBinding, taking
 * DataBindingUtil's default component when none is given. The subclass supplies these views
 * through the protected constructor. The layout's other rows and texts are kept private in the
 * subclass, which sets their click listeners and text from the view model.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clClean;

  @NonNull
  public final android.widget.LinearLayout clSign;

  @NonNull
  public final android.widget.LinearLayout clUpdate;

  /**
   * The subclass sets no state on this image, so its appearance and click handling are left to the
   * caller.
   */
  @NonNull
  public final android.widget.ImageView switchSign;

  @NonNull
  public final android.widget.TextView tvClean;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass reads this on each rebind for five click listeners and the qq and versionName
   * LiveData. A null value leaves those views with null listeners and null text.
   */
  @Bindable
  protected com.mg.bbz.viewmodel.mine.SettingViewModel mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clClean,
      android.widget.LinearLayout clSign,
      android.widget.LinearLayout clUpdate,
      android.widget.ImageView switchSign,
      android.widget.TextView tvClean,
      android.widget.TextView tvLogout,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClean = clClean;
    this.clSign = clSign;
    this.clUpdate = clUpdate;
    this.switchSign = switchSign;
    this.tvClean = tvClean;
    this.tvLogout = tvLogout;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass sets the view model's dirty bit, so the next rebind reloads every listener and
   * both texts.
   */
  public abstract void setViewModel(@Nullable com.mg.bbz.viewmodel.mine.SettingViewModel viewModel);

  @Nullable
  public com.mg.bbz.viewmodel.mine.SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because binding by the activity_setting layout id yields that layout's
    // ActivitySettingBinding subclass.
    return (ActivitySettingBinding)bind(component, view, com.mg.phonecall.R.layout.activity_setting);
  }
}
