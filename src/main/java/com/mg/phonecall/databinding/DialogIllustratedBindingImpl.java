/*
 * Connects the illustrated dialog layout to a base binding that takes 24 typed views. The static
 * table assigns each view id a slot, and mapBindings fills a 25-entry array from the inflated
 * tree, with the root in slot 0. The constructor casts each slot into the superclass. There are no
 * variables or observable fields, so binding reduces to a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * to any view.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class DialogIllustratedBindingImpl extends DialogIllustratedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 24 in the order listed. The size passed to mapBindings must be one
        // more than the highest slot, here 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg_illustrated, 1);
        sViewsWithIds.put(R.id.cl_max_golde, 2);
        sViewsWithIds.put(R.id.iv_gold_illustrated, 3);
        sViewsWithIds.put(R.id.tv_max_golde, 4);
        sViewsWithIds.put(R.id.cl_time, 5);
        sViewsWithIds.put(R.id.iv_time_illustrated, 6);
        sViewsWithIds.put(R.id.tv_even_second, 7);
        sViewsWithIds.put(R.id.cl_question, 8);
        sViewsWithIds.put(R.id.group_question, 9);
        sViewsWithIds.put(R.id.iv_rank_image_question, 10);
        sViewsWithIds.put(R.id.tv_title_question, 11);
        sViewsWithIds.put(R.id.iv_question, 12);
        sViewsWithIds.put(R.id.tv_content_question, 13);
        sViewsWithIds.put(R.id.tv_progress_name, 14);
        sViewsWithIds.put(R.id.progress_value, 15);
        sViewsWithIds.put(R.id.tv_progress_value, 16);
        sViewsWithIds.put(R.id.group_expans, 17);
        sViewsWithIds.put(R.id.tv_expans, 18);
        sViewsWithIds.put(R.id.iv_expans, 19);
        sViewsWithIds.put(R.id.tv_expans_content, 20);
        sViewsWithIds.put(R.id.tv_warm_expans, 21);
        sViewsWithIds.put(R.id.tv_i_know, 22);
        sViewsWithIds.put(R.id.iv_top_rank_illustrated, 23);
        sViewsWithIds.put(R.id.iv_close_dialog, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogIllustratedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogIllustratedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so each cast must
        // name the slot of the matching id. For example, group_expans was put at 17 and
        // group_question at 9, and both are passed as Group views. A wrong index hands over the
        // wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapping is done; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the one in executeBindings from overlapping, since
        // invalidateAll may run on a different thread from the later rebind.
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
