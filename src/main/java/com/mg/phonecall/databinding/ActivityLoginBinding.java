/*
 * Declares the binding for R.layout.activity_login, exposing nine views and one bindable
 * LoginPresenter variable. setLoginPresenter is left to the concrete subclass. getLoginPresenter()
 * returns the protected field of the same name, which is null until something assigns it. The
 * static inflate and bind overloads build the concrete binding for activity_login, using the
 * default DataBindingComponent unless one is passed.
 */
package com.mg.phonecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.bbz.presenter.LoginPresenter;
import com.mg.bbz.views.DrawableCenterTextView;
import com.mg.phonecall.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public final DrawableCenterTextView btnFirst;

    public final DrawableCenterTextView btnSecond;

    public final ImageView ivFirst;

    public final ImageView ivSecond;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final TextView tvFourth;
    @Bindable
    protected LoginPresenter getLoginPresenter;
    /**
     * Each view is stored in the matching final field, in parameter order. The view classes
     * include DrawableCenterTextView for both buttons.
     */
    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvTitle, DrawableCenterTextView btnFirst, DrawableCenterTextView btnSecond, ImageView ivFirst, ImageView ivSecond, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }
    /**
     * Abstract, so the concrete binding decides how the new presenter is stored and applied to the
     * views.
     */
    public abstract void setLoginPresenter(LoginPresenter ViewModel);
    public LoginPresenter getLoginPresenter() {
        return getLoginPresenter;
    }
    /**
     * Supplies the default DataBindingComponent. attachToRoot controls whether the inflated view
     * is added to root.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent );
    }
    
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached with no parent, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(View view, Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_login.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
