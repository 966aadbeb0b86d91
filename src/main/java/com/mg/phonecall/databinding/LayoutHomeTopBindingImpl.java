/*
 * Binds layout_home_top to concrete views. It maps the inflated tree into a seventeen-slot array,
 * then hands sixteen slots to the parent constructor in the parent's field order. It keeps the
 * root ConstraintLayout privately. Pending work is tracked in one dirty-flag long: invalidateAll
 * at construction sets it and requests a rebind, and executeBindings only clears it. No variables
 * or observed fields exist, so setVariable stores nothing and onFieldChange reports no change.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class LayoutHomeTopBindingImpl extends LayoutHomeTopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow this table, not the field order: for example btn_get fills slot 16,
     * step_4 slot 14 and step_3 slot 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_home, 1);
        sViewsWithIds.put(R.id.layout_question, 2);
        sViewsWithIds.put(R.id.home_earn_tip_tv, 3);
        sViewsWithIds.put(R.id.dash_boards, 4);
        sViewsWithIds.put(R.id.tv_step, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
        sViewsWithIds.put(R.id.tv_num3, 7);
        sViewsWithIds.put(R.id.tv_num2, 8);
        sViewsWithIds.put(R.id.tv_num4, 9);
        sViewsWithIds.put(R.id.tv_num5, 10);
        sViewsWithIds.put(R.id.tv_num1, 11);
        sViewsWithIds.put(R.id.step_1, 12);
        sViewsWithIds.put(R.id.step_2, 13);
        sViewsWithIds.put(R.id.step_4, 14);
        sViewsWithIds.put(R.id.step_3, 15);
        sViewsWithIds.put(R.id.btn_get, 16);
    }
    /**
     * Keeps the root view, slot 0, because the base class declares no field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 17 sizes the array: the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given. For example, step3View gets bindings[15]
        // from step_3, step4View gets bindings[14], and num1Text gets bindings[11] from tv_num1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mg.bbz.views.baibu.HomeGoldView) bindings[12]
            , (com.mg.bbz.views.baibu.HomeGoldView) bindings[13]
            , (com.mg.bbz.views.baibu.HomeGoldView) bindings[15]
            , (com.mg.bbz.views.baibu.HomeGoldView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so a later bind on
        // that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flags under the same lock that hasPendingBindings and executeBindings use.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
