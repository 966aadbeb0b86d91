/*
 * Concrete binding for activity_withdraw that locates its views once and has no expressions to
 * evaluate. The constructor has mapBindings walk the inflated tree into an 18-slot array. Slot 0
 * holds the root and slots 1 to 17 hold the views listed in sViewsWithIds; the constructor then
 * hands those slots to the parent constructor in its field order. The only mutable state is
 * dirtyFlags. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.phonecall.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example,
     * R.id.tv_gold_current maps to 2, so bindings[2] becomes tvGoldCurrent. Slots must stay unique
     * and below the 18 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.with_draw_nsv, 1);
        sViewsWithIds.put(R.id.tv_gold_current, 2);
        sViewsWithIds.put(R.id.tv_history, 3);
        sViewsWithIds.put(R.id.tv_gold, 4);
        sViewsWithIds.put(R.id.withdraw_bind_root_cl, 5);
        sViewsWithIds.put(R.id.tv_style, 6);
        sViewsWithIds.put(R.id.layout_wx, 7);
        sViewsWithIds.put(R.id.withdraw_bind_wx_status_ll, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.name_wechat, 10);
        sViewsWithIds.put(R.id.tv_binding_status, 11);
        sViewsWithIds.put(R.id.iv_to_bind, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.tv_jiesao, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.with_draw_bottom_cl, 16);
        sViewsWithIds.put(R.id.tv_tixian, 17);
    }
    // nonzero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View paramView) {
        // 18 is one root slot plus the 17 ids registered above. A view whose id is not registered
        // in sViewsWithIds is never stored in the array.
        this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not slot numbers: ivHead
        // comes from slot 9 and withDrawNsv from slot 1. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (NestedScrollView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[8]
            );
        // Slot 0 is the root. The cast requires the layout's root element to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding under the library's own
        // tag key, which is how the binding is found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound; this replaces the initial -1L.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id and value are accepted without being stored, and
        // true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view is written.
            dirtyFlags = 0x0L;
        }

    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing observed, so a change never triggers a rebind.
        return false;
    }
}
