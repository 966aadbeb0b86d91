/*
 * Abstract binding type for the step-list screen that exposes final references to a line chart, a
 * progress bar and five text views. The static inflate and bind methods either inflate the
 * step-list layout or wrap an already inflated view. They return the matching binding through
 * ViewDataBinding's helpers, using the default DataBindingComponent unless a component is given. A
 * subclass supplies the views through the protected constructor.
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

public abstract class ActivityStepListBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chart;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView tvCalories;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvStep;

  @NonNull
  public final android.widget.TextView tvTarget;

  @NonNull
  public final android.widget.TextView tvWalkTime;

  /**
   * Only stores the views it receives. _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve, which is 0 for this layout's subclass.
   */
  protected ActivityStepListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.LineChart chart,
      android.widget.ProgressBar progress,
      android.widget.TextView tvCalories,
      android.widget.TextView tvDistance,
      android.widget.TextView tvStep,
      android.widget.TextView tvTarget,
      android.widget.TextView tvWalkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.progress = progress;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvStep = tvStep;
    this.tvTarget = tvTarget;
    this.tvWalkTime = tvWalkTime;
  }

  @NonNull
  public static ActivityStepListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload, so both paths inflate the same layout.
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
  public static ActivityStepListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the step-list layout under root and returns its binding. With
    // attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityStepListBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_step_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component handling as the three-argument form, but routed to the overload that
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated views have no parent and no layout
    // parameters taken from one.
    return ViewDataBinding.<ActivityStepListBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_step_list, null, false, component);
  }

  public static ActivityStepListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, such as one created through setContentView, rather
    // than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast holds only
    // if the view came from the step-list layout.
    return (ActivityStepListBinding)bind(component, view, com.mg.phonecall.R.layout.activity_step_list);
  }
}
