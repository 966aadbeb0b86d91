/*
 * Declares the typed view handles for the item_message layout: content, push-date and title
 * TextViews. It also provides static inflate and bind factories. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal with the item_message layout id. bind takes an existing view through the same
 * kind of delegation. ItemMessageBindingImpl fills the three final fields through the protected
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

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvPushDate;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The order is fixed as tvContent, tvPushDate, tvTitle. A subclass must pass views in this
   * order, whatever their slot numbers are.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent,
      android.widget.TextView tvPushDate,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPushDate = tvPushDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether LayoutInflater adds the new view to root or only uses root for
    // layout parameters.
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
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view and its binding from the item_message layout id. The type
    // argument sets the return type.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root that has no parent layout parameters.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_message root. The cast relies on the runtime returning an
    // ItemMessageBinding for that layout id.
    return (ItemMessageBinding)bind(component, view, com.mg.phonecall.R.layout.item_message);
  }
}
