/*
 * Binds the person layout so tvName shows the current value of the view model's nickname LiveData.
 * setViewModel stores the model and sets one dirty bit. onFieldChange sets another bit when the
 * observed nickname changes. invalidateAll sets a third bit. executeBindings reads and clears all
 * bits under the instance lock. When any of the three is set, it re-registers observation of the
 * nickname, reads its value and writes it into tvName. mDirtyFlags is the shared state, and every
 * access to it is guarded by synchronized(this).
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPersonBindingImpl extends ActivityPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root uses slot 0, and these ids fill slots 1 to 9.
        sViewsWithIds.put(com.mg.phonecall.R.id.img_head, 1);
        sViewsWithIds.put(com.mg.phonecall.R.id.cl_name, 2);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_name, 3);
        sViewsWithIds.put(com.mg.phonecall.R.id.cl_phone, 4);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_phone, 5);
        sViewsWithIds.put(com.mg.phonecall.R.id.img_phone_next, 6);
        sViewsWithIds.put(com.mg.phonecall.R.id.cl_weixin, 7);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_weixin, 8);
        sViewsWithIds.put(com.mg.phonecall.R.id.img_weixin_next, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which holds the nickname LiveData
        // watched through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a pass with no variable changed. It lies within mask 0x7, so tvName
                // is refreshed.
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
        // Only BR.viewModel is accepted. A value of another type under that id makes the cast
        // throw.
        if (com.mg.phonecall.BR.viewModel == variableId) {
            setViewModel((com.mg.bbz.viewmodel.mine.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mg.bbz.viewmodel.mine.PersonViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, a set after construction gives 0x4 | 0x2 = 0x6, and 0x6 & 0x7 is
            // nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.mg.phonecall.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the nickname LiveData registered in executeBindings, so the object is cast
            // to that type.
            case 0 :
                return onChangeViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id
        // is ignored.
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
            mDirtyFlags = 0;
        }
        // The model is copied to a local so the whole pass uses one model even if setViewModel
        // runs meanwhile.
        com.mg.bbz.viewmodel.mine.PersonViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGetValue = null;

        // Mask 0x7 combines a nickname change, a model change and a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                // Registers slot 0 with the current LiveData, or with null when there is no model.
                // This replaces the observable watched before, so a new model's nickname is
                // tracked.
                updateLiveDataRegistration(0, viewModelNickName);


                // With no model or no LiveData, the value stays null and null is passed to the
                // text adapter for tvName.
                if (viewModelNickName != null) {
                    // read viewModel.nickName.getValue()
                    viewModelNickNameGetValue = viewModelNickName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelNickName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
