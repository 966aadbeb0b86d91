/*
 * Exposes the code input field and the confirm text view of the activity_save_invitation layout,
 * together with a nullable SaveInvitationViewModel slot. The static factories pass the
 * activity_save_invitation layout id to ViewDataBinding, taking DataBindingUtil's default
 * component when none is given. The subclass fills the view fields through the protected
 * constructor. Setting the view model is left abstract, so the subclass can mark it dirty and
 * schedule a rebind.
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

public abstract class ActivitySaveInvitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvOk;

  /**
   * Holds the last value given to setViewModel and may be null; getViewModel returns it as is.
   * Write it only through setViewModel so that a rebind is scheduled.
   */
  @Bindable
  protected com.mg.bbz.viewmodel.mine.SaveInvitationViewModel mViewModel;

  protected ActivitySaveInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCode,
      android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvOk = tvOk;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies property listeners and
   * requests a rebind. setVariable with BR.viewModel also routes here.
   */
  public abstract void setViewModel(@Nullable com.mg.bbz.viewmodel.mine.SaveInvitationViewModel viewModel);

  @Nullable
  public com.mg.bbz.viewmodel.mine.SaveInvitationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySaveInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static ActivitySaveInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveInvitationBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_save_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a tree with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return ViewDataBinding.<ActivitySaveInvitationBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_save_invitation, null, false, component);
  }

  public static ActivitySaveInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaveInvitationBinding)bind(component, view, com.mg.phonecall.R.layout.activity_save_invitation);
  }
}
