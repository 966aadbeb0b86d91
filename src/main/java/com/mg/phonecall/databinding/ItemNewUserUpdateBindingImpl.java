/*
 * Binds an item_new_user_update view tree into the ItemNewUserUpdateBinding fields. Its
 * LinearLayout root is exposed as rootLayout, so no separate root field is kept. mapBindings fills
 * a seven-slot array with the root and six id'd views. The private constructor reorders the slots
 * to the base constructor's order. It then clears the root tag, records the binding, and requests
 * a first pass. With no variables or observed fields, passes only reset the single dirty flag.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewUserUpdateBindingImpl extends ItemNewUserUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 go to tv_day, iv_sun, iv_red, tv_money_open, tv_money1 and tv_money2. Slot
        // 0 is the root.
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_day, 1);
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_sun, 2);
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_red, 3);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_money_open, 4);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_money1, 5);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_money2, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNewUserUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewUserUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is ivRed, ivSun, rootLayout, tvDay, tvMoney1, tvMoney2, tvMoneyOpen,
        // which gives slots 3, 2, 0, 1, 5, 6, 4. For example, iv_red was given slot 3, so
        // bindings[3] comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is slot 0, the root itself, so its tag is cleared here instead of through a
        // separate root field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is accessed only under this lock.
        synchronized(this) {
                // 0x1 is the lone flag. It overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays set from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted with true and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so observed-field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed atomically. Since nothing is bound, this reset is
            // the pass's only effect.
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
