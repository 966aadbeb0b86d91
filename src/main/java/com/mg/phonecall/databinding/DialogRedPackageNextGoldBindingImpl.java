/*
 * Builds the binding for the red package next gold dialog by finding its id'd views once and
 * handing them to the parent's fields. A static table gives each id a slot in the array that
 * mapBindings fills, and slot 0 holds the root LinearLayout. The layout has no variables and
 * observes nothing, so the single dirty flag only records whether a rebind is pending.
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings tests it.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRedPackageNextGoldBindingImpl extends DialogRedPackageNextGoldBinding  {

    /**
     * No included layouts need their own bindings, so no include table is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9 and the root takes slot 0, which is why the constructor asks
        // mapBindings for 10 entries. Adding another id'd view needs a new slot and a larger
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_h1, 1);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_h2, 2);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_m1, 3);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_m2, 4);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_s1, 5);
        sViewsWithIds.put(com.mg.phonecall.R.id.btn_ok, 6);
        sViewsWithIds.put(com.mg.phonecall.R.id.layout_ad, 7);
        sViewsWithIds.put(com.mg.phonecall.R.id.ll_ad, 8);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_s2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogRedPackageNextGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRedPackageNextGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, btnOk
        // comes first but sits in slot 6, and tvS2 comes last from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on it, so
        // DataBindingUtil.getBinding on the root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The flag is written inside synchronized(this) to pair with the locked reads in
     * hasPendingBindings and executeBindings. requestRebind then schedules executeBindings rather
     * than running it on the spot.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from construction until the first executeBindings. mDirtyFlags starts
        // with every bit set, and invalidateAll leaves it at 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted, nothing is stored and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so the switch has no cases and a change never
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and zeroed in one locked block. An invalidateAll racing with this call
        // therefore either lands before the read and is cleared here, or lands after it and stays
        // pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
