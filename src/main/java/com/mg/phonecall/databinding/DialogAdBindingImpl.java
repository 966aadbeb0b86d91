/*
 * Concrete binding for dialog_ad: it collects the layout's views into one array, passes them to
 * the parent's fields and afterwards tracks only whether a binding pass is pending. The static
 * table turns view ids into array slots, the private constructor casts each slot into the matching
 * parent argument, and the root is tagged before the first pass is requested. executeBindings does
 * nothing but clear the flag, since there are no variables or observed fields. The flag is only
 * touched under the instance lock.
 */
package com.mg.phonecall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class DialogAdBindingImpl extends DialogAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is reserved for the root, so these 20 entries
     * fill slots 1 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_home, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.rl_num, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_gold, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_my_gold2, 9);
        // tv_my_gold takes slot 10 and tv_my_gold2 slot 9, the reverse of their field order, which
        // is why the tvMyGold argument below reads bindings[10].
        sViewsWithIds.put(R.id.tv_my_gold, 10);
        sViewsWithIds.put(R.id.rl_gold, 11);
        sViewsWithIds.put(R.id.btn_gold, 12);
        sViewsWithIds.put(R.id.iv_double, 13);
        // Slot 14 is what the parent's btnCancel argument reads.
        sViewsWithIds.put(R.id.btn_cancle, 14);
        sViewsWithIds.put(R.id.tv_tip, 15);
        sViewsWithIds.put(R.id.animation_parent, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.layout_ad, 19);
        sViewsWithIds.put(R.id.ll_ad, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the 20 ids in the table; a new id needs a new slot and a
        // higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent's alphabetical order, so each index must match the table:
        // animationParent comes first but reads slot 16. If a view's type in the layout changes,
        // its cast fails when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the root LinearLayout, held privately because it has no id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything because no expression depends on changing data;
                // nonzero means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Has the base class schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // E.g. 0x1 after construction gives true; 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable java.lang.Object object, int fieldId) {
        // No observed fields were registered, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does, leaving hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
