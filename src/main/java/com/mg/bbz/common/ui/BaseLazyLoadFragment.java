/*
 * Defers loadData until the fragment is both visible to the user, as reported by
 * setUserVisibleHint, and past onActivityCreated; whichever of the two arrives last triggers the
 * load. isLoaded limits this to one load unless tryLoadData(true) forces another.
 */
package com.mg.bbz.common.ui;

import android.os.Bundle;

public abstract class BaseLazyLoadFragment extends BaseFragment {
    private boolean isLoaded;
    private boolean activityCreated;
    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        tryLoadData();
    }

    public boolean tryLoadData() {
        return tryLoadData(false);
    }

    public boolean tryLoadData(boolean force) {
        // Example: a true hint that comes before activity creation returns false;
        // onActivityCreated then sets the second flag and the load runs. force only bypasses
        // isLoaded, never visibility or creation.
        if (isVisibleToUser && activityCreated && (!isLoaded || force)) {
            loadData();
            isLoaded = true;
            return true;
        }
        return false;
    }

    /**
     * 加载数据
     */
    public abstract void loadData();
}
