/*
 * Drives the fragment_work layout from a WorkViewModel. The model's click listener goes to the
 * clHowWorks panel, and its loadingState LiveData switches between the scroll view at slot 1 and
 * the layout at slot 3. Model changes and LiveData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, rereads only
 * what they cover and updates the views.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWorkBindingImpl extends FragmentWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine id-named views fill slots 4 to 12; slots 1 to 3 and the root at 0 are found without
        // an id entry, for thirteen slots in all.
        sViewsWithIds.put(com.mg.phonecall.R.id.cl_sign, 4);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_sign_day, 5);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_sign_tomorrow, 6);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_my_loan_num, 7);
        sViewsWithIds.put(com.mg.phonecall.R.id.fl_ad, 8);
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_ad, 9);
        sViewsWithIds.put(com.mg.phonecall.R.id.rv_works, 10);
        sViewsWithIds.put(com.mg.phonecall.R.id.rv_loan, 11);
        sViewsWithIds.put(com.mg.phonecall.R.id.btn_retry, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field gives observer slot 0, used for loadingState.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // clHowWorks (slot 2) is cleared along with the other bound views because executeBindings
        // gives it a click listener.
        this.clHowWorks.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x6 and 0x7), so a full invalidate rebinds both the
                // listener and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (com.mg.phonecall.BR.viewModel == variableId) {
            setViewModel((com.mg.bbz.viewmodel.work.WorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mg.bbz.viewmodel.work.WorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks as well, so a new model, or null, refreshes the listener and
            // the visibility together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.mg.phonecall.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        // Only a BR._all notification, which is how a LiveData change arrives, sets 0x1; that bit
        // lies only in the 0x7 mask, so the click listener is not reread.
        if (fieldId == com.mg.phonecall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.mg.bbz.viewmodel.work.WorkViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGotoHowMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingState = null;
        java.lang.Boolean viewModelLoadingStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after a loadingState change the flags are 0x1, and 0x1 & 0x6 is 0, so the
            // listener read is skipped while the 0x7 branch rereads the value; with a null model
            // the listener passed on stays null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gotoHowMoney
                        viewModelGotoHowMoney = viewModel.getGotoHowMoney();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Passing null when there is no model unregisters the observer from an earlier
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.clHowWorks.setOnClickListener(viewModelGotoHowMoney);
        }
        // With a null value safeUnbox yields false, so the slot 1 scroll view gets false and the
        // slot 3 layout gets true; the two always receive opposite values.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.mg.bbz.common.binding.BindingAdapters.setVisible(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue));
            com.mg.bbz.common.binding.BindingAdapters.setVisible(this.mboundView3, !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelLoadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
