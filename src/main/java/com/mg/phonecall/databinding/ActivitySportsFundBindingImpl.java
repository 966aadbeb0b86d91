/*
 * Connects the sports-fund screen's layout to a binding object: the static id table and
 * mapBindings locate eleven views, and the constructor passes them to the parent type. The binding
 * accepts one model variable, but no view values are read from it. setModel and invalidateAll only
 * set dirty bits and request a rebind. executeBindings then clears those bits under the object's
 * lock without writing to any view.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySportsFundBindingImpl extends ActivitySportsFundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // LinearLayout, so the ids start at 1 and the highest slot, 10, fixes the array size of 11
        // used in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_back, 1);
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_sports_fund_rule, 2);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_sports_fund_all, 3);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_sports_fund_today, 4);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_sports_fund_today_expectant, 5);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_sports_fund_yesterday, 6);
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_ad_income_info, 7);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_ad_income_yesterday, 8);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_ad_income_all, 9);
        sViewsWithIds.put(com.mg.phonecall.R.id.rv_today_rank, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySportsFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object array of 11 slots, indexed by
        // the table above; the private constructor then reads views from it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySportsFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 7 goes
        // first and slot 1 second. Reordering them would hand the wrong view to a field or throw
        // ClassCastException. A local field count of 0 means no observable values are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the string tag mapBindings used to find the root, so the root is free for
        // setRootTag to link the view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just bit 0x2, the flag the mapping
                // below lists as null. hasPendingBindings stays true until executeBindings runs
                // and zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable id is accepted; any other id leaves state untouched and returns
        // false.
        if (com.mg.phonecall.BR.model == variableId) {
            setModel((com.mg.bbz.module.building.model.SportsFundModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.mg.bbz.module.building.model.SportsFundModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks bit 0x1 under the lock before notifying and rebinding, so a concurrent
            // executeBindings either sees this bit or runs again after it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mg.phonecall.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty or
        // asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means any setter called after this
            // point sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
