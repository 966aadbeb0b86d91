/*
 * Gives typed references to the views of the dialog_cash_envelope layout, including its root,
 * which has an id and is exposed as rootLayout, plus static methods that inflate the layout or
 * wrap an existing view. Each path reaches ViewDataBinding with R.layout.dialog_cash_envelope, and
 * the protected constructor sets every field once. Overloads taking a component are deprecated;
 * the others pass DataBindingUtil's default component.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.phonecall.R;

@SuppressWarnings("unchecked")
public abstract class DialogCashEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cashEnvelopeBgIv;

  /**
   * Although the name ends in Iv, this is a LottieAnimationView, so the layout element must be
   * that class for the subclass's cast to pass.
   */
  @NonNull
  public final LottieAnimationView cashEnvelopeGetCashIv;

  @NonNull
  public final TextView cashEnvelopeMaxCashTipTv;

  /**
   * The layout's root view, reachable here as a public field, unlike layouts whose root has no id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters are in alphabetical order and are passed by position from the subclass, so a change
   * to the layout's views means editing this list, the assignments and that call together.
   */
  protected DialogCashEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cashEnvelopeBgIv, LottieAnimationView cashEnvelopeGetCashIv,
      TextView cashEnvelopeMaxCashTipTv, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashEnvelopeBgIv = cashEnvelopeBgIv;
    this.cashEnvelopeGetCashIv = cashEnvelopeGetCashIv;
    this.cashEnvelopeMaxCashTipTv = cashEnvelopeMaxCashTipTv;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogCashEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true the
    // inflated view is added to root.
    return ViewDataBinding.<DialogCashEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_cash_envelope, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCashEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCashEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_cash_envelope, null, false, component);
  }

  public static DialogCashEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_cash_envelope.
    return (DialogCashEnvelopeBinding)bind(component, view, R.layout.dialog_cash_envelope);
  }
}
