/*
 * Implements the fragment_mine binding. mapBindings walks the root view and fills a 26-slot array:
 * slots 13 to 25 come from the view ids listed in sViewsWithIds, and the rest come from the
 * layout's own tags. The constructor hands those slots to the parent, clears the tags and marks
 * everything dirty. setViewModel sets dirty bit 0x1 and requests a rebind. executeBindings then
 * routes clicks on twelve views to MineViewModel.handleClick through one reused listener.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.module.mine.viewControl.MineViewModel;
import com.mg.phonecall.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_head, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.iv_message_red, 15);
        sViewsWithIds.put(R.id.layout_top, 16);
        sViewsWithIds.put(R.id.tv_share_code, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.tv_gold, 19);
        sViewsWithIds.put(R.id.layout_money2, 20);
        sViewsWithIds.put(R.id.tv_money, 21);
        sViewsWithIds.put(R.id.layout_mine_set, 22);
        sViewsWithIds.put(R.id.layout_ad, 23);
        sViewsWithIds.put(com.mg.bbz.R.id.tv_ad_title, 24);
        sViewsWithIds.put(com.mg.bbz.R.id.fl_ad, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flAd;
    // variables
    private OnClickListenerImpl mClickListener;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, one more than the highest index used here (25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.mg.bbz.views.baibu.RoundImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // The tags were needed only to locate these views during mapBindings; clearing them leaves
        // each view's tag free.
        this.tvUserName.setTag(null);
        this.ivSettings.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutItem1.setTag(null);
        this.layoutItem2.setTag(null);
        this.layoutItem3.setTag(null);
        this.layoutItem4.setTag(null);
        this.layoutItem5.setTag(null);
        this.layoutItem6.setTag(null);
        this.layoutItem7.setTag(null);
        this.layoutItem8.setTag(null);
        this.flAd = (android.widget.FrameLayout) bindings[0];
        this.flAd.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to set the listeners even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests both
                // bits together with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a change and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this layout declares for the view model, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not taken.
        if (2 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together. A change arriving during this pass therefore sets a
        // new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        FragmentMineBindingImpl.OnClickListenerImpl viewModelHandleClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // One OnClickListenerImpl is created on first use and re-pointed at the
                    // current view model afterwards. With a null view model the local stays null,
                    // and every listener set below is cleared.
                    viewModelHandleClickAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).init(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All twelve views share one listener, so handleClick must tell them apart by the View
            // it receives.
            this.tvUserName.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.ivSettings.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.ivAvatar.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.layoutItem1.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.layoutItem2.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.layoutItem3.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.layoutItem4.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.layoutItem5.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.layoutItem6.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.layoutItem7.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.layoutItem8.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.tvNickname.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so field changes never trigger
        // a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MineViewModel value;
        /**
         * Returns null for a null model, so the binding installs no listener.
         */
        public OnClickListenerImpl init(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. value is non-null whenever this instance was
            // handed out by init.
            this.value.handleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
