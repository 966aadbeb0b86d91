/*
 * Gives typed, final references to the 17 id-bearing views of R.layout.activity_withdraw, along
 * with the static entry points that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that was
 * already inflated. Either way, a concrete subclass fills every field once through the protected
 * constructor, so callers read views from the fields rather than looking them up by id.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.phonecall.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

  public final ImageView ivHead;

  public final ImageView ivToBind;

  public final LinearLayout layoutWx;

  public final TextView nameWechat;

  public final RecyclerView recyclerView;

  public final TextView tvBindingStatus;

  public final TextView tvContent;

  public final TextView tvGold;

  public final TextView tvGoldCurrent;

  public final TextView tvHistory;

  public final TextView tvJiesao;

  public final TextView tvStyle;

  public final TextView tvTixian;

  public final ConstraintLayout withDrawBottomCl;

  public final NestedScrollView withDrawNsv;

  public final ConstraintLayout withdrawBindRootCl;

  public final LinearLayout withdrawBindWxStatusLl;

  /**
   * Only a subclass calls this, with the views already located. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields. The shown subclass
   * passes 0.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivToBind, LinearLayout layoutWx, TextView nameWechat,
      RecyclerView recyclerView, TextView tvBindingStatus, TextView tvContent, TextView tvGold,
      TextView tvGoldCurrent, TextView tvHistory, TextView tvJiesao, TextView tvStyle,
      TextView tvTixian, ConstraintLayout withDrawBottomCl, NestedScrollView withDrawNsv,
      ConstraintLayout withdrawBindRootCl, LinearLayout withdrawBindWxStatusLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivToBind = ivToBind;
    this.layoutWx = layoutWx;
    this.nameWechat = nameWechat;
    this.recyclerView = recyclerView;
    this.tvBindingStatus = tvBindingStatus;
    this.tvContent = tvContent;
    this.tvGold = tvGold;
    this.tvGoldCurrent = tvGoldCurrent;
    this.tvHistory = tvHistory;
    this.tvJiesao = tvJiesao;
    this.tvStyle = tvStyle;
    this.tvTixian = tvTixian;
    this.withDrawBottomCl = withDrawBottomCl;
    this.withDrawNsv = withDrawNsv;
    this.withdrawBindRootCl = withdrawBindRootCl;
    this.withdrawBindWxStatusLl = withdrawBindWxStatusLl;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent(), so callers without a component take the same
   * path as the deprecated overload below.
   */
  public static ActivityWithdrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater semantics apply here. When attachToParent is true, the root is added to parent.
   * When it is false, parent is used only to build the root's layout params.
   */
  @Deprecated
  public static ActivityWithdrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, parent, attachToParent, component);
  }

  /**
   * Delegates with no parent. The caller must add the returned root to a container itself.
   */
  public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the XML root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * For views inflated elsewhere. The view must come from activity_withdraw, because that layout
   * id is what selects the binding class.
   */
  public static ActivityWithdrawBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(View view, Object component) {
    // The cast relies on the library returning the class registered for
    // R.layout.activity_withdraw.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
