/*
 * Gives typed access to sixteen views of the layout_home_top layout: a background and a dashboard
 * view, a question container, four HomeGoldView steps, a step text, a next text, five number
 * texts, a tip text and a get button. Unlike the guide bindings, this one declares no bindable
 * variable and no field for the root. Callers obtain it through the static inflate or bind methods
 * with R.layout.layout_home_top. The concrete subclass picks each view from its mapped slot and
 * passes it to the constructor.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.views.baibu.HomeGoldView;
import com.mg.phonecall.R;

public abstract class LayoutHomeTopBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so only base View methods are available without a cast; dashBoards is
   * typed the same way.
   */
  public final View backgroundView;

  public final TextView getButton;

  public final View dashBoards;

  public final TextView earnTipText;

  public final LinearLayout questionLayout;

  /**
   * The four step views use the custom HomeGoldView type from the app's views package.
   */
  public final HomeGoldView step1View;

  public final HomeGoldView step2View;

  public final HomeGoldView step3View;

  public final HomeGoldView step4View;

  public final TextView nextText;

  public final TextView num1Text;

  public final TextView num2Text;

  public final TextView num3Text;

  public final TextView num4Text;

  public final TextView num5Text;

  public final TextView stepText;

  /**
   * Arguments follow the field order below, not the slot order of the mapped view array; the
   * subclass does the reordering.
   */
  protected LayoutHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, TextView getButton, View dashBoards, TextView earnTipText,
      LinearLayout questionLayout, HomeGoldView step1View, HomeGoldView step2View,
      HomeGoldView step3View, HomeGoldView step4View, TextView nextText, TextView num1Text,
      TextView num2Text, TextView num3Text, TextView num4Text, TextView num5Text,
      TextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.getButton = getButton;
    this.dashBoards = dashBoards;
    this.earnTipText = earnTipText;
    this.questionLayout = questionLayout;
    this.step1View = step1View;
    this.step2View = step2View;
    this.step3View = step3View;
    this.step4View = step4View;
    this.nextText = nextText;
    this.num1Text = num1Text;
    this.num2Text = num2Text;
    this.num3Text = num3Text;
    this.num4Text = num4Text;
    this.num5Text = num5Text;
    this.stepText = stepText;
  }

  /**
   * Uses the default binding component. The parent supplies layout parameters, and attachToRoot
   * decides whether the views are added to it.
   */
  public static LayoutHomeTopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutHomeTopBinding>inflateInternal(inflater, R.layout.layout_home_top, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout parameters are applied.
   */
  public static LayoutHomeTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTopBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutHomeTopBinding>inflateInternal(inflater, R.layout.layout_home_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_home_top instead of inflating a new one.
   */
  public static LayoutHomeTopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTopBinding bind(View view, Object component) {
    return (LayoutHomeTopBinding)bind(component, view, R.layout.layout_home_top);
  }
}
