/*
 * Holds the five views of the dialog_mouse_experience_end layout. These are the same set used by
 * dialog_mouse_experience plus a tvDesc TextView. Static inflate and bind overloads produce a
 * binding for R.layout.dialog_mouse_experience_end through ViewDataBinding. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated forms that
 * take it.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class DialogMouseExperienceEndBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgTop;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetgold;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view in its same-named field. The three TextViews tvDesc, tvGetgold and tvTitle
   * are distinguished only by position.
   */
  protected DialogMouseExperienceEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bgTop, LinearLayout btnOk, TextView tvDesc,
      TextView tvGetgold, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.btnOk = btnOk;
    this.tvDesc = tvDesc;
    this.tvGetgold = tvGetgold;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMouseExperienceEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent and attachToParent on unchanged; with attachToParent true the root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMouseExperienceEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMouseExperienceEndBinding>inflateInternal(inflater, R.layout.dialog_mouse_experience_end, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMouseExperienceEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMouseExperienceEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // attach getRoot().
    return ViewDataBinding.<DialogMouseExperienceEndBinding>inflateInternal(inflater, R.layout.dialog_mouse_experience_end, null, false, component);
  }

  @NonNull
  public static DialogMouseExperienceEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMouseExperienceEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes a view inflated from dialog_mouse_experience_end, since the lookup and cast are
    // keyed by that layout.
    return (DialogMouseExperienceEndBinding)bind(component, view, R.layout.dialog_mouse_experience_end);
  }
}
