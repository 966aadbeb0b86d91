/*
 * Holds the views of the bonus assistance screen without binding any data to them. mapBindings
 * fills a 23-slot array using view ids taken from both the com.mg.phonecall and com.mg.bbz
 * resource classes. The private constructor passes slots 1 to 22 to the parent binding and keeps
 * slot 0, a NestedScrollView, as the root. With no variables, the dirty flag only records that a
 * rebind was requested, and executeBindings simply clears it.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class ActivityBonusAssistanceBindingImpl extends ActivityBonusAssistanceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with its slot. Slot 0 is left out because it holds the root view
     * itself.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_fore_bouns_assistance, 1);
        sViewsWithIds.put(R.id.iv_bg_bouns_assistance, 2);
        sViewsWithIds.put(R.id.iv_bonus_assistance, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(com.mg.bbz.R.id.tv_will_get_money_assistance, 5);
        sViewsWithIds.put(R.id.cl_time_bonus, 6);
        sViewsWithIds.put(R.id.tv_time_bonus, 7);
        sViewsWithIds.put(com.mg.bbz.R.id.tv_time_hour_one, 8);
        sViewsWithIds.put(com.mg.bbz.R.id.tv_time_hour_two, 9);
        sViewsWithIds.put(com.mg.bbz.R.id.tv_time_minute_one, 10);
        sViewsWithIds.put(com.mg.bbz.R.id.tv_time_minute_two, 11);
        sViewsWithIds.put(com.mg.bbz.R.id.tv_time_millisecond_one, 12);
        sViewsWithIds.put(com.mg.bbz.R.id.tv_time_millisecond_two, 13);
        sViewsWithIds.put(R.id.cl_bonus_assistance, 14);
        sViewsWithIds.put(com.mg.bbz.R.id.recycle_bonus, 15);
        sViewsWithIds.put(com.mg.bbz.R.id.tv_unclaimed_money, 16);
        sViewsWithIds.put(com.mg.bbz.R.id.tv_get_money, 17);
        sViewsWithIds.put(com.mg.bbz.R.id.iv_bonus_guide, 18);
        sViewsWithIds.put(R.id.view_temp_view, 19);
        sViewsWithIds.put(R.id.tv_bonus_bottom, 20);
        sViewsWithIds.put(com.mg.bbz.R.id.iv_close_bonus, 21);
        sViewsWithIds.put(R.id.share_progress, 22);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;

    public ActivityBonusAssistanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover the root at 0 plus the 22 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBonusAssistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at its slot. If a layout change gives a view a
        // different class, this constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.ProgressBar) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (com.mg.bbz.views.RectangleTextView) bindings[5]
                , (android.view.View) bindings[19]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag was used to find it during mapping and is cleared now that the field
        // holds it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It makes hasPendingBindings return true until the next
            // executeBindings.
            mDirtyFlags = 1;
        }
        //rebinding if has pending bindings
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    //变量
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist here, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;

        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so every id falls to the
        // default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so resetting the flag is all that is needed to report that no
        // bindings are pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
