/*
 * Concrete binding for activity_world_rank. It finds each view once at construction and evaluates
 * no expressions afterwards. mapBindings scans the inflated tree into a 14-slot array using the
 * id-to-slot table below. The private constructor then passes the slots to the parent in field
 * order and keeps slot 0 as the root. dirtyFlags records whether a pass is pending: invalidateAll
 * sets it and schedules a rebind, executeBindings resets it to zero, and hasPendingBindings reads
 * it.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.erongdu.wireless.views.NoDoubleClickImageView;
import com.mg.bbz.R;

public class ActivityWorldRankBindingImpl extends ActivityWorldRankBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a fixed slot. For example, R.id.rv_rank maps to 2, and bindings[2] becomes
     * rvRank. Every slot must stay below the 14 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rv_rank, 2);
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_rv_top, 3);
        sViewsWithIds.put(com.mg.phonecall.R.id.cl_rv_bottom, 4);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_mine_rank, 5);
        sViewsWithIds.put(R.id.iv_mine_head, 6);
        sViewsWithIds.put(R.id.tv_mine_name, 7);
        sViewsWithIds.put(R.id.tv_rank_mine, 8);
        sViewsWithIds.put(R.id.tv_designation_mine, 9);
        sViewsWithIds.put(com.mg.phonecall.R.id.cl_bottom, 10);
        sViewsWithIds.put(R.id.iv_page_last, 11);
        sViewsWithIds.put(R.id.tv_page_num, 12);
        sViewsWithIds.put(R.id.iv_page_next, 13);
    }
    // nonzero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public ActivityWorldRankBindingImpl(DataBindingComponent bindingComponent, View paramView) {
        // 14 is the root slot 0 plus the 13 registered ids.
        this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWorldRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by the parent's parameters rather than by slot: clBottom is
        // first but comes from slot 10. The 0 declares no observable local fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (NoDoubleClickImageView) bindings[1]
            , (ImageView) bindings[6]
            , (NoDoubleClickImageView) bindings[11]
            , (NoDoubleClickImageView) bindings[13]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            );
        // The root sits in slot 0, and the layout's root element must be a ConstraintLayout for
        // this cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then records this binding under the
        // library's tag key so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit; the layout defines no variables to track individually.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Synchronized like every other dirtyFlags access, so reads see the latest write from
        // invalidateAll or executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no declared variables, every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does, because no view properties are bound.
            dirtyFlags = 0x0L;
        }

    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever requests a rebind.
        return false;
    }
}
