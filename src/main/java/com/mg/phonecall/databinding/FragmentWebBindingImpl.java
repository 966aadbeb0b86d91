/*
 * Drives the fragment_web layout from a WebViewModel through three of its LiveData values,
 * visible, url and loading. They decide which of the web view and the panel at slot 2 is shown,
 * what page the web view loads, and whether the progress bar shows. setViewModel and the three
 * onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock, rereads just the LiveData whose bits are set,
 * re-registers an observer on each and pushes the values into the views. The full-refresh flag
 * 0x10 is included in every mask.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWebBindingImpl extends FragmentWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three id-named views are listed; slots 1 to 3 are found without an id entry and
        // slot 0 is the root, giving the seven slots passed to mapBindings.
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_retry, 4);
        sViewsWithIds.put(com.mg.phonecall.R.id.no_login_view, 5);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_go_login, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give observer slots 0, 1 and 2 for the visible, url and loading
        // LiveData.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.tencent.smtt.sdk.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.web.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks (0x19, 0x1a, 0x1c), so a full invalidate rereads
                // every value.
                mDirtyFlags = 0x10L;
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
        // Any other id leaves mViewModel untouched and returns false, telling the caller the
        // variable was not taken.
        if (com.mg.phonecall.BR.viewModel == variableId) {
            setViewModel((com.mg.bbz.viewmodel.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mg.bbz.viewmodel.web.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so swapping the model rereads visible, url and
            // loading from the new one, or leaves them null when the model is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.mg.phonecall.BR.viewModel);
        // Schedules executeBindings rather than running it here, so several changes before the
        // next pass merge into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the slot number passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id is ignored and reported as
        // unhandled.
        if (fieldId == com.mg.phonecall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == com.mg.phonecall.BR._all) {
            synchronized(this) {
                    // Example: a new url value sets 0x2, which only the 0x1a and 0x1f masks
                    // contain, so the next pass reloads the page without touching visibility or
                    // the progress bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.mg.phonecall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mg.bbz.viewmodel.web.WebViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    // Registering even when the LiveData is null drops the observer left over from
                    // a previous model.
                    updateLiveDataRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    updateLiveDataRegistration(1, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.mg.bbz.common.binding.BindingAdapters.setVisible(this.web, androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue));
            // safeUnbox turns a null Boolean into false, so with no model or no value the web view
            // gets false and the slot 2 panel gets true; the two always get opposite values.
            com.mg.bbz.common.binding.BindingAdapters.setVisible(this.mboundView2, !androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            if (!android.text.TextUtils.isEmpty(viewModelUrlGetValue)) {
                // TextUtils.isEmpty is true for null or an empty string, and in either case the
                // page already shown stays loaded.
                this.web.loadUrl(viewModelUrlGetValue);
            }
        }
        // The progress bar follows loading alone; a null value passes false.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.mg.bbz.common.binding.BindingAdapters.setVisible(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelVisible
        flag 1 (0x2L): ViewModelUrl
        flag 2 (0x4L): ViewModelLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
