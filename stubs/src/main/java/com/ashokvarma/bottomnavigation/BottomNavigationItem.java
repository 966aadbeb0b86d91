// Stand-in for the app's modified bottom-navigation-bar library, which isn't served in this form: one tab's
// title, icon addresses and colours, as BottomNavigationBar draws them.
package com.ashokvarma.bottomnavigation;

public class BottomNavigationItem {
    final String activeIconUrl;
    final String title;
    String inactiveIconUrl;
    String remindIconUrl;
    String activeColor;
    String inActiveColor;

    /** imgUrl is the icon of the selected tab; it stands for both states until setInactiveIconUrl. */
    public BottomNavigationItem(String imgUrl, String title) {
        this.activeIconUrl = imgUrl;
        this.title = title;
    }

    /** The title and icon colour of the selected tab ("#RRGGBB"); null or empty keeps the bar's. */
    public BottomNavigationItem setActiveColor(String color) {
        activeColor = color;
        return this;
    }

    /** The title and icon colour of an unselected tab; null or empty keeps the bar's. */
    public BottomNavigationItem setInActiveColor(String color) {
        inActiveColor = color;
        return this;
    }

    public BottomNavigationItem setInactiveIconUrl(String imgUrl) {
        inactiveIconUrl = imgUrl;
        return this;
    }

    /** The icon shown while the tab's badge remind is on. */
    public BottomNavigationItem setRemindIconUrl(String imgUrl) {
        remindIconUrl = imgUrl;
        return this;
    }
}
