/*
 * Declares the typed handle for the fragment_web layout: four views picked out by id, plus a
 * bindable WebViewModel slot that subclasses fill through setViewModel. The four views are a
 * third-party WebView, a no-login panel with its go-login text, and a retry text. Every inflate
 * overload ends in inflateInternal with the fragment_web layout id, and both bind overloads cast
 * the binding looked up for an existing view. The overloads without a component pass
 * DataBindingUtil's default one.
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

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout noLoginView;

  @NonNull
  public final android.widget.TextView tvGoLogin;

  @NonNull
  public final android.widget.TextView tvRetry;

  @NonNull
  public final com.tencent.smtt.sdk.WebView web;

  /**
   * Set only by a subclass's setViewModel; getViewModel returns it as is, so it stays null until a
   * model is supplied.
   */
  @Bindable
  protected com.mg.bbz.viewmodel.web.WebViewModel mViewModel;

  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout noLoginView,
      android.widget.TextView tvGoLogin,
      android.widget.TextView tvRetry,
      com.tencent.smtt.sdk.WebView web) {
    // _localFieldCount is the number of observable slots the subclass uses; the view references
    // are stored only after the parent is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.noLoginView = noLoginView;
    this.tvGoLogin = tvGoLogin;
    this.tvRetry = tvRetry;
    this.web = web;
  }

  public abstract void setViewModel(@Nullable com.mg.bbz.viewmodel.web.WebViewModel viewModel);

  @Nullable
  public com.mg.bbz.viewmodel.web.WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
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
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent group the layout is inflated detached, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class lookup on an already inflated fragment_web view.
    return (FragmentWebBinding)bind(component, view, com.mg.phonecall.R.layout.fragment_web);
  }
}
