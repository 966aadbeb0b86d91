/*
 * Gives typed, final references to the views of the dialog_ad layout and static ways to obtain
 * them. A caller either inflates the layout or wraps a view already inflated from it. Each route
 * reaches ViewDataBinding with R.layout.dialog_ad, and the protected constructor fills every field
 * once. The component-taking overloads are deprecated; the others substitute DataBindingUtil's
 * default component.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

@SuppressWarnings("unchecked")
public abstract class DialogAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animationParent;

  @NonNull
  public final View bgHome;

  /**
   * Backed by the view with id btn_cancle, so the field name and resource id are spelled
   * differently.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGold;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDouble;

  /**
   * Declared as NativeAdContainer, so the layout element with this id must be that class for the
   * subclass's cast to succeed.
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
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Parameters are in alphabetical field order, and the subclass supplies them by position; any
   * view added to or dropped from the layout must be reflected in this list, the assignments below
   * and the subclass call.
   */
  protected DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animationParent, View bgHome, Button btnCancel, Button btnGold,
      ImageView ivClose, ImageView ivDouble, NativeAdContainer layoutAd, LinearLayout layoutTop,
      LinearLayout llAd, RelativeLayout rlGold, RelativeLayout rlNum, TextView tvContent,
      TextView tvGold, TextView tvMyGold, TextView tvMyGold2, TextView tvNum, TextView tvTip,
      TextView tvTitle, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationParent = animationParent;
    this.bgHome = bgHome;
    this.btnCancel = btnCancel;
    this.btnGold = btnGold;
    this.ivClose = ivClose;
    this.ivDouble = ivDouble;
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
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only provides layout parameters; when
    // true, the inflated view is added to root.
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, null, false, component);
  }

  public static DialogAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so view must have been inflated from dialog_ad.
    return (DialogAdBinding)bind(component, view, R.layout.dialog_ad);
  }
}
