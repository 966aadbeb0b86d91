/*
 * Fills DialogIngotsBinding's eight view fields from an inflated dialog_ingots tree. A static
 * table gives each view id a slot, and mapBindings fills a nine-entry array with the
 * ConstraintLayout root in slot 0. The constructor casts the slots into the superclass in its
 * parameter order. No variables or observable fields exist, so binding reduces to a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class DialogIngotsBindingImpl extends DialogIngotsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_animator at slot 1 is passed as animatorView, and iv_bg_parent at slot 2 as
        // bgParentView; both are cast only to View.
        sViewsWithIds.put(R.id.iv_animator, 1);
        sViewsWithIds.put(R.id.iv_bg_parent, 2);
        sViewsWithIds.put(R.id.iv_num, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.layout_ad, 5);
        sViewsWithIds.put(R.id.ll_ad, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogIngotsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogIngotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is btnOk, taken from slot 8, the last id in the table. Changing
        // either the table or this order alone swaps views or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work, and requestRebind schedules
                // executeBindings, which zeroes it.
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
        // Any id returns true and nothing is kept.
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
