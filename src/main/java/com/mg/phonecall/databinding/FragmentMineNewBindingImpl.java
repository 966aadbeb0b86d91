/*
 * Concrete binding for fragment_mine_new: it locates the layout's views, stores them through the
 * parent constructor and routes clicks on six of them to the bound MineNewViewModel. setViewModel
 * records the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it points the
 * six views at one shared OnClickListenerImpl that forwards to the model's onClick, or at null
 * when no model is bound.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.module.mine.viewControl.MineNewViewModel;
import com.mg.phonecall.R;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener instance, created on first use, kept across rebinds and shared by all six
     * clickable views. setValue points it at the current model.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Ids start at slot 7. Slots 1 to 6 hold the six clickable views, which have no entry here
        // and are placed by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_refresh_srl, 7);
        sViewsWithIds.put(R.id.mine_scroll_view, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.mine_msg_iv, 10);
        sViewsWithIds.put(R.id.mine_msg_red_dot_iv, 11);
        sViewsWithIds.put(R.id.mine_user_avatar_iv1, 12);
        sViewsWithIds.put(R.id.mine_gold_and_amount_zone_cl, 13);
        sViewsWithIds.put(R.id.mine_current_level_tv, 14);
        sViewsWithIds.put(R.id.mine_current_level_title_tv, 15);
        sViewsWithIds.put(R.id.mine_golds_split_line_view, 16);
        sViewsWithIds.put(R.id.mine_current_amount_tv, 17);
        sViewsWithIds.put(R.id.mine_current_amount_title_tv, 18);
        sViewsWithIds.put(R.id.imageView5, 19);
        sViewsWithIds.put(R.id.mine_mouse_progress_txt, 20);
        sViewsWithIds.put(R.id.mine_mouse_progress, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.mine_banner, 23);
        sViewsWithIds.put(R.id.mine_functions_entrance_rv, 24);
        sViewsWithIds.put(R.id.mine_ad_container, 25);
        sViewsWithIds.put(R.id.mine_ad_root_ll, 26);
        sViewsWithIds.put(R.id.mine_mouse_im, 27);
    }

    public FragmentMineNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 slots: the root at 0, the six clickable views at 1 to 6, and the 21 ids at 7 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentMineNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 go to topImage1, topImage2, topText, profileLayout, headerLayout and
        // settingsImage; for example, bindings[5] is passed in the headerLayout position. As in
        // every slot, a cast must match the parent's parameter at the same position.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[19]
                , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (com.zhpan.bannerview.BannerViewPager) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ProgressBar) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[22]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the six clickable views, the tags mapBindings used to
        // place them in slots 0 to 6.
        this.mboundView0.setTag(null);
        this.headerLayout.setTag(null);
        this.settingsImage.setTag(null);
        this.profileLayout.setTag(null);
        this.topImage1.setTag(null);
        this.topImage2.setTag(null);
        this.topText.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, dropping any pending 0x1. Both bits lead to the same
            // work in executeBindings, so that work still happens.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 6, the same id setViewModel passes to notifyPropertyChanged. Other ids
        // return false, and a value of another type fails the cast.
        if (6 == variableId) {
            setViewModel((com.mg.bbz.module.mine.viewControl.MineNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.mg.bbz.module.mine.viewControl.MineNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs in 0x1 so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that property 6 changed.
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now; the library coalesces repeated
        // requests until the rebind runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so a setViewModel that arrives during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        // Reads the model once, so the whole pass uses one value even if the model is replaced
        // meanwhile.
        com.mg.bbz.module.mine.viewControl.MineNewViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and after
        // setViewModel they include 0x1, so either case reaches this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the local listener stays null, so the views below get null
            // listeners and taps reach no model.
            if (viewModel != null) {
                // read viewModel::onClick, reusing the cached listener
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Same mask as above, so the six views are updated in every pass that built or nulled the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.settingsImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.profileLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.topImage1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.topImage2.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.topText.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Holds one model and forwards each click, with the tapped view, to its onClick. Being a
     * static nested class, it keeps no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MineNewViewModel value;

        /**
         * Returns this for a non-null model and null otherwise, so the caller installs no listener
         * when the model is absent. The field is updated in both cases.
         */
        public OnClickListenerImpl setValue(MineNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null. That holds while this instance is installed, because
            // setValue returns null instead of this for a null model, and the views then get null
            // in the same pass.
            this.value.onClick(arg0);
        }
    }
}
