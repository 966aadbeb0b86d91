/*
 * Declares the typed handle for the fragment_work layout: ten views with ids, plus a bindable
 * WorkViewModel that subclasses set through setViewModel. Among the ten are sign-in texts, an ad
 * frame and image, two RecyclerViews, a loan count text, a retry text and the clHowWorks panel.
 * Each inflate overload reaches inflateInternal with the fragment_work layout id, and the bind
 * overloads cast the binding found for an existing view. Overloads without a component supply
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

public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRetry;

  @NonNull
  public final android.widget.LinearLayout clHowWorks;

  @NonNull
  public final android.widget.LinearLayout clSign;

  @NonNull
  public final android.widget.FrameLayout flAd;

  @NonNull
  public final android.widget.ImageView ivAd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLoan;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWorks;

  @NonNull
  public final android.widget.TextView tvMyLoanNum;

  @NonNull
  public final android.widget.TextView tvSignDay;

  @NonNull
  public final android.widget.TextView tvSignTomorrow;

  /**
   * Holds the model last passed to setViewModel; getViewModel hands it back unchanged, and it is
   * null before any call.
   */
  @Bindable
  protected com.mg.bbz.viewmodel.work.WorkViewModel mViewModel;

  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnRetry,
      android.widget.LinearLayout clHowWorks,
      android.widget.LinearLayout clSign,
      android.widget.FrameLayout flAd,
      android.widget.ImageView ivAd,
      androidx.recyclerview.widget.RecyclerView rvLoan,
      androidx.recyclerview.widget.RecyclerView rvWorks,
      android.widget.TextView tvMyLoanNum,
      android.widget.TextView tvSignDay,
      android.widget.TextView tvSignTomorrow) {
    // The parent is set up with the local field count before the ten view references are stored; a
    // subclass must pass its resolved views in this same argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.clHowWorks = clHowWorks;
    this.clSign = clSign;
    this.flAd = flAd;
    this.ivAd = ivAd;
    this.rvLoan = rvLoan;
    this.rvWorks = rvWorks;
    this.tvMyLoanNum = tvMyLoanNum;
    this.tvSignDay = tvSignDay;
    this.tvSignTomorrow = tvSignTomorrow;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable com.mg.bbz.viewmodel.work.WorkViewModel viewModel);

  @Nullable
  public com.mg.bbz.viewmodel.work.WorkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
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
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent group is given, so the inflated root comes back detached and its layout params
    // from the file are not applied.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.fragment_work, null, false, component);
  }

  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_work; the base lookup result is cast to this
    // type.
    return (FragmentWorkBinding)bind(component, view, com.mg.phonecall.R.layout.fragment_work);
  }
}
