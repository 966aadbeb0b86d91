/*
 * Abstract binding type for the wallet screen that exposes final references to a recycler view,
 * five text views and a refresh layout. Static inflate overloads create the binding by inflating
 * the wallet layout, and static bind overloads attach it to an existing view of that layout.
 * Overloads without a component supply DataBindingUtil's default and forward, so every route ends
 * in inflateInternal or ViewDataBinding.bind.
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

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGold;

  @NonNull
  public final android.widget.TextView tvTixian;

  @NonNull
  public final android.widget.TextView tvTodayGold;

  @NonNull
  public final android.widget.TextView tvTotalGold;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout walletRefreshLayout;

  /**
   * Stores the seven views; being final, they are fixed for the binding's lifetime and must all be
   * given by the subclass.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvContent,
      android.widget.TextView tvGold,
      android.widget.TextView tvTixian,
      android.widget.TextView tvTodayGold,
      android.widget.TextView tvTotalGold,
      com.scwang.smart.refresh.layout.SmartRefreshLayout walletRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvGold = tvGold;
    this.tvTixian = tvTixian;
    this.tvTodayGold = tvTodayGold;
    this.tvTotalGold = tvTotalGold;
    this.walletRefreshLayout = walletRefreshLayout;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument version.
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
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the wallet layout and returns its binding. attachToRoot decides
    // whether the view is added to root or only measured against root's layout parameters.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent: forwards to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the resulting root
    // view itself.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the wallet layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The wallet layout id selects the binding class; passing a view from another layout makes the
    // cast fail.
    return (ActivityWalletBinding)bind(component, view, com.mg.phonecall.R.layout.activity_wallet);
  }
}
