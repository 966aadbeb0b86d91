/*
 * Typed holder for the views of the action_bind_fail layout: two button TextViews, two round head
 * images and seven text views. A subclass passes the views to the constructor, which keeps them in
 * public final fields. Static inflateBinding overloads inflate the layout with or without a
 * parent, and bindToView wraps an existing view. The overloads without a component argument
 * forward to the deprecated ones that take one, passing DataBindingUtil's default component.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.views.baibu.RoundImageView;
import com.mg.phonecall.R;

public abstract class ActionBindFailBinding extends ViewDataBinding {

  public final TextView btnCancel;

  public final TextView btnOk;

  public final RoundImageView ivHead;

  public final RoundImageView ivHead2;

  public final TextView tvBindName;

  public final TextView tvContent;

  public final TextView tvGold1;

  public final TextView tvGold2;

  public final TextView tvHasBindName;

  public final TextView tvState1;

  public final TextView tvState2;

  /**
   * Each view is stored as passed. The parameter order decides which view lands in which field, so
   * a subclass must pass them in exactly this order.
   */
  protected ActionBindFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, RoundImageView ivHead, RoundImageView ivHead2,
      TextView tvBindName, TextView tvContent, TextView tvGold1, TextView tvGold2,
      TextView tvHasBindName, TextView tvState1, TextView tvState2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.tvBindName = tvBindName;
    this.tvContent = tvContent;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvHasBindName = tvHasBindName;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root can also be given just
   * to supply layout params.
   */
  public static ActionBindFailBinding inflateBinding(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBindFailBinding inflateBinding(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActionBindFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.action_bind_fail, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static ActionBindFailBinding inflateBinding(LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActionBindFailBinding inflateBinding(LayoutInflater inflater, Object bindingComponent) {
    return (ActionBindFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.action_bind_fail, null, false, bindingComponent);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static ActionBindFailBinding bindToView(View view) {
    return bindToView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBindFailBinding bindToView(View view,
      Object bindingComponent) {
    // Casts whatever bind returns for the action_bind_fail layout to this type.
    return (ActionBindFailBinding)bind(bindingComponent, view, R.layout.action_bind_fail);
  }
}
