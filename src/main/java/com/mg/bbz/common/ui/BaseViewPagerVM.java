/*
 * View model for a paged screen: exposes a bindable FragmentManager, an observable list of
 * fragments and a PageTitles callback that reads titles by position from the array given to the
 * constructor.
 */
package com.mg.bbz.common.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class BaseViewPagerVM extends BaseObservable {
    private FragmentManager fragmentManager;
    public final ObservableList<Fragment> fragments = new ObservableArrayList<>();

    public final BaseViewPagerFAdapter.PageTitles pageTitles = new BaseViewPagerFAdapter.PageTitles() {
        @Override
        public CharSequence getTitle(int position) {
            // Indexes the constructor's array directly, so it needs at least as many titles as
            // pages; the array is read only when a title is requested, after construction.
            return titles[position];
        }
    };
    private String[] titles;

    public BaseViewPagerVM(String[] titles, FragmentManager fragmentManager) {
        this.titles = titles;
        this.fragmentManager = fragmentManager;
    }

    @Bindable
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
