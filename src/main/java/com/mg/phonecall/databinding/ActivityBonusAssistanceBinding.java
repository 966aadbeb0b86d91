/*
 * Holds typed references to the views of the activity_bonus_assistance layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. Those pass the fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the binding and fill the
 * view fields. The class is abstract, so each instance comes from a concrete subclass that
 * supplies the views to the protected constructor.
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

/**
 * Every view field is final and marked NonNull, so once a binding is returned, callers can read
 * any field without a null check, and no field can be repointed to another view later.
 */
public abstract class ActivityBonusAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBonusAssistance;

  @NonNull
  public final android.widget.LinearLayout clTimeBonus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final android.widget.ImageView ivBgBounsAssistance;

  @NonNull
  public final android.widget.ImageView ivBonusAssistance;

  @NonNull
  public final android.widget.ImageView ivBonusGuide;

  @NonNull
  public final android.widget.ImageView ivCloseBonus;

  @NonNull
  public final android.widget.ImageView ivForeBounsAssistance;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleBonus;

  @NonNull
  public final android.widget.ProgressBar shareProgress;

  @NonNull
  public final android.widget.TextView tvBonusBottom;

  @NonNull
  public final android.widget.TextView tvGetMoney;

  @NonNull
  public final android.widget.TextView tvTimeBonus;

  @NonNull
  public final android.widget.TextView tvTimeHourOne;

  @NonNull
  public final android.widget.TextView tvTimeHourTwo;

  @NonNull
  public final android.widget.TextView tvTimeMillisecondOne;

  @NonNull
  public final android.widget.TextView tvTimeMillisecondTwo;

  @NonNull
  public final android.widget.TextView tvTimeMinuteOne;

  @NonNull
  public final android.widget.TextView tvTimeMinuteTwo;

  @NonNull
  public final android.widget.TextView tvUnclaimedMoney;

  @NonNull
  public final com.mg.bbz.views.RectangleTextView tvWillGetMoneyAssistance;

  @NonNull
  public final android.view.View viewTempView;

  /**
   * The first three arguments go straight to ViewDataBinding. Each remaining argument is stored in
   * the field of the same name. Many arguments share a type, such as the run of TextView
   * parameters, so swapping two of them would still compile but would wire the wrong view.
   */
  protected ActivityBonusAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBonusAssistance,
      android.widget.LinearLayout clTimeBonus,
      androidx.constraintlayout.widget.ConstraintLayout clTop,
      android.widget.ImageView ivBgBounsAssistance,
      android.widget.ImageView ivBonusAssistance,
      android.widget.ImageView ivBonusGuide,
      android.widget.ImageView ivCloseBonus,
      android.widget.ImageView ivForeBounsAssistance,
      androidx.recyclerview.widget.RecyclerView recycleBonus,
      android.widget.ProgressBar shareProgress,
      android.widget.TextView tvBonusBottom,
      android.widget.TextView tvGetMoney,
      android.widget.TextView tvTimeBonus,
      android.widget.TextView tvTimeHourOne,
      android.widget.TextView tvTimeHourTwo,
      android.widget.TextView tvTimeMillisecondOne,
      android.widget.TextView tvTimeMillisecondTwo,
      android.widget.TextView tvTimeMinuteOne,
      android.widget.TextView tvTimeMinuteTwo,
      android.widget.TextView tvUnclaimedMoney,
      com.mg.bbz.views.RectangleTextView tvWillGetMoneyAssistance,
      android.view.View viewTempView) {
    // Java requires the superclass constructor to run before any field is assigned, so the base
    // binding state exists before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBonusAssistance = clBonusAssistance;
    this.clTimeBonus = clTimeBonus;
    this.clTop = clTop;
    this.ivBgBounsAssistance = ivBgBounsAssistance;
    this.ivBonusAssistance = ivBonusAssistance;
    this.ivBonusGuide = ivBonusGuide;
    this.ivCloseBonus = ivCloseBonus;
    this.ivForeBounsAssistance = ivForeBounsAssistance;
    this.recycleBonus = recycleBonus;
    this.shareProgress = shareProgress;
    this.tvBonusBottom = tvBonusBottom;
    this.tvGetMoney = tvGetMoney;
    this.tvTimeBonus = tvTimeBonus;
    this.tvTimeHourOne = tvTimeHourOne;
    this.tvTimeHourTwo = tvTimeHourTwo;
    this.tvTimeMillisecondOne = tvTimeMillisecondOne;
    this.tvTimeMillisecondTwo = tvTimeMillisecondTwo;
    this.tvTimeMinuteOne = tvTimeMinuteOne;
    this.tvTimeMinuteTwo = tvTimeMinuteTwo;
    this.tvUnclaimedMoney = tvUnclaimedMoney;
    this.tvWillGetMoneyAssistance = tvWillGetMoneyAssistance;
    this.viewTempView = viewTempView;
  }

  /**
   * The root and attachToRoot arguments follow LayoutInflater rules. The root supplies layout
   * parameters for the inflated tree, and the tree is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityBonusAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityBonusAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload in this class always produces the
    // activity_bonus_assistance tree, whatever the caller's root.
    return ViewDataBinding.<ActivityBonusAssistanceBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_bonus_assistance, root, attachToRoot, component);
  }

  /**
   * Use this form when there is no parent to measure against, for example when the result is
   * passed straight to an activity's setContentView.
   */
  @NonNull
  public static ActivityBonusAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root together with false means the new view is not attached to any parent, and the
    // caller is responsible for placing it.
    return ViewDataBinding.<ActivityBonusAssistanceBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_bonus_assistance, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from activity_bonus_assistance, where the views
   * exist but no binding does yet.
   */
  public static ActivityBonusAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBonusAssistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type. The cast only holds for a view from
    // this layout id, which is the id passed alongside it.
    return (ActivityBonusAssistanceBinding)bind(component, view, com.mg.phonecall.R.layout.activity_bonus_assistance);
  }
}
