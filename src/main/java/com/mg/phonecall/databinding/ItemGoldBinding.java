/*
 * Declares the typed view handles for the item_gold layout, three TextViews, together with static
 * factories that produce them. The inflate overloads that take no component fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which call
 * inflateInternal with the item_gold layout id. bind follows the same path for a view that has
 * already been inflated. ItemGoldBindingImpl supplies the view instances through the protected
 * constructor.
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

public abstract class ItemGoldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGold;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Subclasses pass the views in tvContent, tvGold, tvTime order. _localFieldCount is the number
   * of observed fields that ViewDataBinding tracks for this binding.
   */
  protected ItemGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent,
      android.widget.TextView tvGold,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvGold = tvGold;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new view to root. With false, root only
    // supplies layout parameters.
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
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The item_gold layout id selects which binding the data binding runtime builds. The type
    // argument fixes the result as ItemGoldBinding.
    return ViewDataBinding.<ItemGoldBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.item_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means no layout parameters from a container are applied to the
    // returned root.
    return ViewDataBinding.<ItemGoldBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.item_gold, null, false, component);
  }

  public static ItemGoldBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns an ItemGoldBinding for the item_gold id. The view
    // passed in must be that layout's root.
    return (ItemGoldBinding)bind(component, view, com.mg.phonecall.R.layout.item_gold);
  }
}
