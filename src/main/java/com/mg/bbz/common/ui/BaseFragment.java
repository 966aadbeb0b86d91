/*
 * Data-binding base fragment that inflates its layout once and reuses the same root view whenever
 * the view is recreated, reapplies its own hidden or shown state after recreation, and forwards
 * key presses through the shared helper. initViews and initListeners run only on the first
 * inflation, while initData runs each time the view is created. mActivity is cast to BaseActivity,
 * so the host must extend it.
 */
package com.mg.bbz.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mg.bbz.MyApplication;

import loan.util.back.FragmentOnKeyDownSupport;
import loan.util.back.OnKeyDownSupportHelper;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements FragmentOnKeyDownSupport {

    protected T mBinding;
    protected Context mContext;
    protected BaseActivity mActivity;
    /**
     * Bundle key for the hidden flag written in onSaveInstanceState and read back in onCreate.
     */
    private static final String stateSaveIsHiddenKey = "STATE_SAVE_IS_HIDDEN";
    /**
     * Cached for the fragment's lifetime, so a recreated view reuses the old binding.
     */
    private View rootView = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike BaseActivity there is no fallback: the result is exactly the helper's answer.
        return OnKeyDownSupportHelper.dispatchKeyDown(this, keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host activity does not extend BaseActivity.
        mActivity = (BaseActivity) getActivity();
        mContext = MyApplication.getAppContext();
        // Only on recreation: the saved hidden flag is applied in a new transaction, so a fragment
        // that was hidden comes back hidden.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(stateSaveIsHiddenKey);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(stateSaveIsHiddenKey, isHidden());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after every view creation, including when the cached root is reused, so initData
        // can run more than once per fragment instance.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = mBinding.getRoot();
            initViews();
            initListeners();
        } else {
            // The cached root may still be attached to the previous container; detaching it avoids
            // the error a view that already has a parent raises when added again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    public T getDataBinding() {
        return mBinding;
    }

    public abstract void initViews();

    public void initListeners() {

    }

    public abstract int getLayoutId();

    public abstract void initData();
}
