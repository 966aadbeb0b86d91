/*
 * Builds a bottom navigation bar from a server-supplied tab list and routes its selection events
 * to one listener by string tab id. setTabs maps each normalized link address to a generated view
 * id in tabIds, and every other method uses that map to turn a tab id into a menu item view, or an
 * item id back into a tab id. Badges (red dot, claim tip, number badge) are added as child views
 * of an item view and tracked in badgeViews by view id, so removeBadge can detach the previous one
 * before a new one is added. setSelectedTab changes the selection with the listeners detached, so
 * only user taps reach NavigationListener; setTabs must run first, since the badge and selection
 * methods do nothing for ids missing from tabIds.
 */
package com.mg.bbz.module.main.navigation;

import android.content.Context;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.erongdu.wireless.views.BadgeView;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.bbz.R;
import com.mg.bbz.module.home.model.DataModel.MainTabListRec;
import com.mg.bbz.module.home.model.DataModel.MainTabRec;
import com.mg.bbz.module.main.MainPageHelper;
import com.mg.bbz.utils.SizeUtil;

import java.util.List;
import java.util.Map;

/**
 * Registered as both selection listeners of the bar; each callback turns the MenuItem id back into
 * its tab id by scanning tabIds.
 */
public class BottomNavigationManager implements
        BottomNavigationView.OnNavigationItemReselectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Keyed by generated view id; holds the badge view most recently added to that tab, so each
     * new badge replaces the reference that removeBadge uses.
     */
    private SparseArray<View> badgeViews = new SparseArray<>(4);
    private SparseArray<View> cachedViews = new SparseArray<>(4);
    private ArrayMap<String, MainTabRec> tabRecords = new ArrayMap<>();
    /**
     * Tab id to generated view id; setTabs replaces the whole map with one sized to the incoming
     * list.
     */
    private Map<String, Integer> tabIds = new ArrayMap<>(4);
    private final BottomNavigationView navigationView;
    private final Context context;
    private NavigationListener navigationListener;
    private TextView claimTipView;

    public BottomNavigationManager(Context context, BottomNavigationView navigationView) {
        this.context = context;
        this.navigationView = navigationView;
        // A null tint list lets the icons draw in their own colors, which NavigationIconLoader
        // supplies per selected and normal state.
        navigationView.setItemIconTintList(null);
        this.navigationView.setOnNavigationItemSelectedListener(this);
        this.navigationView.setOnNavigationItemReselectedListener(this);
    }

    public void setTabs(MainTabListRec mainTabListRec) {
        tabIds = new ArrayMap<>(mainTabListRec. getData().size());
        List<MainTabRec> navigations = mainTabListRec.getData();
        Context context = this.context;
        for (int i = 0; i < navigations.size(); i++) {
            MainTabRec navigation = navigations.get(i);
            if (StringUtils.isEmpty(navigation.getLinkAddr())) {
                continue;
            }
            // The normalized link address becomes the tab id that all other methods take as key,
            // such as "menu_mine" in setMineRedDotVisible.
            String tabId = MainPageHelper.normalizeTabId(navigation.getLinkAddr());
            // A unique generated id is both the MenuItem id and the id of its item view, so
            // findViewById and item.getItemId() can be matched against tabIds.
            int viewId = View.generateViewId();
            tabIds.put(tabId, viewId);
            tabRecords.put(tabId, navigation);
            // Every item uses group 0 and order 0, so they keep the order in which they are added,
            // which is the list order.
            MenuItem menuItem = navigationView.getMenu().add(0, viewId, 0, navigation.getTitle());
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    for (String tabId : tabIds.keySet()) {
                        Integer viewId = tabIds.get(tabId);
                        if (viewId != null && viewId == item.getItemId()) {
                            selectTab(tabId);
                            break;
                        }
                    }
                    // Returning false leaves the click unconsumed, so the bar's own selection
                    // handling still runs after selectTab.
                    return false;
                }
            });
            // Icons arrive asynchronously; the item has no icon until both state images are loaded
            // or fall back.
            NavigationIconLoader iconLoader = new NavigationIconLoader(context, menuItem, navigation);
            iconLoader.loadIcons();
            // at most five tabs are shown
            if (i == 4) {
                // i counts list positions, so entries skipped for an empty link still count: with
                // position 1 empty, positions 0, 2, 3 and 4 become tabs and the loop stops there.
                break;
            }
        }
        // Runs after the items exist so the theme's selectable background is applied to the bar's
        // direct children.
        BottomNavigationViewHelper.resetItemBackground(context, navigationView);
        //样式处理
        BottomNavigationViewHelper.styleMenuItems((BottomNavigationMenuView) (navigationView.getChildAt(0)));
    }

    private void animateItem(int viewId) {
        View itemView = navigationView.findViewById(viewId);
        // Returns quietly when the id has no view yet, for example before setTabs has added the
        // item.
        if (itemView == null) {
            return;
        }
        BottomNavigationViewHelper.animateIcon(((BottomNavigationItemView) itemView));
    }

    public void setMineRedDotVisible(boolean isVisible) {
        setRedDotVisible("menu_mine", isVisible);
    }

    /**
     * Holds the last dot created, whichever tab it was added to; setRedDotVisible toggles it
     * before anything else.
     */
    TextView redDotView;

    public void setRedDotVisible(String badgeId, boolean isVisible) {
        // This toggle happens even when badgeId is unknown and the method returns early below.
        if (redDotView != null) {
            redDotView.setVisibility((isVisible ? View.VISIBLE : View.GONE));
        }
        Integer viewId = tabIds.get(badgeId);

        if (viewId == null) {
            return;
        }

        View itemView = navigationView.findViewById(viewId);

        if (itemView == null) {
            return;
        }
        // Detaches whatever badge this tab already holds (dot, claim tip or number), so repeated
        // calls do not stack views on the item.
        removeBadge(badgeId);

        BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) itemView;
        redDotView = new TextView(context);
        redDotView.setVisibility(View.VISIBLE);
        redDotView.setBackgroundResource(R.mipmap.ic_tab_red_dot);
        int dp8 = SizeUtil.dp2px(context, 8);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dp8, dp8);
        layoutParams.topMargin = SizeUtil.dp2px(context, 6);
        layoutParams.leftMargin = SizeUtil.dp2px(context, 10);
        // In a FrameLayout, horizontal centering plus a 10 dp left margin shifts the 8 dp dot
        // right of the item's center, above the icon.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        bottomNavigationItemView.addView(redDotView, layoutParams);
        redDotView.setVisibility((isVisible ? View.VISIBLE : View.GONE));
        badgeViews.put(viewId, redDotView);
    }

    public void setClaimTipVisible(String badgeId, boolean isVisible) {
        // As with the red dot, the previous claim tip is toggled first, even if this tab id turns
        // out to be unknown.
        if (claimTipView != null) {
            claimTipView.setVisibility((isVisible ? View.VISIBLE : View.GONE));
        }
        Integer viewId = tabIds.get(badgeId);

        if (viewId == null) {
            return;
        }

        View itemView = navigationView.findViewById(viewId);

        if (itemView == null) {
            return;
        }
        removeBadge(badgeId);

        BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) itemView;
        claimTipView = new TextView(context);
        claimTipView.setText("待领取");
        claimTipView.setTextColor(ContextCompat.getColor(context, R.color.white));
        claimTipView.setTextSize(11);
        claimTipView.setVisibility(View.VISIBLE);
        claimTipView.setBackgroundResource(R.mipmap.bg_task_count);
        // Padding here is in raw pixels, not dp.
        claimTipView.setPadding(7, 0, 7, 0);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = SizeUtil.dp2px(context, 5);
        layoutParams.leftMargin = 100;
        // With END gravity FrameLayout places the label from the right edge, so the 100 px left
        // margin only narrows the width available when measuring the wrap-content label.
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        bottomNavigationItemView.addView(claimTipView, layoutParams);
        claimTipView.setVisibility((isVisible ? View.VISIBLE : View.GONE));
        badgeViews.put(viewId, claimTipView);


    }

    /**
     * Null or empty ids are ignored; an unknown id makes every tab receive false.
     */
    public void selectTab(String tabId) {
        if (TextUtil.isEmpty(tabId)) {
            return;
        }
        for (String id : tabIds.keySet()) {
            onTabVisibilityChanged(id, id.equals(tabId));
        }
    }

    public void setBadgeNumber(String badgeId, int number) {
        Integer viewId = tabIds.get(badgeId);

        if (viewId == null) {
            return;
        }

        View itemView = navigationView.findViewById(viewId);

        if (itemView == null) {
            return;
        }

        removeBadge(badgeId);

        BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) itemView;
        // With attachToRoot true, inflate returns the item view itself, so the lookup below
        // searches the whole item for the badge.
        View view = LayoutInflater.from(context).inflate(R.layout.main_navigation_badge_view, bottomNavigationItemView, true);
        BadgeView badgeView = view.findViewById(R.id.badge_view);

        badgeView.setBadgeNumber(number);

        // removeBadge later detaches this BadgeView from its direct parent.
        badgeViews.put(viewId, badgeView);
    }

    public void removeBadge(String badgeId) {
        Integer menuId = tabIds.get(badgeId);


        if (menuId == null) {
            return;
        }

        View view = badgeViews.get(menuId);

        if (view == null) {
            return;
        }

        // The badgeViews entry is kept after removal; a detached view has no parent, so a second
        // call does nothing.
        if (view.getParent() == null) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) view.getParent();
        viewGroup.removeView(view);
    }

    public void setSelectedTab(String tabId) {
        if (tabIds == null) {
            return;
        }

        Integer menuId = tabIds.get(tabId);
        // Runs even for an unknown id; the bar's selection only changes when the id is found.
        selectTab(tabId);
        // Skipping an item that is already selected avoids a pointless silent reselect.
        if (menuId != null && menuId != navigationView.getSelectedItemId()) {
            // select silently, without notifying the listeners
            navigationView.setOnNavigationItemSelectedListener(null);
            navigationView.setOnNavigationItemReselectedListener(null);
            // setSelectedItemId would otherwise call onNavigationItemSelected and reach the
            // listener; both listeners are restored right after.
            navigationView.setSelectedItemId(menuId);
            navigationView.setOnNavigationItemSelectedListener(this);
            navigationView.setOnNavigationItemReselectedListener(this);
        }
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        if (this.navigationListener == null) {
            return;
        }
        for (String menu : tabIds.keySet()) {
            Integer tabId = tabIds.get(menu);

            if (tabId != null && tabId == item.getItemId()) {
                // Repeat taps on the current item report reSelected true.
                this.navigationListener.onTabSelected(menu, true);
                break;
            }
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (this.navigationListener == null) {
            // With no listener, returning true lets the bar mark the item as selected.
            return true;
        }
        for (String menu : tabIds.keySet()) {
            Integer tabId = tabIds.get(menu);
            navigationView.clearAnimation();
            if (tabId != null && tabId == item.getItemId()) {
                // The listener's answer decides the selection: true shows the item as selected,
                // false keeps the previous one.
                boolean result = this.navigationListener.onTabSelected(menu, false);
                return result;
            }
        }
        // An item id not found in tabIds is still accepted as the selection.
        return true;
    }

    public void setNavigationListener(NavigationListener listener) {
        this.navigationListener = listener;
    }

    /**
     * Called by selectTab once per tab id, with true only for the chosen tab; the body here does
     * nothing.
     */
    public void onTabVisibilityChanged(String badgeId, boolean isVisiable) {
    }

    /**
     * menu is the normalized tab id; the returned value is used only for first-time selections,
     * not for reselections.
     */
    public interface NavigationListener {
        boolean onTabSelected(@NonNull String menu, boolean reSelected);
    }

}
