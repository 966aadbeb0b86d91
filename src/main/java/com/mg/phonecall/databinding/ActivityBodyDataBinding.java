/*
 * Typed holder for the activity_body_data layout that exposes six LinearLayouts and seven
 * TextViews, plus a bindable BodyViewModel slot. The constructor stores the views in public final
 * fields. setViewModel is abstract, so storing the model and reacting to it belong to a subclass,
 * while getViewModel returns the field as held. Static inflateBinding overloads inflate the layout
 * with or without a parent, and bindToView wraps an existing view. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.module.mine.viewControl.BodyViewModel;
import com.mg.phonecall.R;

public abstract class ActivityBodyDataBinding extends ViewDataBinding {

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layout3;

  public final LinearLayout layout4;

  public final LinearLayout layout5;

  public final LinearLayout layout6;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  @Bindable
  protected BodyViewModel mViewModel;

  /**
   * Parameters map to fields by position: layout1 to layout6, then text1 to text7.
   */
  protected ActivityBodyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4,
      LinearLayout layout5, LinearLayout layout6, TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView text7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  public abstract void setViewModel(BodyViewModel viewModel);

  /**
   * Returns the field as held; it stays null until a subclass stores a model.
   */
  public BodyViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityBodyDataBinding inflateBinding(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyDataBinding inflateBinding(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityBodyDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_body_data, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates detached from any parent, so the caller must add the returned root itself.
   */
  public static ActivityBodyDataBinding inflateBinding(LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityBodyDataBinding inflateBinding(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityBodyDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_body_data, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityBodyDataBinding bindToView(View view) {
    return bindToView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyDataBinding bindToView(View view,
      Object bindingComponent) {
    return (ActivityBodyDataBinding)bind(bindingComponent, view, R.layout.activity_body_data);
  }
}
