/*
 * Gives typed access to the 24 views of the dialog_illustrated layout: containers, two
 * ConstraintLayout Group objects, image views, a progress bar and text views. Instances come from
 * inflate, which builds a new tree, or from bind, which wraps an existing one. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that passes the layout id to ViewDataBinding. All fields are final and set
 * once by the constructor.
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

public abstract class DialogIllustratedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBgIllustrated;

  /**
   * Typed as LinearLayout despite the cl prefix it shares with the ConstraintLayout fields, and
   * the same holds for clTime.
   */
  @NonNull
  public final android.widget.LinearLayout clMaxGolde;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQuestion;

  @NonNull
  public final android.widget.LinearLayout clTime;

  /**
   * A Group draws nothing itself. Changing its visibility changes the visibility of the views it
   * references in the layout, so layoutDetail and layoutSimple each show or hide a whole set of
   * views at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group layoutDetail;

  @NonNull
  public final androidx.constraintlayout.widget.Group layoutSimple;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Typed ImageView, as is btnShowDetail, while btnOk further down is a TextView, so none of the
   * three exposes Button methods.
   */
  @NonNull
  public final android.widget.ImageView btnHideDetail;

  @NonNull
  public final android.widget.ImageView ivGoldIllustrated;

  @NonNull
  public final android.widget.ImageView btnShowDetail;

  @NonNull
  public final android.widget.ImageView ivRankImageQuestion;

  @NonNull
  public final android.widget.ImageView ivTimeIllustrated;

  @NonNull
  public final android.widget.ImageView ivMouse;

  /**
   * The only ProgressBar here. tvProgressName and tvProgressPercent are separate text views, so
   * the bar and the percent text are updated independently.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvContentQuestion;

  @NonNull
  public final android.widget.TextView tvProductionGold;

  @NonNull
  public final android.widget.TextView tvExpans;

  @NonNull
  public final android.widget.TextView tvExpansContent;

  @NonNull
  public final android.widget.TextView btnOk;

  @NonNull
  public final android.widget.TextView tvMaxGold;

  @NonNull
  public final android.widget.TextView tvProgressName;

  @NonNull
  public final android.widget.TextView tvProgressPercent;

  @NonNull
  public final android.widget.TextView tvTitleQuestion;

  @NonNull
  public final android.widget.TextView tvWarmExpans;

  /**
   * The 24 views arrive in the same order as the fields and are passed by position. Swapping two
   * parameters of the same type would still compile and would put views into the wrong fields.
   */
  protected DialogIllustratedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBgIllustrated,
      android.widget.LinearLayout clMaxGolde,
      androidx.constraintlayout.widget.ConstraintLayout clQuestion,
      android.widget.LinearLayout clTime,
      androidx.constraintlayout.widget.Group layoutDetail,
      androidx.constraintlayout.widget.Group layoutSimple,
      android.widget.ImageView ivClose,
      android.widget.ImageView btnHideDetail,
      android.widget.ImageView ivGoldIllustrated,
      android.widget.ImageView btnShowDetail,
      android.widget.ImageView ivRankImageQuestion,
      android.widget.ImageView ivTimeIllustrated,
      android.widget.ImageView ivMouse,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvContentQuestion,
      android.widget.TextView tvProductionGold,
      android.widget.TextView tvExpans,
      android.widget.TextView tvExpansContent,
      android.widget.TextView btnOk,
      android.widget.TextView tvMaxGold,
      android.widget.TextView tvProgressName,
      android.widget.TextView tvProgressPercent,
      android.widget.TextView tvTitleQuestion,
      android.widget.TextView tvWarmExpans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBgIllustrated = clBgIllustrated;
    this.clMaxGolde = clMaxGolde;
    this.clQuestion = clQuestion;
    this.clTime = clTime;
    this.layoutDetail = layoutDetail;
    this.layoutSimple = layoutSimple;
    this.ivClose = ivClose;
    this.btnHideDetail = btnHideDetail;
    this.ivGoldIllustrated = ivGoldIllustrated;
    this.btnShowDetail = btnShowDetail;
    this.ivRankImageQuestion = ivRankImageQuestion;
    this.ivTimeIllustrated = ivTimeIllustrated;
    this.ivMouse = ivMouse;
    this.progressBar = progressBar;
    this.tvContentQuestion = tvContentQuestion;
    this.tvProductionGold = tvProductionGold;
    this.tvExpans = tvExpans;
    this.tvExpansContent = tvExpansContent;
    this.btnOk = btnOk;
    this.tvMaxGold = tvMaxGold;
    this.tvProgressName = tvProgressName;
    this.tvProgressPercent = tvProgressPercent;
    this.tvTitleQuestion = tvTitleQuestion;
    this.tvWarmExpans = tvWarmExpans;
  }

  @NonNull
  public static DialogIllustratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogIllustratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's id, which inflates the tree
    // and builds the binding for it.
    return ViewDataBinding.<DialogIllustratedBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_illustrated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIllustratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIllustratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the returned root is unattached and has no parent layout parameters, and
    // the caller must add it, for example as dialog content.
    return ViewDataBinding.<DialogIllustratedBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.dialog_illustrated, null, false, component);
  }

  public static DialogIllustratedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIllustratedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so view must be the root of dialog_illustrated for the
    // cast to succeed.
    return (DialogIllustratedBinding)bind(component, view, com.mg.phonecall.R.layout.dialog_illustrated);
  }
}
