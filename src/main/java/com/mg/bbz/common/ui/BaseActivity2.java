/*
 * Data-binding base activity: onCreate inflates the layout from getLayoutId into binding and wires
 * the optional back button. It then calls initViews, initListeners and initData in that order, so
 * subclasses can use binding and the toolbar helpers from initViews on. The toolbar helpers look
 * up fixed view ids and do nothing when the layout lacks them.
 */
package com.mg.bbz.common.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.mg.bbz.R;

public abstract class BaseActivity2<T extends ViewDataBinding> extends BaseActivity {


    protected Context context;
    protected BaseActivity activity;
    protected T binding;
    protected int mode = 1;
    public  Activity getActivity(){return activity;}


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super runs first so BaseActivity's orientation workaround happens before the content is
        // set.
        super.onCreate(savedInstanceState);
        activity = this;
        context = getApplicationContext();
        // Takes the place of setContentView; binding is null until this line, so subclass hooks
        // must not be called earlier.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        BarUtils.setStatusBarLightMode(this, false);
        initBackButton();

        initViews();
        initListeners();
        initData();
    }

    /**
     * Layouts without img_back get no listener; with it, a tap finishes the activity.
     */
    protected void initBackButton() {

        View back = findViewById(R.id.img_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Overloads rather than overrides Activity.setTitle(CharSequence), since the parameter is a
     * String; it writes into the layout's tv_title, not the window title.
     */
    public void setTitle(String title) {
        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }
    /**
     * 设置右侧按钮
     */
    public void setRightText( String text, View.OnClickListener listener) {
        TextView tv = findViewById(R.id.toolbar_right_tv);
        if (tv != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
            // A null listener keeps whatever listener the view already had while still showing the
            // text.
            if(listener!=null)
                tv.setOnClickListener(listener);
        }
    }

    /** Kotlin subclasses read the binding as dataBinding. */
    public T getDataBinding() {
        return binding;
    }

    public abstract void initViews();

    public void initListeners() {

    }

    public abstract int getLayoutId();

    public abstract void initData();

}
