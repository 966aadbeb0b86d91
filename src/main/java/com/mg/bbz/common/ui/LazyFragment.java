/*
 * Fragment that inflates its layout directly, without data binding, and calls loadData once both
 * the view exists and the visibility hint is true. Both flags are cleared after a load, so the
 * next load needs a new view and a new visible hint.
 */
package com.mg.bbz.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LazyFragment extends BaseFragment {

    private boolean viewCreated = false;
    private boolean userVisible = false;

    protected View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces BaseFragment's inflation: mBinding stays null and initViews is not called,
        // while BaseFragment.onViewCreated still calls initData.
        contentView = inflater.inflate(provideLayoutId(), container, false);
        setupViews();
        viewCreated = true;
        tryLoad();
        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            tryLoad();
        } else {
            // A false hint before the view exists cancels the pending visibility, so view creation
            // alone will not load.
            userVisible = false;
        }
    }

    private void tryLoad() {
        // Example: a true hint, then view creation, loads once; a later true hint without a new
        // view does nothing because viewCreated was reset.
        if (viewCreated && userVisible) {
            loadData();
            viewCreated = false;
            userVisible = false;
        }
    }

    protected abstract int provideLayoutId();

    protected abstract void setupViews();

    protected abstract void loadData();
}
