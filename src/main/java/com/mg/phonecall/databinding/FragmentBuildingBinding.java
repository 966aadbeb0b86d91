/*
 * Gives typed access to the fragment_building layout. It holds one final field per view with an
 * id, four nested bindings for the included guide layouts, and a bindable BuildingFragment
 * variable. Callers get an instance from the static inflate or bind factories, which pass the
 * layout resource to ViewDataBinding. A concrete subclass maps the inflated hierarchy to views and
 * passes them to the protected constructor, which fills every field once. Because the fields are
 * final, a binding keeps the views of the hierarchy it was built for; the fragment variable is the
 * only mutable state declared here.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mg.bbz.module.building.fragment.BuildingFragment;
import com.mg.bbz.views.RectangleTextView;
import com.mg.bbz.views.StrokeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Holds references only: setFragment and the whole refresh cycle are left to a concrete subclass,
 * so this type cannot be instantiated directly.
 */
public abstract class FragmentBuildingBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order by name, and the constructor parameters follow the same
   * order. A view added to the layout needs a field, a parameter and an assignment at matching
   * positions, or arguments of the same type would be stored in the wrong field without any error.
   */
  @NonNull
  public final View fourTag;

  @NonNull
  public final Group groupExperience;

  @NonNull
  public final Space guideSpaceCoinBottom;

  @NonNull
  public final Guideline guideline;

  /**
   * guideline2 and guideline3 are Space views, not Guideline, so Guideline-specific methods are
   * not available on them, unlike the guideline field above.
   */
  @NonNull
  public final Space guideline2;

  @NonNull
  public final Space guideline3;

  @NonNull
  public final ImageView imgExperiencePacket;

  @NonNull
  public final SimpleDraweeView ivApertureDown;

  @NonNull
  public final SimpleDraweeView ivApertureUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivBalloon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final SimpleDraweeView ivCar;

  @NonNull
  public final ImageView ivFore;

  @NonNull
  public final SimpleDraweeView ivGetBonus;

  @NonNull
  public final ImageView ivGetGold;

  @NonNull
  public final ImageView ivGetProgressBg;

  @NonNull
  public final SimpleDraweeView ivGirl;

  @NonNull
  public final SVGAImageView ivGoldUpgrade;

  /**
   * Despite its iv prefix this field is a TextView, so text calls apply to it and image calls do
   * not.
   */
  @NonNull
  public final TextView ivGoldUpgradeTitle;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final SimpleDraweeView ivGuide2;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final ImageView ivGuide4;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final LottieAnimationView ivLine1Ic1;

  @NonNull
  public final LottieAnimationView ivLine1Ic2;

  @NonNull
  public final LottieAnimationView ivLine1Ic3;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final LottieAnimationView ivLine2Ic1;

  @NonNull
  public final LottieAnimationView ivLine2Ic2;

  @NonNull
  public final LottieAnimationView ivLine3Ic1;

  @NonNull
  public final LottieAnimationView ivLine3Ic2;

  @NonNull
  public final LottieAnimationView ivList;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final SimpleDraweeView ivMouse;

  @NonNull
  public final ImageView ivMouseBottom;

  @NonNull
  public final SimpleDraweeView ivMouseFinger;

  @NonNull
  public final ImageView ivMouseTitleLeft;

  @NonNull
  public final ImageView ivMouseTitleRight;

  @NonNull
  public final LottieAnimationView ivNew;

  @NonNull
  public final SVGAImageView ivRedPacket;

  @NonNull
  public final SVGAImageView ivRedPacketRain;

  @NonNull
  public final LottieAnimationView ivRemove;

  @NonNull
  public final SVGAImageView ivShake;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStrategy;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final SVGAImageView ivWithdrawal;

  @NonNull
  public final FrameLayout laGetGold;

  @NonNull
  public final FrameLayout layoutCoin;

  @NonNull
  public final ConstraintLayout layoutGoldUpgrade;

  /**
   * This field is the binding of the included layout_guide1, not a view. Its views are reached
   * through that binding, and the constructor registers it as contained in this one.
   */
  @NonNull
  public final LayoutGuide1Binding layoutGuide1;

  @NonNull
  public final LayoutGuide2Binding layoutGuide2;

  @NonNull
  public final LayoutGuide3Binding layoutGuide3;

  @NonNull
  public final LayoutGuide4Binding layoutGuide4;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutTotalGold;

  @NonNull
  public final ProgressBar progressBarGetGold;

  @NonNull
  public final ProgressBar progressbarGold;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExperienceMoney;

  @NonNull
  public final TextView tvExperienceTime;

  @NonNull
  public final TextView tvGetProgressGold;

  @NonNull
  public final TextView tvGoldUpgradeDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final MarqueeView tvMarquee;

  @NonNull
  public final TextView tvMaxGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMouseTitle;

  @NonNull
  public final TextView tvProgressGold;

  @NonNull
  public final StrokeTextView tvRedPacket;

  @NonNull
  public final StrokeTextView tvRedPacketRain;

  @NonNull
  public final TextView tvTotalGold;

  @NonNull
  public final TextView tvUpgradeTips;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final RectangleTextView tvWillGetMoney;

  @NonNull
  public final TextView tvWithdrawal;

  @Bindable
  protected BuildingFragment mFragment;

  /**
   * Takes the root, the binding component, the number of observed local fields and then each view,
   * in field order. The subclass supplies these arguments by casting entries of its mapped view
   * array.
   */
  protected FragmentBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fourTag, Group groupExperience, Space guideSpaceCoinBottom, Guideline guideline,
      Space guideline2, Space guideline3, ImageView imgExperiencePacket,
      SimpleDraweeView ivApertureDown, SimpleDraweeView ivApertureUp, ImageView ivBack,
      SimpleDraweeView ivBalloon, ImageView ivBg, ImageView ivBonus, SimpleDraweeView ivCar,
      ImageView ivFore, SimpleDraweeView ivGetBonus, ImageView ivGetGold,
      ImageView ivGetProgressBg, SimpleDraweeView ivGirl, SVGAImageView ivGoldUpgrade,
      TextView ivGoldUpgradeTitle, ImageView ivGuide1, SimpleDraweeView ivGuide2,
      ImageView ivGuide3, ImageView ivGuide4, ImageView ivLine1, LottieAnimationView ivLine1Ic1,
      LottieAnimationView ivLine1Ic2, LottieAnimationView ivLine1Ic3, ImageView ivLine2,
      LottieAnimationView ivLine2Ic1, LottieAnimationView ivLine2Ic2,
      LottieAnimationView ivLine3Ic1, LottieAnimationView ivLine3Ic2, LottieAnimationView ivList,
      ImageView ivMap, SimpleDraweeView ivMouse, ImageView ivMouseBottom,
      SimpleDraweeView ivMouseFinger, ImageView ivMouseTitleLeft, ImageView ivMouseTitleRight,
      LottieAnimationView ivNew, SVGAImageView ivRedPacket, SVGAImageView ivRedPacketRain,
      LottieAnimationView ivRemove, SVGAImageView ivShake, ImageView ivShare, ImageView ivStrategy,
      ImageView ivUser, SVGAImageView ivWithdrawal, FrameLayout laGetGold, FrameLayout layoutCoin,
      ConstraintLayout layoutGoldUpgrade, LayoutGuide1Binding layoutGuide1,
      LayoutGuide2Binding layoutGuide2, LayoutGuide3Binding layoutGuide3,
      LayoutGuide4Binding layoutGuide4, ConstraintLayout layoutMenu,
      ConstraintLayout layoutTotalGold, ProgressBar progressBarGetGold,
      ProgressBar progressbarGold, TextView tvExchange, TextView tvExperienceMoney,
      TextView tvExperienceTime, TextView tvGetProgressGold, TextView tvGoldUpgradeDesc,
      TextView tvLevel, TextView tvMap, MarqueeView tvMarquee, TextView tvMaxGold,
      TextView tvMoney, TextView tvMouseTitle, TextView tvProgressGold, StrokeTextView tvRedPacket,
      StrokeTextView tvRedPacketRain, TextView tvTotalGold, TextView tvUpgradeTips,
      TextView tvUser, RectangleTextView tvWillGetMoney, TextView tvWithdrawal) {
    // The local field count sizes the parent's table of observed fields. The subclass passes 4,
    // one slot per included guide binding, which matches the ids 0 to 3 that its onFieldChange
    // handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.fourTag = fourTag;
    this.groupExperience = groupExperience;
    this.guideSpaceCoinBottom = guideSpaceCoinBottom;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgExperiencePacket = imgExperiencePacket;
    this.ivApertureDown = ivApertureDown;
    this.ivApertureUp = ivApertureUp;
    this.ivBack = ivBack;
    this.ivBalloon = ivBalloon;
    this.ivBg = ivBg;
    this.ivBonus = ivBonus;
    this.ivCar = ivCar;
    this.ivFore = ivFore;
    this.ivGetBonus = ivGetBonus;
    this.ivGetGold = ivGetGold;
    this.ivGetProgressBg = ivGetProgressBg;
    this.ivGirl = ivGirl;
    this.ivGoldUpgrade = ivGoldUpgrade;
    this.ivGoldUpgradeTitle = ivGoldUpgradeTitle;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.ivGuide4 = ivGuide4;
    this.ivLine1 = ivLine1;
    this.ivLine1Ic1 = ivLine1Ic1;
    this.ivLine1Ic2 = ivLine1Ic2;
    this.ivLine1Ic3 = ivLine1Ic3;
    this.ivLine2 = ivLine2;
    this.ivLine2Ic1 = ivLine2Ic1;
    this.ivLine2Ic2 = ivLine2Ic2;
    this.ivLine3Ic1 = ivLine3Ic1;
    this.ivLine3Ic2 = ivLine3Ic2;
    this.ivList = ivList;
    this.ivMap = ivMap;
    this.ivMouse = ivMouse;
    this.ivMouseBottom = ivMouseBottom;
    this.ivMouseFinger = ivMouseFinger;
    this.ivMouseTitleLeft = ivMouseTitleLeft;
    this.ivMouseTitleRight = ivMouseTitleRight;
    this.ivNew = ivNew;
    this.ivRedPacket = ivRedPacket;
    this.ivRedPacketRain = ivRedPacketRain;
    this.ivRemove = ivRemove;
    this.ivShake = ivShake;
    this.ivShare = ivShare;
    this.ivStrategy = ivStrategy;
    this.ivUser = ivUser;
    this.ivWithdrawal = ivWithdrawal;
    this.laGetGold = laGetGold;
    this.layoutCoin = layoutCoin;
    this.layoutGoldUpgrade = layoutGoldUpgrade;
    // Each nested binding is stored first and then passed to setContainedBinding, so the call
    // always receives the field that was just assigned. Registering it as contained ties the child
    // to this parent, so that its rebinds run as part of this binding's pass.
    this.layoutGuide1 = layoutGuide1;
    setContainedBinding(this.layoutGuide1);
    this.layoutGuide2 = layoutGuide2;
    setContainedBinding(this.layoutGuide2);
    this.layoutGuide3 = layoutGuide3;
    setContainedBinding(this.layoutGuide3);
    this.layoutGuide4 = layoutGuide4;
    setContainedBinding(this.layoutGuide4);
    this.layoutMenu = layoutMenu;
    this.layoutTotalGold = layoutTotalGold;
    this.progressBarGetGold = progressBarGetGold;
    this.progressbarGold = progressbarGold;
    this.tvExchange = tvExchange;
    this.tvExperienceMoney = tvExperienceMoney;
    this.tvExperienceTime = tvExperienceTime;
    this.tvGetProgressGold = tvGetProgressGold;
    this.tvGoldUpgradeDesc = tvGoldUpgradeDesc;
    this.tvLevel = tvLevel;
    this.tvMap = tvMap;
    this.tvMarquee = tvMarquee;
    this.tvMaxGold = tvMaxGold;
    this.tvMoney = tvMoney;
    this.tvMouseTitle = tvMouseTitle;
    this.tvProgressGold = tvProgressGold;
    this.tvRedPacket = tvRedPacket;
    this.tvRedPacketRain = tvRedPacketRain;
    this.tvTotalGold = tvTotalGold;
    this.tvUpgradeTips = tvUpgradeTips;
    this.tvUser = tvUser;
    this.tvWillGetMoney = tvWillGetMoney;
    this.tvWithdrawal = tvWithdrawal;
  }

  /**
   * Abstract so that the concrete subclass decides how storing the fragment interacts with its
   * dirty flags. A null argument is allowed.
   */
  public abstract void setFragment(@Nullable BuildingFragment fragment);

  /**
   * Returns the fragment last passed to setFragment. It returns null if setFragment was never
   * called or was called with null.
   */
  @Nullable
  public BuildingFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the process-wide default DataBindingComponent and delegates to the four-argument
   * overload. With attachToRoot true the inflated view is added to root; with false, root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_building through ViewDataBinding.inflateInternal with an explicit component.
   * The component may be null. Both other inflate forms end up here or in the matching parentless
   * overload.
   */
  @NonNull
  @Deprecated
  public static FragmentBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.fragment_building, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attachToRoot. The caller's component is the only
   * difference from the default overload above.
   */
  @NonNull
  @Deprecated
  public static FragmentBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.fragment_building, null, false, component);
  }

  /**
   * Wraps a hierarchy that was already inflated instead of inflating a new one. The view passed in
   * must be the root of fragment_building.
   */
  @NonNull
  public static FragmentBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so a view from a different layout
   * fails at the cast or earlier inside bind.
   */
  @NonNull
  @Deprecated
  public static FragmentBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuildingBinding) ViewDataBinding.bind(component, view, com.mg.phonecall.R.layout.fragment_building);
  }
}
