/*
 * Hands a fixed, caller-supplied list of fragments and tab titles to a FragmentPagerAdapter, with
 * the page count set in the constructor rather than read from either list. getItem opens a
 * transaction on the stored FragmentManager, passes it to hideFragments to hide every non-null
 * fragment, and returns the fragment at that position. release drops the manager and empties and
 * nulls both lists, so no other method can be used after it.
 */
package com.mg.bbz.common.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.mg.bbz.common.ui.BaseFragment;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private List<String> titles;
    private FragmentManager fragmentManager;
    private int behavior;
    /**
     * Page count reported by getCount; it is not checked against either list, so every position
     * below it must exist in both titles and fragments.
     */
    private int count;

    public TabFragmentAdapter(FragmentManager fm, int count, List<String> titles, List<BaseFragment> fragments, int behavior) {
        super(fm, behavior);
        this.fragmentManager = fm;
        this.count = count;
        this.titles = titles;
        this.fragments = fragments;
        this.behavior = behavior;
    }

    @Override
    public Fragment getItem(int i) {
        FragmentTransaction ft = this.fragmentManager.beginTransaction();
        hideFragments(ft);
        if (fragments.get(i) == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
        }
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void hideFragments(FragmentTransaction ft) {
        for (Fragment fragment : fragments) {
            if (fragment != null)
                ft.hide(fragment);
        }
    }

    /**
     * The lists are the same objects passed to the constructor, so clearing them here also empties
     * the caller's lists.
     */
    public void release() {
        this.fragmentManager = null;
        if (titles != null) {
            titles.clear();
            titles = null;
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }

}
