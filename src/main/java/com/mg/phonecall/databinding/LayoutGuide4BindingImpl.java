/*
 * Binds layout_guide4 to concrete views. It maps the inflated tree into a three-slot array, casts
 * the slots to the parent's view types, and tracks pending work in one dirty-flag long.
 * invalidateAll runs at the end of construction to mark the binding dirty and request a rebind,
 * while executeBindings only clears the flags. setVariable takes id 3 as the fragment.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class LayoutGuide4BindingImpl extends LayoutGuide4Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the Lottie view in slot 1 and the skip text in slot 2, with slot 0 kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_guide_4_lav, 1);
        sViewsWithIds.put(R.id.new_guide_4_skip_tv, 2);
    }

    public LayoutGuide4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGuide4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root layout's tag, then setRootTag records this binding on root so bind on
        // the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write ordered with the locked reads in hasPendingBindings
        // and executeBindings.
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
            // Other ids return false so the caller can see that the variable was not taken.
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
