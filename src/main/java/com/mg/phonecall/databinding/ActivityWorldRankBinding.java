/*
 * Exposes the 13 id-bearing views of R.layout.activity_world_rank as public final fields, together
 * with the static factories that create the binding. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view tree.
 * In both cases a concrete subclass supplies the views through the protected constructor, and the
 * fields never change afterwards. ivBack, ivPageLast and ivPageNext are typed as
 * NoDoubleClickImageView, so callers get that class's methods without casting.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.erongdu.wireless.views.NoDoubleClickImageView;
import com.mg.phonecall.R;

public abstract class ActivityWorldRankBinding extends ViewDataBinding {

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clRvBottom;

  public final NoDoubleClickImageView ivBack;

  public final ImageView ivMineHead;

  public final NoDoubleClickImageView ivPageLast;

  public final NoDoubleClickImageView ivPageNext;

  public final ImageView ivRvTop;

  public final RecyclerView rvRank;

  public final TextView tvDesignationMine;

  public final TextView tvMineName;

  public final TextView tvMineRank;

  public final TextView tvPageNum;

  public final TextView tvRankMine;

  /**
   * Stores the views the subclass located, in parameter order. _localFieldCount is passed to
   * ViewDataBinding for observable-field bookkeeping.
   */
  protected ActivityWorldRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clRvBottom, NoDoubleClickImageView ivBack,
      ImageView ivMineHead, NoDoubleClickImageView ivPageLast, NoDoubleClickImageView ivPageNext,
      ImageView ivRvTop, RecyclerView rvRank, TextView tvDesignationMine, TextView tvMineName,
      TextView tvMineRank, TextView tvPageNum, TextView tvRankMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clRvBottom = clRvBottom;
    this.ivBack = ivBack;
    this.ivMineHead = ivMineHead;
    this.ivPageLast = ivPageLast;
    this.ivPageNext = ivPageNext;
    this.ivRvTop = ivRvTop;
    this.rvRank = rvRank;
    this.tvDesignationMine = tvDesignationMine;
    this.tvMineName = tvMineName;
    this.tvMineRank = tvMineRank;
    this.tvPageNum = tvPageNum;
    this.tvRankMine = tvRankMine;
  }

  /**
   * Fills in the default component and delegates to the four-argument overload.
   */
  public static ActivityWorldRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params and is the attach target only when attachToParent is true.
   */
  @Deprecated
  public static ActivityWorldRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityWorldRankBinding>inflateInternal(inflater, R.layout.activity_world_rank, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and must be added by the caller.
   */
  public static ActivityWorldRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorldRankBinding inflate(LayoutInflater inflater,
      Object component) {
    // The layout id is fixed here, so the binding always matches activity_world_rank.
    return ViewDataBinding.<ActivityWorldRankBinding>inflateInternal(inflater, R.layout.activity_world_rank, null, false, component);
  }

  /**
   * Wraps an existing view tree using the default component.
   */
  public static ActivityWorldRankBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorldRankBinding bind(View view, Object component) {
    // The view must be the root of activity_world_rank for the returned binding to be this type.
    return (ActivityWorldRankBinding)bind(component, view, R.layout.activity_world_rank);
  }
}
