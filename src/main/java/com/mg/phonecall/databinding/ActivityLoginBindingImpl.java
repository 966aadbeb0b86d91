/*
 * Binds the login screen's views to a LoginPresenter so that two text views send their clicks to
 * the presenter's service-protocol and privacy-policy handlers. The public constructor gathers the
 * layout's views into an indexed array with mapBindings. The private constructor passes them to
 * the superclass fields, and invalidateAll queues the first pass. setLoginPresenter stores the
 * presenter and sets a dirty bit. executeBindings then takes and clears the dirty bits under the
 * instance lock and attaches two reusable listener objects. The long mDirtyFlags is the state
 * these methods share, and every access to it is guarded by synchronized(this).
 */
package com.mg.phonecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slots 3 to 9 are listed here; slots
        // 0 to 2 are not in this table and are filled by mapBindings from the layout's binding
        // tags.
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_title, 3);
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_first, 4);
        sViewsWithIds.put(com.mg.phonecall.R.id.login_by_wechat_tv, 5);
        sViewsWithIds.put(com.mg.phonecall.R.id.iv_second, 6);
        sViewsWithIds.put(com.mg.phonecall.R.id.login_by_mobile_tv, 7);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_first, 8);
        sViewsWithIds.put(com.mg.phonecall.R.id.tv_third, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be the highest slot index plus one, covering slots 0 to 9, so a new
        // slot also needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has no cases.
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.mg.bbz.views.DrawableCenterTextView) bindings[5]
            , (com.mg.bbz.views.DrawableCenterTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left in the layout, once mapping has used
        // them.
        this.mboundView0.setTag(null);
        this.tvSecond.setTag(null);
        this.tvFourth.setTag(null);
        // Records this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a pass with no variable changed. Because executeBindings tests
                // 0x3, this alone reattaches both listeners; with no presenter set, it attaches
                // null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, whether it is the initial 0x2 or a
            // presenter change 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.loginPresenter is accepted, and any other id returns false. A value of the wrong
        // type under that id makes the cast throw.
        boolean variableSet = true;
        if (com.mg.phonecall.BR.loginPresenter == variableId) {
            setLoginPresenter((com.mg.bbz.presenter.LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginPresenter(@Nullable com.mg.bbz.presenter.LoginPresenter LoginPresenter) {
        // The value is stored before the dirty bit is set, so the pass that follows reads the new
        // presenter.
        this.getLoginPresenter = LoginPresenter;
        synchronized(this) {
            // OR keeps any pending 0x2 bit. For example, a set right after construction leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mg.phonecall.BR.loginPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the count passed to the superclass is 0), so every change
        // notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed together under the lock. A change that arrives during
            // the pass sets fresh bits and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mg.bbz.presenter.LoginPresenter loginPresenter = getLoginPresenter;
        android.view.View.OnClickListener loginPresenterOnServiceProtocolClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginPresenterOnPrivacyPolicyClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a presenter change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter both listeners stay null, so the calls below remove click
                // handling from tvFourth and tvSecond. The listener objects are created on first
                // use and then only re-pointed through setValue.
                if (loginPresenter != null) {
                    // read loginPresenter::onServiceProtocolClick
                    loginPresenterOnServiceProtocolClickAndroidViewViewOnClickListener = (((mLoginPresenterOnServiceProtocolClickAndroidViewViewOnClickListener == null) ? (mLoginPresenterOnServiceProtocolClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginPresenterOnServiceProtocolClickAndroidViewViewOnClickListener).setValue(loginPresenter));
                    // read loginPresenter::onPrivacyPolicyClick
                    loginPresenterOnPrivacyPolicyClickAndroidViewViewOnClickListener = (((mLoginPresenterOnPrivacyPolicyClickAndroidViewViewOnClickListener == null) ? (mLoginPresenterOnPrivacyPolicyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginPresenterOnPrivacyPolicyClickAndroidViewViewOnClickListener).setValue(loginPresenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvFourth.setOnClickListener(loginPresenterOnPrivacyPolicyClickAndroidViewViewOnClickListener);
            // tvSecond calls onServiceProtocolClick and tvFourth calls onPrivacyPolicyClick, both
            // on the presenter captured in the listener.
            this.tvSecond.setOnClickListener(loginPresenterOnServiceProtocolClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    private OnClickListenerImpl mLoginPresenterOnServiceProtocolClickAndroidViewViewOnClickListener;
    /**
     * These fields cache one listener instance each across passes, so a rebind does not allocate
     * again.
     */
    private OnClickListenerImpl1 mLoginPresenterOnPrivacyPolicyClickAndroidViewViewOnClickListener;
    /**
     * Holds a presenter and passes each click to onServiceProtocolClick. setValue returns this
     * only for a non-null presenter, so a null presenter yields no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mg.bbz.presenter.LoginPresenter value;
        public OnClickListenerImpl setValue(com.mg.bbz.presenter.LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // presenter.
            this.value.onServiceProtocolClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but each click goes to onPrivacyPolicyClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mg.bbz.presenter.LoginPresenter value;
        public OnClickListenerImpl1 setValue(com.mg.bbz.presenter.LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyPolicyClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginPresenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
