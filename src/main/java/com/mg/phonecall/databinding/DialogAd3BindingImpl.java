/*
 * Concrete binding for dialog_ad3 that finds the layout's views once, hands them to the parent's
 * fields and then keeps only a dirty flag, since it holds no variables and observes no fields.
 * Construction runs mapBindings over the root with the static id-to-slot table, casts each slot
 * into the parent constructor, tags the root and requests a first pass. That pass ends in
 * executeBindings, which only clears the flag. Every read and write of the flag is made under the
 * instance lock.
 */
package com.mg.phonecall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public class DialogAd3BindingImpl extends DialogAd3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so these 25
     * entries take slots 1 to 25.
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
        sViewsWithIds.put(R.id.rl_gold, 10);
        sViewsWithIds.put(R.id.btn_gold, 11);
        sViewsWithIds.put(R.id.lav_anim, 12);
        // Slot 13 feeds the parent's btnCancel argument, so this number and that cast must change
        // together.
        sViewsWithIds.put(R.id.btn_cancle, 13);
        sViewsWithIds.put(R.id.tv_my_gold, 14);
        sViewsWithIds.put(R.id.animation_man, 15);
        sViewsWithIds.put(R.id.animation_sign, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.layout_ad, 19);
        sViewsWithIds.put(R.id.ll_ad, 20);
        sViewsWithIds.put(R.id.view_line2, 21);
        sViewsWithIds.put(R.id.view_line3, 22);
        sViewsWithIds.put(R.id.iv_bg_bottom, 23);
        sViewsWithIds.put(R.id.lav_lingqu, 24);
        sViewsWithIds.put(R.id.ad_group_3, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogAd3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are the root at 0 plus the 25 ids above; giving a new id slot 26 needs this
        // count raised to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogAd3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must equal the number put for the same id in sViewsWithIds: adGroup3
        // comes first yet reads slot 25 from ad_group_3. A changed view type in the layout fails
        // its cast at construction. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the root LinearLayout; it has no id entry and is kept privately, not as a
        // public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags; this narrows it to 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can change; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flag is 0x1, so this returns true; after
            // executeBindings it is 0 and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable java.lang.Object object, int fieldId) {
        // The parent was told of zero observed fields, so there is no change to react to and the
        // answer is false for all inputs.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: there are no expressions to evaluate and no
            // views to update.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
