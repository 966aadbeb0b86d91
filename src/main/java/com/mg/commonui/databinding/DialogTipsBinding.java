/*
 * Declares the binding for dialog_tips: the four child views as final fields, the two bindable
 * variables, and static inflate and bind factories. The setters are abstract, so the subclass that
 * the mapper builds records what changed and schedules a rebind. Factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.mg.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.mg.commonui.R;
import com.mg.commonui.dialog.TipsDialog;

public abstract class DialogTipsBinding extends ViewDataBinding {

  public final NoDoubleClickButton cancelButton;

  public final NoDoubleClickButton confirmButton;

  public final TextView titleView;

  public final TextView messageView;

  /**
   * Supplies the texts, the confirm button margins and whether cancel is shown; stays null until
   * setViewModel is called.
   */
  @Bindable
  protected TipsDialog.TipsDialogVM viewModel;

  /**
   * Receives the confirm and cancel clicks; while null, clicks are ignored by the subclass.
   */
  @Bindable
  protected TipsDialog dialog;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickButton cancelButton, NoDoubleClickButton confirmButton, TextView titleView,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setViewModel(TipsDialog.TipsDialogVM viewModel);

  public TipsDialog.TipsDialogVM getViewModel() {
    return viewModel;
  }

  public abstract void setDialog(TipsDialog dialog);

  public TipsDialog getDialog() {
    return dialog;
  }

  public static DialogTipsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root is used only to build layout params and the view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  public static DialogTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  public static DialogTipsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(View view, Object component) {
    // Goes through the registered mapper, which throws if the view's tag is not the dialog_tips
    // tag.
    return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
  }
}
