/*
 * Fills the tips dialog views from its view model and routes the two button clicks to the
 * TipsDialog. Setters set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the lock and writes only the groups they mark. Bit 0x1 marks dialog,
 * 0x2 marks viewModel, and 0x4 is the full invalidation set by the constructor. The click
 * listeners read dialog only at click time, so a new dialog needs no view update.
 */
package com.mg.commonui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.commonui.BR;

public class DialogTipsBindingImpl extends DialogTipsBinding implements com.mg.commonui.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows this to 0x4 before any bind
   * runs.
   */
  private  long mDirtyFlags = -1L;

  public DialogTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 5 views by their tags: index 0 the root, 1 the message, 2 the title, 3
    // confirm and 4 cancel, as the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.erongdu.wireless.views.NoDoubleClickButton) bindings[4]
      , (com.erongdu.wireless.views.NoDoubleClickButton) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // The layout tags were needed only by mapBindings to find the views, so they are cleared;
    // setRootTag then stores this binding on the root.
    cancelButton.setTag(null);
    confirmButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.mg.commonui.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.mg.commonui.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: 0x4 alone already satisfies every 0x6 check, so listeners
        // and all view model values are written on the next pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // An id matching neither variable returns false, telling the caller the variable doesn't
    // belong to this binding.
    if (BR.dialog == variableId) {
      setDialog((com.mg.commonui.dialog.TipsDialog) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.mg.commonui.dialog.TipsDialog.TipsDialogVM) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setDialog(com.mg.commonui.dialog.TipsDialog Dialog) {
    this.dialog = Dialog;
    synchronized(this) {
      // executeBindings tests no mask containing 0x1, so this bit only makes hasPendingBindings
      // report true.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }
  @Override
  public void setViewModel(com.mg.commonui.dialog.TipsDialog.TipsDialogVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls in the 0x6 mask, so the next pass rewrites every text, margin and visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setter called during the bind sets fresh
      // bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelConfirmText = null;
    java.lang.String viewModelMessageText = null;
    java.lang.String viewModelTitleText = null;
    boolean viewModelHasCancel = false;
    com.mg.commonui.dialog.TipsDialog dialog = this.dialog;
    java.lang.String viewModelCancelText = null;
    com.mg.commonui.dialog.TipsDialog.TipsDialogVM viewModel = this.viewModel;
    int viewModelLeftMargin = 0;
    int viewModelRightMargin = 0;
    int viewModelMessageViewVisibleVisible = 0;
    int viewModelCancelButtonVisibleViewVISIBLEViewGONE = 0;
    boolean viewModelMessageTextIsEmpty = false;

    // Entered for a new view model or full invalidation. If viewModel is null the locals keep
    // their defaults: texts null, margins 0, hasCancel false so cancel becomes GONE, and an empty
    // message so the message view becomes GONE.
    if ((dirtyFlags & 0x6L) != 0) {



            if (viewModel != null) {
                // read viewModel.confirmText
                viewModelConfirmText = viewModel.confirmText;
                // read viewModel.messageText
                viewModelMessageText = viewModel.messageText;
                // read viewModel.hasCancel
                viewModelHasCancel = viewModel.hasCancel;
                // read viewModel.leftMargin
                viewModelLeftMargin = viewModel.leftMargin;
                // read viewModel.cancelText
                viewModelCancelText = viewModel.cancelText;
                // read viewModel.rightMargin
                viewModelRightMargin = viewModel.rightMargin;
                // read viewModel.titleText
                viewModelTitleText = viewModel.titleText;
            }
        if ((dirtyFlags & 0x6L) != 0) {
            if(viewModelHasCancel) {
                    // Bits 0x8 to 0x40 record which branch each conditional took; no later step
                    // reads them.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read TextUtils.isEmpty(viewModel.messageText)
            viewModelMessageTextIsEmpty = TextUtils.isEmpty(viewModelMessageText);
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModelMessageTextIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read viewModel.hasCancel? View.VISIBLE : View.GONE
        viewModelCancelButtonVisibleViewVISIBLEViewGONE = ((viewModelHasCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read TextUtils.isEmpty(viewModel.messageText)? View.GONE : View.VISIBLE
        viewModelMessageViewVisibleVisible = ((viewModelMessageTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    // Only full invalidation attaches the listeners; they don't depend on any variable, so they
    // are set once rather than on each model change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.cancelButton.setOnClickListener(mCallback2);
        this.confirmButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelText);
        this.cancelButton.setVisibility(viewModelCancelButtonVisibleViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmText);
        // The margins go through TipsDialog's static helpers, which cast the button's layout
        // params to MarginLayoutParams.
        com.mg.commonui.dialog.TipsDialog.setLeftMargin(this.confirmButton, viewModelLeftMargin);
        com.mg.commonui.dialog.TipsDialog.setRightMargin(this.confirmButton, viewModelRightMargin);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageText);
        this.messageView.setVisibility(viewModelMessageViewVisibleVisible);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Confirm button; dialog is copied to a local so the null check and the call see the same
      // reference.
      case 1: {
        // localize variables for thread safety
        // dialog
        com.mg.commonui.dialog.TipsDialog dialog = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {

            dialog.onConfirmClick(callbackArg_0);
        }
        break;
      }
      // Cancel button, handled the same way as confirm but calling onCancelClick.
      case 2: {
        // localize variables for thread safety
        // dialog
        com.mg.commonui.dialog.TipsDialog dialog = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {

            dialog.onCancelClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
