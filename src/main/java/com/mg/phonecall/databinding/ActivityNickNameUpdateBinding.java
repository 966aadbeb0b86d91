/*
 * Gives typed access to the nickname-edit layout's input field and its clear image. It also
 * supplies static factories that inflate or bind the activity_nick_name_update layout. Each
 * overload without a component delegates with DataBindingUtil's default component to the overload
 * that takes one. That overload passes the layout id to inflateInternal or to the base bind and
 * casts the result.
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

public abstract class ActivityNickNameUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView updateNickClearIv;

  @NonNull
  public final android.widget.EditText updateNickInputEt;

  /**
   * The two views are stored once, as given. _localFieldCount goes to the base class.
   */
  protected ActivityNickNameUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView updateNickClearIv,
      android.widget.EditText updateNickInputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateNickClearIv = updateNickClearIv;
    this.updateNickInputEt = updateNickInputEt;
  }

  @NonNull
  public static ActivityNickNameUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the tree is added to root.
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
  public static ActivityNickNameUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNickNameUpdateBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_nick_name_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNickNameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a tree with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityNickNameUpdateBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_nick_name_update, null, false, component);
  }

  public static ActivityNickNameUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNickNameUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the base lookup creates, and the cast narrows it.
    return (ActivityNickNameUpdateBinding)bind(component, view, com.mg.phonecall.R.layout.activity_nick_name_update);
  }
}
