/*
 * Binds the body-data screen layout to a BodyViewModel. mapBindings fills a 14-slot view array;
 * the private constructor passes slots 1 to 13 to the parent binding and keeps slot 0 as the root
 * LinearLayout. Setting the view model or invalidating raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the instance lock and attaches
 * the view model's click handling to six row layouts. One OnClickListenerImpl is kept for the
 * binding's lifetime and re-pointed at whichever view model is current.
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.module.mine.viewControl.BodyViewModel;
import com.mg.phonecall.R;

public class ActivityBodyDataBindingImpl extends ActivityBodyDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot in the bindings array. Slots 1 to 6 are not listed; the six
     * layouts at those slots are located through their layout tags, and the constructor clears
     * those tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sex, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_height, 9);
        sViewsWithIds.put(R.id.tv_weight, 10);
        sViewsWithIds.put(R.id.tv_step, 11);
        sViewsWithIds.put(R.id.tv_bmi_state, 12);
        sViewsWithIds.put(R.id.tv_bmi, 13);
    }
    // views
    private final LinearLayout rootLayout;
    private OnClickListenerImpl clickListener;

    public ActivityBodyDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: slot 0 for the root plus 13 child views, matching the highest
        // index 13 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBodyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the views are held in fields.
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.layout6.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 is the invalidate-all flag. executeBindings tests mask 3, so this bit
            // alone forces the listeners to be reattached.
            mDirtyFlags = 2;
        }
        //rebinding if has pending bindings
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setViewModel or invalidateAll until executeBindings resets the
            // flags to 0.
            return mDirtyFlags != 0;
        }
    }

    //变量
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view model. Any other id returns false, so the caller knows the
        // value was not taken.
        if (6 == variableId) {
            setViewModel((BodyViewModel) variable);
        }

        else {
            variableSet = false;
        }

        return variableSet;
    }
    @Override
    public void setViewModel(BodyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as changed. For example, flags 0 become 1, and 3 & 1 = 1
            // makes the next executeBindings reattach the listeners.
            mDirtyFlags |= 1;
        }
        // Id 6 is the same id setVariable accepts, so observers of this binding are told the view
        // model changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable fields are tracked and
        // every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setViewModel that runs during
        // binding therefore sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BodyViewModel viewModel = this.mViewModel;
        OnClickListenerImpl viewModelClickAndroidViewView = null;

        long temp = 3 & dirtyFlags;
        if (temp != 0) {
            // With a null view model the listener stays null, so the six layouts lose their click
            // listener rather than keep one tied to an old model.
            if (viewModel != null) {
                // the listener instance is created once and reused
                if ((this.clickListener) == (null)) {
                    this.clickListener = new OnClickListenerImpl();
                }
                viewModelClickAndroidViewView = this.clickListener.setViewModel(viewModel);
            }
        }

        if ((dirtyFlags & 3) != 0) {
            this.layout1.setOnClickListener(viewModelClickAndroidViewView);
            this.layout2.setOnClickListener(viewModelClickAndroidViewView);
            this.layout3.setOnClickListener(viewModelClickAndroidViewView);
            this.layout4.setOnClickListener(viewModelClickAndroidViewView);
            this.layout5.setOnClickListener(viewModelClickAndroidViewView);
            this.layout6.setOnClickListener(viewModelClickAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BodyViewModel viewModel;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setViewModel(BodyViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to the view model's onClick.
            this.viewModel.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
