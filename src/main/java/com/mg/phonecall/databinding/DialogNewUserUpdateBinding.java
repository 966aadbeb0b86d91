/*
 * Exposes four views of the dialog_new_user_update layout: a plain View, a RecyclerView and two
 * TextViews. Static inflate and bind overloads return a binding for
 * R.layout.dialog_new_user_update through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.phonecall.R;

public abstract class DialogNewUserUpdateBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views in the order the Impl hands its slots: iv_close, recycler_view, tv_title and the
   * tv_update button (the dialog's tvContent).
   */
  protected DialogNewUserUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, RecyclerView recyclerView, TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.recyclerView = recyclerView;
    // tvTitle is received before tvContent, but each value goes to its own named field, so the
    // order of these assignments does not matter.
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged; with attachToParent true the root joins
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserUpdateBinding>inflateInternal(inflater, R.layout.dialog_new_user_update, parent, attachToParent, component);
  }

  @NonNull
  public static DialogNewUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<DialogNewUserUpdateBinding>inflateInternal(inflater, R.layout.dialog_new_user_update, null, false, component);
  }

  @NonNull
  public static DialogNewUserUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from dialog_new_user_update, since the lookup is keyed by
    // that layout id.
    return (DialogNewUserUpdateBinding)bind(component, view, R.layout.dialog_new_user_update);
  }
}
