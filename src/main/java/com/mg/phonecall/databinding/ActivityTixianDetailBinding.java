/*
 * Abstract binding type for the tixian-detail screen that gives callers final references to eight
 * text views, among them title, amount, status, times and order number. The static inflate
 * overloads produce the binding by inflating the tixian-detail layout. The bind overloads produce
 * it from a view that is already inflated. Each overload that lacks a component fills in
 * DataBindingUtil's default and delegates, so all routes meet in inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class ActivityTixianDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView failTipView;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvContactTip;

  @NonNull
  public final android.widget.TextView tvCreatedTime;

  @NonNull
  public final android.widget.TextView tvOrderNo;

  @NonNull
  public final android.widget.TextView tvPaymentTime;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Assigns each view once; the fields are final, so a subclass must supply every view here and
   * cannot replace it later.
   */
  protected ActivityTixianDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView failTipView,
      android.widget.TextView tvAmount,
      android.widget.TextView tvContactTip,
      android.widget.TextView tvCreatedTime,
      android.widget.TextView tvOrderNo,
      android.widget.TextView tvPaymentTime,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failTipView = failTipView;
    this.tvAmount = tvAmount;
    this.tvContactTip = tvContactTip;
    this.tvCreatedTime = tvCreatedTime;
    this.tvOrderNo = tvOrderNo;
    this.tvPaymentTime = tvPaymentTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTixianDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate, keeping both entry
    // points on one code path.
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
  public static ActivityTixianDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the tixian-detail layout against root and builds its binding. With attachToRoot
    // true the view is added to root; with false root only shapes the layout parameters.
    return ViewDataBinding.<ActivityTixianDetailBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_tixian_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTixianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTixianDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view hierarchy with no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityTixianDetailBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_tixian_detail, null, false, component);
  }

  public static ActivityTixianDetailBinding bind(@NonNull View view) {
    // Creates the binding for a view that already exists instead of inflating, picking up the
    // default component first.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTixianDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the tixian-detail layout id; the cast fails if
    // the view was inflated from a different layout.
    return (ActivityTixianDetailBinding)bind(component, view, com.mg.phonecall.R.layout.activity_tixian_detail);
  }
}
