/*
 * Fills DialogInfoBinding's six view fields from an inflated dialog_info tree whose root is a
 * LinearLayout. A static table maps each view id to a slot, and mapBindings fills a seven-entry
 * array. The constructor casts those slots into the superclass. No data is bound, so the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class DialogInfoBindingImpl extends DialogInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        // Slot 4 of this id is what the constructor passes as btnCancel, so the id and that cast
        // must change together.
        sViewsWithIds.put(R.id.btn_cancle, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public DialogInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the table: view_line sits at slot 5 and becomes the plain View field
        // viewLine, and btn_ok at slot 6 becomes btnOk.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, because the
        // constructor's invalidateAll leaves the flag at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true and nothing is kept, because executeBindings reads no variables.
        return true;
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
