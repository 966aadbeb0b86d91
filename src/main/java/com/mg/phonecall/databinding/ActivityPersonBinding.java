/*
 * Exposes the person screen layout's rows, icons and text views, along with a bindable
 * PersonViewModel. It offers static factories that inflate or bind the activity_person layout. The
 * overloads without a component delegate with DataBindingUtil's default component to those that
 * take one. Those pass the layout id to inflateInternal or to the base bind and cast the result.
 * Setting the view model is left to the subclass, and the getter reads the stored field.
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

public abstract class ActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clName;

  @NonNull
  public final android.widget.LinearLayout clPhone;

  @NonNull
  public final android.widget.LinearLayout clWeixin;

  @NonNull
  public final android.widget.ImageView imgHead;

  @NonNull
  public final android.widget.ImageView imgPhoneNext;

  @NonNull
  public final android.widget.ImageView imgWeixinNext;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvWeixin;

  @Bindable
  protected com.mg.bbz.viewmodel.mine.PersonViewModel mViewModel;

  /**
   * The nine views are stored once, as given. _localFieldCount tells the base class how many
   * observables to track.
   */
  protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clName,
      android.widget.LinearLayout clPhone,
      android.widget.LinearLayout clWeixin,
      android.widget.ImageView imgHead,
      android.widget.ImageView imgPhoneNext,
      android.widget.ImageView imgWeixinNext,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone,
      android.widget.TextView tvWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clName = clName;
    this.clPhone = clPhone;
    this.clWeixin = clWeixin;
    this.imgHead = imgHead;
    this.imgPhoneNext = imgPhoneNext;
    this.imgWeixinNext = imgWeixinNext;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWeixin = tvWeixin;
  }

  /**
   * The subclass must store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.mg.bbz.viewmodel.mine.PersonViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a model.
   */
  @Nullable
  public com.mg.bbz.viewmodel.mine.PersonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the activity_person layout id to inflateInternal. attachToRoot decides whether the
    // result joins root.
    return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_person, null, false, component);
  }

  public static ActivityPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that the base lookup creates, and the cast narrows it.
    return (ActivityPersonBinding)bind(component, view, com.mg.phonecall.R.layout.activity_person);
  }
}
