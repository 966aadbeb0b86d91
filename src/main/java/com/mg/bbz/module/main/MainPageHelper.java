/*
 * Maps server tab link addresses to the fixed set of tab ids, the fragment class for each id, and
 * its startup arguments. PageSwitcher calls normalizeTabId first and passes the result to the
 * other two methods. Any unknown address is treated as the H5 tab.
 */
package com.mg.bbz.module.main;

import android.os.Bundle;

import com.mg.bbz.common.UserConst;
import com.mg.bbz.module.building.fragment.BuildingFragment;
import com.mg.bbz.module.home.HomeFragment;
import com.mg.bbz.module.home.model.DataModel.MainTabRec;
import com.mg.bbz.module.mine.view.MineNewFragment;
import com.mg.bbz.module.web.WebFragment;
import com.mg.bbz.module.work.WorkFragment;
import com.mg.bbz.utils.location.VirtualChecker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import me.jessyan.autosize.utils.LogUtils;

public class MainPageHelper {
    /**
     * Source retention only: the annotation has no effect on compiled code.
     */
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TAG {
    }


    public static final String TAB_H5 = "H5";
    public static final String TAB_MOUSE = "menu_mouse";
    public static final String TAB_ZHUANZHUAN = "menu_zhuanzhuan";
    public static final String TAB_DONGDONG = "menu_dongdong";
    public static final String TAB_ZOUZOU = "menu_zouzou";
    public static final String TAB_MINE = "menu_mine";

    /**
     * Set as a side effect whenever normalizeTabId sees the zhuanzhuan tab, and never reset in
     * this class.
     */
    public static  boolean  zhuanzhuanVisited=false;

    @TAG
    public static String normalizeTabId(String tabId) {
        switch (tabId) {
            case TAB_MOUSE:
                return TAB_MOUSE;
            case TAB_ZHUANZHUAN:
                zhuanzhuanVisited=true;
                return TAB_ZHUANZHUAN;
            case TAB_DONGDONG:
                return TAB_DONGDONG;
            case TAB_ZOUZOU:
                return TAB_ZOUZOU;
            case TAB_MINE:
                return TAB_MINE;
            default:
                return TAB_H5;
        }
    }

    /**
     * The dongdong tab and the H5 fallback both use WebFragment; they differ only in the url
     * argument built below.
     */
    static Class<?> getTabFragmentClass(String tabId) {
        switch (tabId) {
            case TAB_MOUSE:
                return BuildingFragment.class;
            case TAB_ZHUANZHUAN:
                return WorkFragment.class;
            case TAB_DONGDONG:
                return WebFragment.class;
            case TAB_ZOUZOU:
                return HomeFragment.class;
            case TAB_MINE:
                return MineNewFragment.class;
            default:
                return WebFragment.class;
        }
    }

    /**
     * Expects a normalized id, since a raw link address would match no case and get null. Mouse
     * and mine tabs get null arguments, and zouzou gets an empty Bundle only on a virtual device.
     */
    static Bundle buildTabArguments(String tabId, MainTabRec tabRec) {
        Bundle bundle = null;
        switch (tabId) {
            case TAB_MOUSE:

                break;
            case TAB_ZOUZOU:
                bundle = VirtualChecker.isVirtual() ? new Bundle() : null;

                break;
            case TAB_DONGDONG:
                bundle = new Bundle();
                bundle.putString("url", UserConst.instance.getSportUrl());
                break;
            case TAB_H5:
                bundle = new Bundle();
                // Appending "" turns a null link address into the text "null" instead of storing a
                // null url.
                bundle.putString("url", tabRec.getLinkAddr() + "");
                LogUtils.e("msg===============" + tabRec.getLinkAddr());
                break;
        }
        return bundle;
    }
}
