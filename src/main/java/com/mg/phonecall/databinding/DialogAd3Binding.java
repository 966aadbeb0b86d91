/*
 * Holds typed, final references to the views of the dialog_ad3 layout, plus static factories that
 * return a filled instance. Callers either inflate the layout or wrap an already inflated view
 * with bind. Each path ends in ViewDataBinding's inflateInternal or bind with R.layout.dialog_ad3,
 * and the protected constructor then sets every field once. Overloads without a component pass
 * DataBindingUtil's default one; those taking a component are marked deprecated.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.phonecall.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

@SuppressWarnings("unchecked")
public abstract class DialogAd3Binding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so a visibility change made on it applies to each view it
   * references.
   */
  @NonNull
  public final Group adGroup3;

  @NonNull
  public final LottieAnimationView animationMan;

  @NonNull
  public final LottieAnimationView animationSign;

  @NonNull
  public final View bgHome;

  /**
   * Filled from the view whose id is btn_cancle, so the field name and the resource id differ;
   * edit that id in the layout, not btn_cancel.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGold;

  @NonNull
  public final View ivBgBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavAnim;

  @NonNull
  public final LottieAnimationView lavLingqu;

  /**
   * Typed as NativeAdContainer rather than a plain ViewGroup, so the layout element behind it must
   * be of that class or the subclass's cast fails.
   */
  @NonNull
  public final NativeAdContainer layoutAd;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMyGold;

  @NonNull
  public final TextView tvMyGold2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Parameters follow the fields in alphabetical order, not layout order, and the subclass passes
   * them by position; adding or removing a view means changing this list, the assignments and that
   * call together.
   */
  protected DialogAd3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Group adGroup3, LottieAnimationView animationMan, LottieAnimationView animationSign,
      View bgHome, Button btnCancel, Button btnGold, View ivBgBottom, ImageView ivClose,
      LottieAnimationView lavAnim, LottieAnimationView lavLingqu, NativeAdContainer layoutAd,
      LinearLayout layoutTop, LinearLayout llAd, RelativeLayout rlGold, RelativeLayout rlNum,
      TextView tvContent, TextView tvGold, TextView tvMyGold, TextView tvMyGold2, TextView tvNum,
      TextView tvTitle, View viewBg, View viewLine, View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adGroup3 = adGroup3;
    this.animationMan = animationMan;
    this.animationSign = animationSign;
    this.bgHome = bgHome;
    this.btnCancel = btnCancel;
    this.btnGold = btnGold;
    this.ivBgBottom = ivBgBottom;
    this.ivClose = ivClose;
    this.lavAnim = lavAnim;
    this.lavLingqu = lavLingqu;
    this.layoutAd = layoutAd;
    this.layoutTop = layoutTop;
    this.llAd = llAd;
    this.rlGold = rlGold;
    this.rlNum = rlNum;
    this.tvContent = tvContent;
    this.tvGold = tvGold;
    this.tvMyGold = tvMyGold;
    this.tvMyGold2 = tvMyGold2;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @NonNull
  public static DialogAd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view stays detached; with true, the inflated layout is added to root.
    return ViewDataBinding.<DialogAd3Binding>inflateInternal(inflater, R.layout.dialog_ad3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAd3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout parameters and is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAd3Binding>inflateInternal(inflater, R.layout.dialog_ad3, null, false, component);
  }

  public static DialogAd3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAd3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_ad3; any other layout is not a valid argument.
    return (DialogAd3Binding)bind(component, view, R.layout.dialog_ad3);
  }
}
