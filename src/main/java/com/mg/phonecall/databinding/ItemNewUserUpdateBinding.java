/*
 * Declares the typed view handles for the item_new_user_update layout: two ImageViews, a
 * LinearLayout and four TextViews. It also provides the static factories that build or attach
 * them. The inflate overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call inflateInternal with this layout's id. bind
 * wraps a view that already exists in the same way. ItemNewUserUpdateBindingImpl passes the views
 * through the protected constructor. In that class, rootLayout is the layout's root view itself
 * rather than a child.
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

public abstract class ItemNewUserUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRed;

  @NonNull
  public final android.widget.ImageView ivSun;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvMoney1;

  @NonNull
  public final android.widget.TextView tvMoney2;

  @NonNull
  public final android.widget.TextView tvMoneyOpen;

  /**
   * The parameter order is ivRed, ivSun, rootLayout, tvDay, tvMoney1, tvMoney2, tvMoneyOpen.
   * Subclasses must follow it no matter how slots are numbered.
   */
  protected ItemNewUserUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRed,
      android.widget.ImageView ivSun,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView tvDay,
      android.widget.TextView tvMoney1,
      android.widget.TextView tvMoney2,
      android.widget.TextView tvMoneyOpen) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRed = ivRed;
    this.ivSun = ivSun;
    this.rootLayout = rootLayout;
    this.tvDay = tvDay;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoneyOpen = tvMoneyOpen;
  }

  @NonNull
  public static ItemNewUserUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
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
  public static ItemNewUserUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding the runtime builds. The type argument fixes the result
    // type.
    return ViewDataBinding.<ItemNewUserUpdateBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.item_new_user_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewUserUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a root that has no container layout parameters.
    return ViewDataBinding.<ItemNewUserUpdateBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.item_new_user_update, null, false, component);
  }

  public static ItemNewUserUpdateBinding bind(@NonNull View view) {
    // The component is DataBindingUtil's default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewUserUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns an ItemNewUserUpdateBinding for this layout id. The
    // view must be that layout's root.
    return (ItemNewUserUpdateBinding)bind(component, view, com.mg.phonecall.R.layout.item_new_user_update);
  }
}
