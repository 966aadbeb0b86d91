/*
 * Gives typed access to the layout_guide3 layout, which holds only a root ConstraintLayout and a
 * Lottie animation view, plus a slot for a BuildingFragment. The static inflate and bind methods
 * all resolve to the data binding library with R.layout.layout_guide3. The concrete subclass sets
 * the two view fields through the constructor and implements setFragment.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.bbz.module.building.fragment.BuildingFragment;
import com.mg.phonecall.R;

public abstract class LayoutGuide3Binding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final LottieAnimationView guideLottie;

  /**
   * Holds whatever setFragment in the subclass last stored; getFragment returns it, and it is null
   * until set.
   */
  @Bindable
  protected BuildingFragment mFragment;

  protected LayoutGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView guideLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideLottie = guideLottie;
  }

  public abstract void setFragment(BuildingFragment fragment);

  public BuildingFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. The parent supplies layout parameters, and attachToRoot
   * decides whether the views are added to it.
   */
  public static LayoutGuide3Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide3Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutGuide3Binding>inflateInternal(inflater, R.layout.layout_guide3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  public static LayoutGuide3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide3Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutGuide3Binding>inflateInternal(inflater, R.layout.layout_guide3, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from layout_guide3 rather than inflating a new
   * tree.
   */
  public static LayoutGuide3Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide3Binding bind(View view, Object component) {
    return (LayoutGuide3Binding)bind(component, view, R.layout.layout_guide3);
  }
}
