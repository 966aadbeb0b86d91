/*
 * Concrete binding for a dialog layout with 23 id-bearing views. Those views are seven groups of
 * RelativeLayout, TextView and cover ImageView, plus iv_close and iv_click. The public constructor
 * has mapBindings walk the inflated tree into a 24-slot array using sViewsWithIds. The private
 * constructor then passes the slots to DialogActSignBinding and keeps slot 0 as the root. There
 * are no expressions, so the only state after construction is dirtyFlags. invalidateAll sets it
 * and requests a rebind, executeBindings resets it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class DialogActSignBindingImpl extends DialogActSignBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run in threes from 2 to 22: a RelativeLayout, then its TextView, then its cover
     * ImageView. For example, rl_week_one, tv_one and iv_week_one_cover take 2, 3 and 4. iv_close
     * is 1 and iv_click is 23. Adding a view means choosing an unused slot and raising the 24
     * below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rl_week_one, 2);
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.iv_week_one_cover, 4);
        sViewsWithIds.put(R.id.rl_week_two, 5);
        sViewsWithIds.put(R.id.tv_two, 6);
        sViewsWithIds.put(R.id.iv_week_two_cover, 7);
        sViewsWithIds.put(R.id.rl_week_three, 8);
        sViewsWithIds.put(R.id.tv_three, 9);
        sViewsWithIds.put(R.id.iv_week_three_cover, 10);
        sViewsWithIds.put(R.id.rl_week_four, 11);
        sViewsWithIds.put(R.id.tv_four, 12);
        sViewsWithIds.put(R.id.iv_week_four_cover, 13);
        sViewsWithIds.put(R.id.rl_week_five, 14);
        sViewsWithIds.put(R.id.tv_five, 15);
        sViewsWithIds.put(R.id.iv_week_five_cover, 16);
        sViewsWithIds.put(R.id.rl_week_six, 17);
        sViewsWithIds.put(R.id.tv_six, 18);
        sViewsWithIds.put(R.id.iv_week_six_cover, 19);
        sViewsWithIds.put(R.id.rl_week_seven, 20);
        sViewsWithIds.put(R.id.tv_seven, 21);
        sViewsWithIds.put(R.id.iv_week_seven_cover, 22);
        sViewsWithIds.put(R.id.iv_click, 23);
    }
    // nonzero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public DialogActSignBindingImpl(DataBindingComponent bindingComponent, View paramView) {
        // 24 is the root slot plus the 23 registered ids. A view without a registered id is not
        // stored.
        this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 24, sIncludes, sViewsWithIds));
    }
    private DialogActSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: nine ImageViews, then seven RelativeLayouts,
        // then seven TextViews, regardless of slot number. For example, rl_week_one's slot 2
        // appears as the twelfth argument, and iv_click's slot 23 appears first. The 0 declares no
        // observable local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[23]
            , (ImageView) bindings[1]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Slot 0 holds the root, which must be a RelativeLayout in the layout XML for this cast to
        // hold.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The plain tag is cleared here. setRootTag then stores this binding under the library's
        // tag key so it can be retrieved from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until the scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty, because nothing finer is tracked; this
                // replaces the initial -1L.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, although the binding has no variables and keeps
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag under the lock; no view is updated.
            dirtyFlags = 0x0L;
        }

    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports that no rebind is needed.
        return false;
    }
}
