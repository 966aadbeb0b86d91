/*
 * Exposes ten views of the activity_sports_fund layout, together with a nullable SportsFundModel
 * slot. The views are three images, a ranking RecyclerView and six text views. Every static
 * inflate and bind overload passes the activity_sports_fund layout id to ViewDataBinding, taking
 * DataBindingUtil's default component when none is given. A concrete subclass supplies the views
 * to the protected constructor in parameter order. The model is read through getModel and replaced
 * through the abstract setModel.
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

public abstract class ActivitySportsFundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdIncomeInfo;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivSportsFundRule;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTodayRank;

  @NonNull
  public final android.widget.TextView tvAdIncomeAll;

  @NonNull
  public final android.widget.TextView tvAdIncomeYesterday;

  @NonNull
  public final android.widget.TextView tvSportsFundAll;

  @NonNull
  public final android.widget.TextView tvSportsFundToday;

  @NonNull
  public final android.widget.TextView tvSportsFundTodayExpectant;

  @NonNull
  public final android.widget.TextView tvSportsFundYesterday;

  /**
   * Holds the last model handed to setModel and may be null before the first call. getModel
   * returns it as is.
   */
  @Bindable
  protected com.mg.bbz.module.building.model.SportsFundModel mModel;

  /**
   * The views arrive already found. The ten view parameters follow the alphabetical order of their
   * field names, and a subclass's super call must match them argument by argument.
   */
  protected ActivitySportsFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdIncomeInfo,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivSportsFundRule,
      androidx.recyclerview.widget.RecyclerView rvTodayRank,
      android.widget.TextView tvAdIncomeAll,
      android.widget.TextView tvAdIncomeYesterday,
      android.widget.TextView tvSportsFundAll,
      android.widget.TextView tvSportsFundToday,
      android.widget.TextView tvSportsFundTodayExpectant,
      android.widget.TextView tvSportsFundYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdIncomeInfo = ivAdIncomeInfo;
    this.ivBack = ivBack;
    this.ivSportsFundRule = ivSportsFundRule;
    this.rvTodayRank = rvTodayRank;
    this.tvAdIncomeAll = tvAdIncomeAll;
    this.tvAdIncomeYesterday = tvAdIncomeYesterday;
    this.tvSportsFundAll = tvSportsFundAll;
    this.tvSportsFundToday = tvSportsFundToday;
    this.tvSportsFundTodayExpectant = tvSportsFundTodayExpectant;
    this.tvSportsFundYesterday = tvSportsFundYesterday;
  }

  /**
   * Abstract, so that storing a new model and scheduling the view update stay in the concrete
   * class. The parameter accepts null.
   */
  public abstract void setModel(@Nullable com.mg.bbz.module.building.model.SportsFundModel model);

  @Nullable
  public com.mg.bbz.module.building.model.SportsFundModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySportsFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves layout parameters against root when root is given. Root may be null, in which case
    // attachToRoot has nothing to attach to.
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
  public static ActivitySportsFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportsFundBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_sports_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportsFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces an unattached tree with no parent, for callers that add the root view themselves.
    return ViewDataBinding.<ActivitySportsFundBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_sports_fund, null, false, component);
  }

  public static ActivitySportsFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportsFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind with the activity_sports_fund layout id returning that layout's
    // binding subclass.
    return (ActivitySportsFundBinding)bind(component, view, com.mg.phonecall.R.layout.activity_sports_fund);
  }
}
