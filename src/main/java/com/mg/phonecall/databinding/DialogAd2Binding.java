/*
 * Holds public final references to the 21 id-bearing views of R.layout.dialog_ad2 and provides the
 * static factories that build the binding. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * tree already inflated from it. The concrete subclass assigns every field once through the
 * protected constructor. The field types mix LottieAnimationView, NativeAdContainer, Button,
 * TextView, layout containers and plain View, so each caller uses the declared type directly.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.phonecall.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public abstract class DialogAd2Binding extends ViewDataBinding {

  public final LottieAnimationView animationMan;

  public final LottieAnimationView animationSign;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  public final View bgHome;

  public final Button btnCancle;

  public final Button btnGold;

  public final ImageView ivClose;

  public final ImageView ivDouble;

  /**
   * Typed as NativeAdContainer from the imported ads library rather than a standard layout class.
   */
  public final NativeAdContainer layoutAd;

  public final LinearLayout layoutTop;

  public final LinearLayout llAd;

  public final RelativeLayout rlGold;

  public final RelativeLayout rlNum;

  /**
   * Declared as Button, so code reading it gets Button rather than TextView as the static type.
   */
  public final Button tvClick;

  public final TextView tvContent;

  public final TextView tvGold;

  public final TextView tvMyGold;

  public final TextView tvMyGold2;

  public final TextView tvNum;

  public final TextView tvTitle;

  public final View viewBg;

  public final View viewLine;

  /**
   * Receives the views from the subclass and assigns each field once. _localFieldCount is
   * forwarded for ViewDataBinding's observable-field tracking.
   */
  protected DialogAd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationMan, LottieAnimationView animationSign, View bgHome,
      Button btnCancle, Button btnGold, ImageView ivClose, ImageView ivDouble,
      NativeAdContainer layoutAd, LinearLayout layoutTop, LinearLayout llAd,
      RelativeLayout rlGold, RelativeLayout rlNum, Button tvClick, TextView tvContent,
      TextView tvGold, TextView tvMyGold, TextView tvMyGold2, TextView tvNum, TextView tvTitle,
      View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationMan = animationMan;
    this.animationSign = animationSign;
    this.bgHome = bgHome;
    this.btnCancle = btnCancle;
    this.btnGold = btnGold;
    this.ivClose = ivClose;
    this.ivDouble = ivDouble;
    this.layoutAd = layoutAd;
    this.layoutTop = layoutTop;
    this.llAd = llAd;
    this.rlGold = rlGold;
    this.rlNum = rlNum;
    this.tvClick = tvClick;
    this.tvContent = tvContent;
    this.tvGold = tvGold;
    this.tvMyGold = tvMyGold;
    this.tvMyGold2 = tvMyGold2;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component and delegates to the overload below.
   */
  public static DialogAd2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params for the root, and it receives the root only if attachToParent is
   * true.
   */
  @Deprecated
  public static DialogAd2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<DialogAd2Binding>inflateInternal(inflater, R.layout.dialog_ad2, parent, attachToParent, component);
  }

  /**
   * Produces a detached root that the caller must add to a window or container.
   */
  public static DialogAd2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAd2Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false means the root's XML layout params are not resolved against a
    // container.
    return ViewDataBinding.<DialogAd2Binding>inflateInternal(inflater, R.layout.dialog_ad2, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_ad2, using the default component.
   */
  public static DialogAd2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAd2Binding bind(View view, Object component) {
    // The cast holds only when the library maps R.layout.dialog_ad2 to this binding class.
    return (DialogAd2Binding)bind(component, view, R.layout.dialog_ad2);
  }
}
