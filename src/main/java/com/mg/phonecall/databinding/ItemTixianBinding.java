/*
 * Declares the typed view handles for the item_tixian layout: an inner LinearLayout, an ImageView,
 * a FrameLayout and a TextView. It also provides static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call inflateInternal with the item_tixian layout id. The public field named root is a layout
 * view, while the parameter named root in the inflate methods is the parent ViewGroup. The two are
 * unrelated.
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

public abstract class ItemTixianBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.widget.ImageView ivNewUser;

  @NonNull
  public final android.widget.FrameLayout root;

  @NonNull
  public final android.widget.TextView tvMoney;

  /**
   * Subclasses pass itemLayout, ivNewUser, root, tvMoney in that order. In ItemTixianBindingImpl
   * the root argument is the layout's root FrameLayout.
   */
  protected ItemTixianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemLayout,
      android.widget.ImageView ivNewUser,
      android.widget.FrameLayout root,
      android.widget.TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivNewUser = ivNewUser;
    // this.root is the FrameLayout field, while the View _root parameter goes to ViewDataBinding.
    this.root = root;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Here root is the parent ViewGroup parameter, not the field. attachToRoot decides whether the
    // new view is added to it.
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
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to build. The type argument sets the return type.
    return ViewDataBinding.<ItemTixianBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.item_tixian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means no container layout parameters are applied.
    return ViewDataBinding.<ItemTixianBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.item_tixian, null, false, component);
  }

  public static ItemTixianBinding bind(@NonNull View view) {
    // The component is DataBindingUtil's default and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTixianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes an ItemTixianBinding comes back for this layout id. The view must be that
    // layout's root.
    return (ItemTixianBinding)bind(component, view, com.mg.phonecall.R.layout.item_tixian);
  }
}
