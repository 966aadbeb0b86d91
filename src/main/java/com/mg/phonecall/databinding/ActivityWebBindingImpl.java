/*
 * Binds the web screen's views to a WebViewModel whose title, loading and url are each observed
 * LiveData. setViewModel, a LiveData change and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings then reads only the values whose bits are set and reregisters observers
 * on the LiveData it read. It pushes the title into the text view, the loading flag into the
 * progress bar and a non-empty url into the web view. Bits 0x1 to 0x4 stand for the three
 * LiveData, 0x8 for the model and 0x10 for invalidateAll.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back image is looked up by id, at slot 4. Slots 0 to 3 are the bound views
        // whose tags the constructor clears, and they fill out an array of 5.
        sViewsWithIds.put(com.mg.phonecall.R.id.img_back, 4);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2 for title, loading and url;
        // the same numbers are used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[3]
            );
        // Clears the lookup tags on the four tagged views before setRootTag ties the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        this.web.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask in executeBindings, so one invalidateAll
                // refreshes title, progress bar and web view together.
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
        // Accepts only the viewModel id; any other id returns false without changing anything.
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
            // Bit 0x8 is in all three masks (0x19, 0x1a, 0x1c), so a new model rereads all three
            // LiveData and moves each observer to the new model's instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.mg.phonecall.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 maps to title, 1
        // to loading and 2 to url; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a BR._all notification marks bit 0x1. Returning true tells the base class to
        // schedule executeBindings, which then refreshes just the title.
        if (fieldId == com.mg.phonecall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A loading change sets bit 0x2, which matches only the 0x1a mask, so only the progress
        // bar is updated.
        if (fieldId == com.mg.phonecall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        // A url change sets bit 0x4, so only the 0x1c branch runs and may call loadUrl again.
        // Posting the same url a second time therefore triggers another load.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read after the flags are taken; a model set after this point has already
        // marked bit 0x8 and is handled in the next pass.
        com.mg.bbz.viewmodel.web.WebViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlGetValue = null;

        // 0x1f covers all five bits, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1, 0x8 and 0x10 combined. For example, flags of 0x2 from a loading change
            // give 0x2 & 0x19 = 0, so the title is neither reread nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points observer slot 0 at the current title LiveData, or drops it when the
                    // model or its title is null. This keeps a replaced model's LiveData from
                    // still triggering rebinds.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // When there is no model or no LiveData, the value stays null and the title
                    // text is set to null.
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x1a is 0x2, 0x8 and 0x10; the loading observer is refreshed only in these cases.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            // 0x1c is 0x4, 0x8 and 0x10; the url observer and value are refreshed only in these
            // cases.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    updateLiveDataRegistration(2, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
        // safeUnbox turns a null Boolean, such as one from a missing model or an unset LiveData,
        // into false before it reaches setVisible.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.mg.bbz.common.binding.BindingAdapters.setVisible(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
        }
        // A null or empty url skips loadUrl, so the web view keeps whatever page it last loaded.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            if (!android.text.TextUtils.isEmpty(viewModelUrlGetValue)) {
                this.web.loadUrl(viewModelUrlGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelTitle
        flag 1 (0x2L): ViewModelLoading
        flag 2 (0x4L): ViewModelUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
