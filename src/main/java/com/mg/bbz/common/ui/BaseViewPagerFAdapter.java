/*
 * Pager adapter over a list of fragments, with optional tab titles supplied through a PageTitles
 * callback. setupViewPager checks its arguments, builds the adapter and attaches it to the pager
 * in one call.
 */
package com.mg.bbz.common.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class BaseViewPagerFAdapter extends FragmentPagerAdapter {
  /**
   * The caller's list itself, not a copy; getCount and getItem read it directly.
   */
  private final List<Fragment> fragments;
  private PageTitles pageTitles;

  public BaseViewPagerFAdapter(FragmentManager fm, List<Fragment> fragments) {
    super(fm);
    this.fragments = fragments;
  }

  @Override
  public Fragment getItem(int position) {
    // Position must lie within the list; otherwise this throws IndexOutOfBoundsException.
    return fragments.get(position);
  }

  @Override public int getCount() {
    return fragments.size();
  }

  public void setPageTitles(PageTitles pageTitles) {
    this.pageTitles = pageTitles;
  }

  @Override public CharSequence getPageTitle(int position) {
    // Without a title callback, every page has a null title.
    if (pageTitles == null) {
      return null;
    }

    return pageTitles.getTitle(position);
  }

  public interface PageTitles {
    CharSequence getTitle(int position);
  }

  public static void setupViewPager(ViewPager viewPager, List<Fragment> fragments, FragmentManager fm,
                                    PageTitles pageTitles) {
    // Only the manager and list are checked; a null viewPager fails at setAdapter instead.
    if (fm == null) {
      throw new IllegalArgumentException("FragmentManager must not be null");
    } else if (fragments == null) {
      throw new IllegalArgumentException("items must not be null");
    }

    BaseViewPagerFAdapter adapter = new BaseViewPagerFAdapter(fm,fragments);
    adapter.setPageTitles(pageTitles);
    viewPager.setAdapter(adapter);
  }
}
