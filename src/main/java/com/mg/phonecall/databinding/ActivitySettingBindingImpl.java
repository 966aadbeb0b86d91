/*
 * Concrete binding for activity_setting that pushes a SettingViewModel into the screen: five click
 * listeners onto private rows and two LiveData strings into private text views. Four dirty bits
 * drive it: 0x1 when the qq LiveData changes, 0x2 when versionName changes, 0x4 when a new view
 * model is set and 0x8 from invalidateAll. Changes arrive through setViewModel or, for the
 * LiveData, through onFieldChange with local field ids 0 and 1, and each schedules a rebind.
 * executeBindings then reads only what the set bits require and writes it to the views.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 14 hold the views with ids that the parent exposes. Slots 0 to 7 are the root
        // and the private views whose content is bound, so mapBindings needs 15 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_title, 8);
        sViewsWithIds.put(com.mg.phonecall.R.id.cl_sign, 9);
        sViewsWithIds.put(com.mg.phonecall.R.id.switch_sign, 10);
        sViewsWithIds.put(com.mg.phonecall.R.id.cl_update, 11);
        sViewsWithIds.put(com.mg.phonecall.R.id.cl_clean, 12);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_clean, 13);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_logout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the qq and versionName
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping. The root then gets this binding as its
        // tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches all three masks in executeBindings (0xc, 0xd and 0xe), so
                // a full invalidation rebinds the listeners and both texts.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.mg.bbz.viewmodel.mine.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mg.bbz.viewmodel.mine.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model invalidates everything read from it, because 0x4 falls within masks
            // 0xc, 0xd and 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.mg.phonecall.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts are unchecked. Slot 0 is only registered with the qq LiveData and
                // slot 1 with versionName, both MutableLiveData of String.
                return onChangeViewModelQq((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQq(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQq, int fieldId) {
        // LiveData changes are reported with fieldId BR._all, and any other id is ignored.
        // Returning true marks the binding for a rebind.
        if (fieldId == com.mg.phonecall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionName, int fieldId) {
        // Follows the same rule as the qq handler but sets bit 0x2, so only the version text is
        // refreshed.
        if (fieldId == com.mg.phonecall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes arriving during the rebind
            // set fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every read in this pass on the same view model, even if
        // setViewModel is called meanwhile.
        com.mg.bbz.viewmodel.mine.SettingViewModel viewModel = mViewModel;
        // All locals start null, so a missing view model or LiveData writes null listeners and
        // text. This clears whatever an earlier view model had set.
        android.view.View.OnClickListener viewModelPersonInfoClickListener = null;
        android.view.View.OnClickListener viewModelProblemClickListener = null;
        android.view.View.OnClickListener viewModelAboutUsClickListener = null;
        android.view.View.OnClickListener viewModelQqLinkClickListener = null;
        android.view.View.OnClickListener viewModelCancelAccountClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQq = null;
        java.lang.String viewModelQqGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionName = null;
        java.lang.String viewModelVersionNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Listeners depend only on the view model itself (0x4) or a full invalidation (0x8),
            // so a LiveData change skips this block.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personInfoClickListener
                        viewModelPersonInfoClickListener = viewModel.getPersonInfoClickListener();
                        // read viewModel.problemClickListener
                        viewModelProblemClickListener = viewModel.getProblemClickListener();
                        // read viewModel.aboutUsClickListener
                        viewModelAboutUsClickListener = viewModel.getAboutUsClickListener();
                        // read viewModel.qqLinkClickListener
                        viewModelQqLinkClickListener = viewModel.getQqLinkClickListener();
                        // read viewModel.cancelAccountClickListener
                        viewModelCancelAccountClickListener = viewModel.getCancelAccountClickListener();
                    }
            }
            // Example: after only the qq LiveData emits, dirtyFlags is 0x1. 0x1 & 0xd is 0x1, so
            // qq is re-read, while 0x1 & 0xc and 0x1 & 0xe are both 0, leaving the listeners and
            // the version text untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qq
                        viewModelQq = viewModel.getQq();
                    }
                    // Slot 0 is re-registered each time this branch runs, so it follows the
                    // current view model's qq LiveData, including null when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelQq);


                    if (viewModelQq != null) {
                        // read viewModel.qq.getValue()
                        viewModelQqGetValue = viewModelQq.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.getVersionName();
                    }
                    // Slot 1 follows the same pattern for versionName. A LiveData with no value
                    // yet yields null text.
                    updateLiveDataRegistration(1, viewModelVersionName);


                    if (viewModelVersionName != null) {
                        // read viewModel.versionName.getValue()
                        viewModelVersionNameGetValue = viewModelVersionName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelPersonInfoClickListener);
            this.mboundView2.setOnClickListener(viewModelProblemClickListener);
            this.mboundView3.setOnClickListener(viewModelAboutUsClickListener);
            this.mboundView4.setOnClickListener(viewModelQqLinkClickListener);
            this.mboundView7.setOnClickListener(viewModelCancelAccountClickListener);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, which avoids
        // needless relayout.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelQqGetValue);
        }
        // Runs for bits 0x2, 0x4 or 0x8, and writes the version text into the private view in slot
        // 6.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelVersionNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelQq
        flag 1 (0x2L): ViewModelVersionName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
