/*
 * Concrete binding for the illustrated layout. mapBindings fills eight slots: a ConstraintLayout
 * root at 0 and seven child views at 1 to 7, located by ids from both the com.mg.bbz and
 * com.mg.phonecall resource classes. The constructor passes the children to the parent binding in
 * the parent's parameter order, which differs from slot order. No variables exist, so binding
 * reduces to clearing a dirty flag.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.R;

public class ActivityIllustratedBindingImpl extends ActivityIllustratedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids without a package prefix resolve against the imported com.mg.bbz.R. Each slot here must
     * match the index cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_illustrate, 1);
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_top_illustrated, 2);
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_illustrate_top_bg, 3);
        sViewsWithIds.put(R.id.tv_current_level, 4);
        sViewsWithIds.put(R.id.tv_top_content, 5);
        sViewsWithIds.put(R.id.iv_back_illustrated, 6);
        sViewsWithIds.put(R.id.iv_strategy_illustrated, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityIllustratedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIllustratedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 6
        // (iv_back_illustrated) is passed first as ivBackIllustrated, and slot 2 is passed as a
        // plain View.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // The root's mapping tag is cleared once the field holds the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag bit, so hasPendingBindings returns true until executeBindings runs.
        synchronized (this) {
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
        // Returns true for any id and stores nothing, since no variables exist.
        boolean variableSet = true;

        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass, because no view depends on data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
