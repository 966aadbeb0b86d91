/*
 * Gives typed access to the views of the layout_guide2 layout: a root ConstraintLayout, a Lottie
 * animation view, an icon image and a tip text, plus a slot for a BuildingFragment. Callers get an
 * instance from one of the static inflate or bind methods, each of which passes
 * R.layout.layout_guide2 to the data binding library. The concrete subclass fills the final view
 * fields through this constructor and supplies setFragment.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.bbz.module.building.fragment.BuildingFragment;
import com.mg.phonecall.R;

public abstract class LayoutGuide2Binding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final LottieAnimationView guideLottie;

  public final ImageView levelUpIcon;

  public final TextView levelUpTip;

  /**
   * Holds whatever the subclass's setFragment last stored, and getFragment returns it; it stays
   * null until a fragment is set.
   */
  @Bindable
  protected BuildingFragment mFragment;

  protected LayoutGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView guideLottie, ImageView levelUpIcon,
      TextView levelUpTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideLottie = guideLottie;
    this.levelUpIcon = levelUpIcon;
    this.levelUpTip = levelUpTip;
  }

  public abstract void setFragment(BuildingFragment fragment);

  public BuildingFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. Passing a parent lets the inflater apply that parent's
   * layout parameters, and attachToRoot decides whether the new views are also added to it.
   */
  public static LayoutGuide2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutGuide2Binding>inflateInternal(inflater, R.layout.layout_guide2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent-derived layout parameters are
   * applied.
   */
  public static LayoutGuide2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide2Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutGuide2Binding>inflateInternal(inflater, R.layout.layout_guide2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_guide2 instead of inflating a new tree.
   */
  public static LayoutGuide2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide2Binding bind(View view, Object component) {
    return (LayoutGuide2Binding)bind(component, view, R.layout.layout_guide2);
  }
}
