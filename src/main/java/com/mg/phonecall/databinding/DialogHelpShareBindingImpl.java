/*
 * Connects the help-share dialog layout to its base binding. A static table gives each of four
 * view ids a slot in an array, and mapBindings fills that array from the inflated tree. The
 * constructor then hands the slots to the superclass as typed fields. The only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears without touching any view.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class DialogHelpShareBindingImpl extends DialogHelpShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 holds the root
        // layout, so four ids need an array of size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_friend_help_bg_iv, 1);
        sViewsWithIds.put(R.id.dialog_friend_help_title_tv, 2);
        sViewsWithIds.put(R.id.dialog_friend_help_tips_tv, 3);
        sViewsWithIds.put(R.id.dialog_friend_help_share_tv, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogHelpShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogHelpShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. Each cast picks its slot from the table above:
        // dialog_friend_help_share_tv was put at 4, so bindings[4] becomes the
        // NoDoubleClickTextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
