/*
 * Exposes the twelve views of the dialog_mouse_ad layout as public fields. These include a
 * LottieAnimationView, a BtnLayout and a NativeAdContainer, with TextViews for the visible text.
 * Static inflate and bind overloads return a binding built from R.layout.dialog_mouse_ad. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component-taking forms.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.bbz.views.baibu.BtnLayout;
import com.mg.phonecall.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public abstract class DialogMouseAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgTop;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final BtnLayout btnOk;

  @NonNull
  public final LottieAnimationView dialogAnimation;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final NativeAdContainer layoutAd;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetgold;

  @NonNull
  public final TextView tvLingqu;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies each argument into the same-named field. Six TextViews and two LinearLayouts arrive
   * only by position, so the argument order decides which view each field holds.
   */
  protected DialogMouseAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgTop, TextView btnLook, BtnLayout btnOk, LottieAnimationView dialogAnimation,
      ImageView ivVideo, NativeAdContainer layoutAd, LinearLayout llAd, TextView tvDesc,
      TextView tvGetgold, TextView tvLingqu, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.btnLook = btnLook;
    this.btnOk = btnOk;
    this.dialogAnimation = dialogAnimation;
    this.ivVideo = ivVideo;
    this.layoutAd = layoutAd;
    this.llAd = llAd;
    this.tvDesc = tvDesc;
    this.tvGetgold = tvGetgold;
    this.tvLingqu = tvLingqu;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMouseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent as given; with attachToParent true the root is added to
    // parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMouseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMouseAdBinding>inflateInternal(inflater, R.layout.dialog_mouse_ad, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMouseAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMouseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach getRoot() and the root's
    // layout_ attributes are not applied.
    return ViewDataBinding.<DialogMouseAdBinding>inflateInternal(inflater, R.layout.dialog_mouse_ad, null, false, component);
  }

  @NonNull
  public static DialogMouseAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMouseAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_mouse_ad, because both the lookup and the cast rely on that
    // layout.
    return (DialogMouseAdBinding)bind(component, view, R.layout.dialog_mouse_ad);
  }
}
