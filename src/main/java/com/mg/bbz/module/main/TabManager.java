/*
 * Shows one fragment per tab inside a single container, keyed by tab id. addTab registers a tab
 * and detaches any fragment with the same tag left over from a restored state. switchTab hides the
 * current fragment and then creates, re-attaches or shows the target fragment. Tabs must be added
 * before they can be switched to, and unknown ids are ignored.
 */
package com.mg.bbz.module.main;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

class TabManager {
   private static final String LOG_TAG = TabManager.class.getSimpleName();

    private final int containerId;
    private final Context context;
    private final FragmentManager fragmentManager;

   /**
    * Null until the first successful switchTab; compared by reference to skip switching to the tab
    * already shown.
    */
   private TabInfo currentTab;

    private final ArrayMap<String, TabInfo> tabInfos = new ArrayMap<>(4);
    /**
     * 是否在恢复时删除已去旧Fragment
     */
    private boolean detachedOnRestore = false;
    TabManager(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * Fragments are added under the tab id as tag, so after a restore findFragmentByTag can find
     * the old instance. A still-attached one is detached and flagged so the next switch attaches
     * it again instead of creating a second copy.
     */
    void addTab(String tag, Class<?> fragmentClass, Bundle arguments) {
        TabInfo tabInfo = new TabInfo(tag, fragmentClass, arguments);
        tabInfo.fragment = fragmentManager.findFragmentByTag(tag);
        if ((tabInfo.fragment != null) && !tabInfo.fragment.isDetached()) {
            detachedOnRestore = true;
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.detach(tabInfo.fragment);
            transaction.commitAllowingStateLoss();
        }
        // A repeated tag replaces the earlier TabInfo in the map.
        tabInfos.put(tag, tabInfo);
    }

    /**
     * Does nothing for an unknown id or for the current tab. Any exception is logged instead of
     * thrown.
     */
    void switchTab(String tabId) {
        try {
            TabInfo tabInfo = tabInfos.get(tabId);
            if (tabInfo == null) {
                return;
            }
            if (currentTab != tabInfo) {
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                // 是否存在前一Tab
                if (currentTab != null && currentTab.fragment != null) {
                    transaction.hide(currentTab.fragment);
                }
                // 显示或创建新的
                if (tabInfo.fragment == null) {
                    // Created lazily on the first switch, with the arguments from
                    // MainPageHelper.buildTabArguments.
                    tabInfo.fragment = Fragment.instantiate(context, tabInfo.fragmentClass.getName(), tabInfo.arguments);
                    transaction.add(containerId, tabInfo.fragment, tabInfo.tag);
                } else if ((tabInfo.fragment.isDetached()) || detachedOnRestore) {
                    detachedOnRestore = false;
                    transaction.attach(tabInfo.fragment);
                    transaction.show(tabInfo.fragment);
                } else {
                    transaction.show(tabInfo.fragment);
                }
                // 替换当前的
                currentTab = tabInfo;
                // Allows the commit even after the host's state has been saved.
                transaction.commitAllowingStateLoss();
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "[onTabChanged tabId=" + tabId + "]", e);
        }
    }

    /**
     * Holds a tab's tag, fragment class and arguments; fragment is filled from a restored instance
     * or on first switch.
     */
    private static final class TabInfo {
        private final String tag;

        private final Class<?> fragmentClass;
        private final Bundle arguments;

        private Fragment fragment;

        TabInfo(String tag, Class<?> fragmentClass, Bundle arguments) {
            this.tag = tag;
            this.fragmentClass = fragmentClass;
            this.arguments = arguments;
        }
    }
}
