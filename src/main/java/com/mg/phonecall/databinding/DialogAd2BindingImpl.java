/*
 * Concrete binding for dialog_ad2 that resolves all its views at construction and has no
 * expressions to run afterwards. mapBindings walks the inflated tree into a 22-slot array guided
 * by the id-to-slot table. The private constructor then casts each slot to the type its parent
 * field expects and stores slot 0 as the root. dirtyFlags records a pending pass: invalidateAll
 * sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.phonecall.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class DialogAd2BindingImpl extends DialogAd2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets one slot from 1 to 21. For example, R.id.animation_man maps to 15, so
     * bindings[15] becomes animationMan. New entries need an unused slot and a larger count in the
     * mapBindings call.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_home, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.rl_num, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv_gold, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_my_gold2, 9);
        sViewsWithIds.put(R.id.rl_gold, 10);
        sViewsWithIds.put(R.id.btn_gold, 11);
        sViewsWithIds.put(R.id.iv_double, 12);
        sViewsWithIds.put(R.id.btn_cancle, 13);
        sViewsWithIds.put(R.id.tv_my_gold, 14);
        sViewsWithIds.put(R.id.animation_man, 15);
        sViewsWithIds.put(R.id.animation_sign, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.layout_ad, 19);
        sViewsWithIds.put(R.id.ll_ad, 20);
        sViewsWithIds.put(R.id.tv_click, 21);
    }
    // nonzero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public DialogAd2BindingImpl(DataBindingComponent bindingComponent, View paramView) {
        // 22 is one root slot plus the 21 registered ids. A view without a registered id is never
        // stored in the array.
        this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 22, sIncludes, sViewsWithIds));
    }
    private DialogAd2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters rather than slot numbers:
        // animationMan comes first from slot 15, and bgHome comes third from slot 1 as a plain
        // View. A slot whose view has a different runtime type fails the cast here. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[15]
            , (LottieAnimationView) bindings[16]
            , (View) bindings[1]
            , (Button) bindings[13]
            , (Button) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (NativeAdContainer) bindings[19]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (Button) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (View) bindings[2]
            , (View) bindings[18]
            );
        // Slot 0 is the root, and the layout's root element must be a ConstraintLayout for this
        // cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding under the library's own
        // tag key so the view can lead back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so hasPendingBindings returns true
        // until that pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices with no variables; this overwrites the initial -1L.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id is accepted, nothing is stored, and true comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is resetting the flag; no view properties are bound.
            dirtyFlags = 0x0L;
        }

    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change ever triggers a rebind.
        return false;
    }
}
