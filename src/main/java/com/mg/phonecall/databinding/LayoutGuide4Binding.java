/*
 * Gives typed access to the layout_guide4 layout: a root ConstraintLayout, a Lottie animation view
 * and a skip text, plus a BuildingFragment slot. Every static inflate or bind method ends in the
 * data binding library with R.layout.layout_guide4. A concrete subclass passes the three views
 * into the constructor and implements setFragment.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.bbz.module.building.fragment.BuildingFragment;
import com.mg.phonecall.R;

public abstract class LayoutGuide4Binding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final LottieAnimationView guideLottie;

  public final TextView skipText;

  /**
   * Stores the fragment set through the subclass's setFragment so getFragment can return it; null
   * until set.
   */
  @Bindable
  protected BuildingFragment mFragment;

  protected LayoutGuide4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView guideLottie, TextView skipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideLottie = guideLottie;
    this.skipText = skipText;
  }

  public abstract void setFragment(BuildingFragment fragment);

  public BuildingFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. The parent supplies layout parameters, and attachToRoot
   * controls whether the inflated views join it.
   */
  public static LayoutGuide4Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide4Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutGuide4Binding>inflateInternal(inflater, R.layout.layout_guide4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout parameters are applied.
   */
  public static LayoutGuide4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide4Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutGuide4Binding>inflateInternal(inflater, R.layout.layout_guide4, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from layout_guide4 instead of inflating again.
   */
  public static LayoutGuide4Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide4Binding bind(View view, Object component) {
    return (LayoutGuide4Binding)bind(component, view, R.layout.layout_guide4);
  }
}
