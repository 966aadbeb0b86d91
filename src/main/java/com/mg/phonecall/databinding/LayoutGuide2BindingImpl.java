/*
 * Binds layout_guide2 to concrete views. It maps the inflated tree into a four-slot array, hands
 * the slots to the parent constructor as typed fields, and tracks pending work in one dirty-flag
 * long. The constructor ends with invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings later only clears the flags, so no view property is written here.
 * setVariable sends id 3 to setFragment and rejects every other id.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class LayoutGuide2BindingImpl extends LayoutGuide2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * Lottie view lands in 1, the icon in 2 and the tip text in 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_guide_2_lav, 1);
        sViewsWithIds.put(R.id.new_guide_2_level_up_iv, 2);
        sViewsWithIds.put(R.id.new_guide_2_level_up_tip_tv, 3);
    }

    public LayoutGuide2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array: the root plus the three id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGuide2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root layout's tag, then setRootTag stores this binding on root so a later
        // bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags all happen under this object's lock, which keeps the
        // flag value consistent between callers.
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
            // Returning false for any other id tells the caller that this binding has no such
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
