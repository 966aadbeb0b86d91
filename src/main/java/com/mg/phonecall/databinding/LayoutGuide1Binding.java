/*
 * Declares the typed handle for the layout_guide1 layout, whose single exposed view is a
 * ConstraintLayout. It also provides static inflate and bind factories. The overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * call inflateInternal with the layout_guide1 id. bind wraps a view that is already inflated in
 * the same way. LayoutGuide1BindingImpl passes the ConstraintLayout through the protected
 * constructor.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutGuide1Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGuide1;

  /**
   * The only view is clGuide1. In LayoutGuide1BindingImpl it is the layout's root, slot 0.
   */
  protected LayoutGuide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clGuide1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuide1 = clGuide1;
  }

  @NonNull
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   */
  @NonNull
  @Deprecated
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to build. The type argument sets the result type.
    return ViewDataBinding.<LayoutGuide1Binding>inflateInternal(inflater, com.mg.phonecall.R.layout.layout_guide1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a root that has no container layout parameters.
    return ViewDataBinding.<LayoutGuide1Binding>inflateInternal(inflater, com.mg.phonecall.R.layout.layout_guide1, null, false, component);
  }

  public static LayoutGuide1Binding bind(@NonNull View view) {
    // The component is DataBindingUtil's default and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a LayoutGuide1Binding is returned for this layout id. The view must be that
    // layout's root.
    return (LayoutGuide1Binding)bind(component, view, com.mg.phonecall.R.layout.layout_guide1);
  }
}
