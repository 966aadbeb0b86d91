/*
 * Builds the bottom tabs at startup from the cached tab list, falling back to a built-in list of
 * two tabs when the cache is empty. It registers one fragment tab per entry with TabManager, hands
 * the list to BottomNavigationManager, and selects the first tab that has a link address.
 * selectTab keeps the navigation bar and the visible fragment in step.
 */
package com.mg.bbz.module.main;

import com.blankj.utilcode.util.StringUtils;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.google.gson.reflect.TypeToken;
import com.mg.bbz.module.home.model.DataModel.MainTabListRec;
import com.mg.bbz.module.home.model.DataModel.MainTabRec;
import com.mg.bbz.module.main.navigation.BottomNavigationManager;
import com.mg.global.ConstantKt;
import com.mg.global.SharedBaseInfo;

import java.util.List;

class PageSwitcher {

    private final TabManager tabManager;
    private final BottomNavigationManager navigationManager;
     /**
      * The raw link address of the first usable tab, not its normalized id; it is normalized
      * before selection.
      */
     public String    selectedLinkAddr = "";

    PageSwitcher(BottomNavigationManager navigationManager, TabManager tabManager) {
        this.navigationManager = navigationManager;
        this.tabManager = tabManager;
        MainTabListRec tabListRec = SharedBaseInfo.Companion.getInstance().getMainTabListRec();
        if (tabListRec == null) {
            tabListRec = new MainTabListRec();
        }
        // The fallback JSON holds two entries, linking to menu_zouzou and menu_mine.
        if (tabListRec.getData() == null || tabListRec.getData().size() == 0) {
            // default tabs when nothing is cached
            TypeToken<List<MainTabRec>> typeToken = new TypeToken<List<MainTabRec>>() {
            };
            tabListRec.setData(ConstantKt.getGson().fromJson("[{\"id\":1,\"title\":\"走走\",\"imgUrl\":\"http://images.example/tab/walk_1.png\",\"imgUrl2\":\"http://images.example/tab/walk_2.png\",\"linkAddr\":\"menu_zouzou\",\"state\":1,\"sort\":1,\"createdAt\":\"2019-08-23 15:52:46\",\"updatedAt\":\"2019-11-08 08:50:37\",\"selectTitle\":\"刷新\"},{\"id\":4,\"title\":\"我的\",\"imgUrl\":\"http://images.example/tab/mine_1.png\",\"imgUrl2\":\"http://images.example/tab/mine_2.png\",\"linkAddr\":\"menu_mine\",\"state\":1,\"sort\":4,\"createdAt\":\"2019-09-10 09:17:03\",\"updatedAt\":\"2019-11-15 20:05:47\",\"selectTitle\":\"刷新\"}]", typeToken.getType()));
        }
        List<MainTabRec> tabRecs = tabListRec.getData();
        for (int i = 0; i < tabRecs.size(); i++) {
            MainTabRec tabRec = tabRecs.get(i);
            // Entries without a link address are skipped for fragments but still reach
            // navigationManager.setTabs below.
            if (StringUtils.isEmpty(tabRec.getLinkAddr())) {
                continue;
            }
            String tabId = MainPageHelper.normalizeTabId(tabRec.getLinkAddr());
            if (TextUtil.isEmpty(selectedLinkAddr)) {
                selectedLinkAddr = tabRec.getLinkAddr();
            }
            // Tabs are keyed by normalized id, so two entries that both normalize to H5 share one
            // key, and the later entry replaces the earlier one.
            tabManager.addTab(tabId, MainPageHelper.getTabFragmentClass(tabId), MainPageHelper.buildTabArguments(tabId, tabRec));
        }
        navigationManager.setTabs(tabListRec);

        // If no entry had a link address, no tab is selected and no fragment is shown.
        if (!StringUtils.isEmpty(selectedLinkAddr)) {
            selectTab(MainPageHelper.normalizeTabId(selectedLinkAddr));
        }
    }

    /**
     * Moves the navigation bar's selection first, then marks the tab selected and swaps the
     * fragment through applyTabSelection.
     */
    void selectTab(String tabId) {
        navigationManager.selectTab(tabId);
        applyTabSelection(tabId);
    }

    void applyTabSelection(String tabId) {
        navigationManager.setSelectedTab(tabId);
        tabManager.switchTab(tabId);
    }
}
