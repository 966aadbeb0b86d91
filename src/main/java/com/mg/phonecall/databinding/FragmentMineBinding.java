/*
 * Declares the typed binding for the fragment_mine layout. The constructor receives views already
 * found in the inflated tree and stores them as final fields, and mViewModel holds the bound
 * MineViewModel. The static inflate and bind methods go through DataBindingUtil, which creates the
 * concrete binding for R.layout.fragment_mine and casts it back. Callers therefore get the views
 * and the view model from one object, while setViewModel is left to the concrete class.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.module.mine.viewControl.MineViewModel;
import com.mg.bbz.views.baibu.RoundImageView;
import com.mg.phonecall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are public, final and annotated non-null, so fragment code reads views directly instead
 * of looking them up by id.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView ivBgHead;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivMessageRed;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final LinearLayout layoutItem1;

  @NonNull
  public final LinearLayout layoutItem2;

  @NonNull
  public final LinearLayout layoutItem3;

  @NonNull
  public final LinearLayout layoutMineSet;

  @NonNull
  public final ConstraintLayout layoutItem4;

  @NonNull
  public final LinearLayout layoutMoney2;

  @NonNull
  public final LinearLayout layoutItem5;

  @NonNull
  public final LinearLayout layoutItem6;

  @NonNull
  public final LinearLayout layoutItem7;

  @NonNull
  public final LinearLayout layoutItem8;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final View viewLine;

  /**
   * Read through getViewModel and assigned only by setViewModel in the concrete class. It is null
   * before a model is set or after null is passed.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete class
   * passes 0.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvUserName, RelativeLayout rlTop, ImageView ivBgHead,
      ImageView ivSettings, ImageView ivMessageRed, RoundImageView ivAvatar,
      ConstraintLayout layoutAd, LinearLayout layoutItem1, LinearLayout layoutItem2,
      LinearLayout layoutItem3, LinearLayout layoutMineSet, ConstraintLayout layoutItem4,
      LinearLayout layoutMoney2, LinearLayout layoutItem5, LinearLayout layoutItem6,
      LinearLayout layoutItem7, LinearLayout layoutItem8, ConstraintLayout layoutTop,
      SmartRefreshLayout refreshLayout, TextView tvAdTitle, TextView tvGold, TextView tvMoney,
      TextView tvNickname, TextView tvShareCode, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
    this.rlTop = rlTop;
    this.ivBgHead = ivBgHead;
    this.ivSettings = ivSettings;
    this.ivMessageRed = ivMessageRed;
    this.ivAvatar = ivAvatar;
    this.layoutAd = layoutAd;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutMineSet = layoutMineSet;
    this.layoutItem4 = layoutItem4;
    this.layoutMoney2 = layoutMoney2;
    this.layoutItem5 = layoutItem5;
    this.layoutItem6 = layoutItem6;
    this.layoutItem7 = layoutItem7;
    this.layoutItem8 = layoutItem8;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.tvAdTitle = tvAdTitle;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvShareCode = tvShareCode;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model and request a rebind, so click listeners are refreshed on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true, the LayoutInflater
   * rule adds the new tree to root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil picks the binding type from
    // R.layout.fragment_mine.
    return (FragmentMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller must add the
   * root view itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds an already inflated fragment_mine tree instead of inflating a new one; view must be that
   * layout's root.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base-class bind looks up or creates the binding for view using the layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
