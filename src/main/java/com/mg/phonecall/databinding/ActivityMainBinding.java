/*
 * Gives typed access to the main screen layout's views: a bottom navigation bar, a content frame,
 * the constraint container and two plain views. It also offers static factories that inflate or
 * bind that layout. Each overload without a component passes DataBindingUtil's default component
 * to the overload that takes one. Those overloads hand the activity_main layout id to
 * inflateInternal or to the base bind lookup and cast the result. The view fields are final and
 * assigned once, by the protected constructor.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.ashokvarma.bottomnavigation.BottomNavigationBar bottomNavigation;

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainContainerCl;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final android.view.View viewRemind;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored exactly as the subclass passes them in.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ashokvarma.bottomnavigation.BottomNavigationBar bottomNavigation,
      android.widget.FrameLayout contentFrame,
      androidx.constraintlayout.widget.ConstraintLayout mainContainerCl,
      android.view.View viewLine,
      android.view.View viewRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.mainContainerCl = mainContainerCl;
    this.viewLine = viewLine;
    this.viewRemind = viewRemind;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root
    // still supplies layout parameters.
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.mg.phonecall.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which layout's binding to create for this view.
    return (ActivityMainBinding)bind(component, view, com.mg.phonecall.R.layout.activity_main);
  }
}
