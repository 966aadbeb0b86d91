/*
 * Gives access to the four views of the dialog_mouse_experience layout: two LinearLayouts,
 * including one held as btnOk, and two TextViews. Static inflate and bind overloads create a
 * binding for that layout through ViewDataBinding with R.layout.dialog_mouse_experience. The forms
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants.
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

public abstract class DialogMouseExperienceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgTop;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final TextView tvGetgold;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns views by parameter position. bgTop and btnOk are both LinearLayouts, and tvGetgold and
   * tvTitle are both TextViews, so swapping either pair would go unnoticed.
   */
  protected DialogMouseExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgTop, LinearLayout btnOk, TextView tvGetgold, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.btnOk = btnOk;
    this.tvGetgold = tvGetgold;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMouseExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged to the component-taking overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMouseExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMouseExperienceBinding>inflateInternal(inflater, R.layout.dialog_mouse_experience, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMouseExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMouseExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<DialogMouseExperienceBinding>inflateInternal(inflater, R.layout.dialog_mouse_experience, null, false, component);
  }

  @NonNull
  public static DialogMouseExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMouseExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from dialog_mouse_experience, since the cast depends
    // on that layout id.
    return (DialogMouseExperienceBinding)bind(component, view, R.layout.dialog_mouse_experience);
  }
}
