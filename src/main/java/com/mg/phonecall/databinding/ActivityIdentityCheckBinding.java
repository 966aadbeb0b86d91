/*
 * Declares the binding for R.layout.activity_identity_check and exposes four of its views: a
 * Button, an EditText and two TextViews. Each static inflate and bind overload either supplies the
 * default DataBindingComponent or passes the layout id to ViewDataBinding to build the concrete
 * binding.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.phonecall.R;

public abstract class ActivityIdentityCheckBinding extends ViewDataBinding {

    public final Button btnOk;

    public final EditText etCode;

    public final TextView identityCheckMobileTv;

    public final TextView tvSend;
    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0. The views are stored in final fields and are never replaced.
     */
    protected ActivityIdentityCheckBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnOk, EditText etCode, TextView identityCheckMobileTv, TextView tvSend
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.etCode = etCode;
        this.identityCheckMobileTv = identityCheckMobileTv;
        this.tvSend = tvSend;
    }
    /**
     * Convenience overload that supplies the default DataBindingComponent.
     */
    public static ActivityIdentityCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityIdentityCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_check, root, attachToRoot, bindingComponent );
    }
    
    public static ActivityIdentityCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityIdentityCheckBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach the view, so the caller must add the
        // returned root to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_check, null, false, bindingComponent);
    }
    public static ActivityIdentityCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentityCheckBinding bind(View view, Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_identity_check.
        return (ActivityIdentityCheckBinding)bind(bindingComponent, view, R.layout.activity_identity_check);
    }
}
