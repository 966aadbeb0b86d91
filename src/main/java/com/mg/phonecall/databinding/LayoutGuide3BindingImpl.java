/*
 * Binds layout_guide3 to concrete views. It maps the inflated tree into a two-slot array and
 * passes the root and Lottie view to the parent constructor. Pending work is tracked in one
 * dirty-flag long. The constructor's invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings only clears the flags. setVariable accepts id 3 as the fragment and rejects
 * other ids.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class LayoutGuide3BindingImpl extends LayoutGuide3Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The only id entry puts the Lottie view in slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_guide_3_lav, 1);
    }

    public LayoutGuide3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array: the root plus one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutGuide3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        // Clears the root layout's tag before setRootTag attaches this binding to root, so later
        // bind calls on that view can reuse it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also touch
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // variable id 3 is the bound fragment
        if (3 == variableId) {
            setFragment((com.mg.bbz.module.building.fragment.BuildingFragment) variable);
        }
        else {
            // Any other id returns false, signalling that this binding does not hold that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.mg.bbz.module.building.fragment.BuildingFragment Fragment) {
        this.mFragment = Fragment;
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
