/*
 * Declares the typed handle for the item_gode_detail layout, exposing a title text, a RecyclerView
 * and a DashLineView, with no bindable variables. Each inflate overload ends in inflateInternal
 * with the item_gode_detail layout id. The bind overloads cast the binding looked up for an
 * existing view, using DataBindingUtil's default component when none is given.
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

public abstract class ItemGodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.mg.bbz.views.DashLineView ivVerticalLine;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemGodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mg.bbz.views.DashLineView ivVerticalLine,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvTitle) {
    // The local field count goes to the parent before the three view references are kept; the
    // references are final and fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerticalLine = ivVerticalLine;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the overload that inflates.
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
  public static ItemGodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGodeDetailBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.item_gode_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached; the caller attaches the returned root.
    return ViewDataBinding.<ItemGodeDetailBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.item_gode_detail, null, false, component);
  }

  public static ItemGodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_gode_detail.
    return (ItemGodeDetailBinding)bind(component, view, com.mg.phonecall.R.layout.item_gode_detail);
  }
}
