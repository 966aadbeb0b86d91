/*
 * Gives typed access to the four views of the dialog_help_share layout: a background image, a
 * NoDoubleClickTextView and two text views. Callers get an instance from inflate, which builds a
 * new tree, or from bind, which wraps an existing one. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that passes
 * the layout id to ViewDataBinding. The fields are set once in the constructor and are never
 * reassigned.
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

public abstract class DialogHelpShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dialogFriendHelpBgIv;

  /**
   * Declared as NoDoubleClickTextView rather than TextView, so the view with this id in the layout
   * must be of that class.
   */
  @NonNull
  public final com.erongdu.wireless.views.NoDoubleClickTextView clickableTextView;

  @NonNull
  public final android.widget.TextView dialogFriendHelpTipsTv;

  @NonNull
  public final android.widget.TextView dialogFriendHelpTitleTv;

  /**
   * Callers must pass the views in exactly this order, because each parameter lands in the field
   * of the same name. _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogHelpShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dialogFriendHelpBgIv,
      com.erongdu.wireless.views.NoDoubleClickTextView clickableTextView,
      android.widget.TextView dialogFriendHelpTipsTv,
      android.widget.TextView dialogFriendHelpTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFriendHelpBgIv = dialogFriendHelpBgIv;
    this.clickableTextView = clickableTextView;
    this.dialogFriendHelpTipsTv = dialogFriendHelpTipsTv;
    this.dialogFriendHelpTitleTv = dialogFriendHelpTitleTv;
  }

  @NonNull
  public static DialogHelpShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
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
  public static DialogHelpShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelpShareBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_help_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and the caller adds it, for
    // example as dialog content.
    return ViewDataBinding.<DialogHelpShareBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_help_share, null, false, component);
  }

  public static DialogHelpShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of dialog_help_share, because the layout id tells
    // ViewDataBinding which binding to create for the cast.
    return (DialogHelpShareBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_help_share);
  }
}
