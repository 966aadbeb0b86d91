// Stand-in for the app's modified bottom-navigation-bar library, which isn't served in this form: a plain bar
// of equal tabs (icon over title) on a white background; a tap selects a tab and tells the listener.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout {
    private final List<BottomNavigationItem> items = new ArrayList<>();
    private final List<BottomNavigationTab> tabs = new ArrayList<>();
    private int activeColor = Color.BLUE;
    private int inActiveColor = Color.GRAY;
    private OnTabSelectedListener listener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public BottomNavigationBar setActiveColor(String color) {
        activeColor = Color.parseColor(color);
        return this;
    }

    public BottomNavigationBar setInActiveColor(String color) {
        inActiveColor = Color.parseColor(color);
        return this;
    }

    /** Tabs of equal width (mode 1, fixed) are the only ones drawn. */
    public BottomNavigationBar setMode(int mode) {
        return this;
    }

    /** A background that keeps its colour (style 1, static) is the only one drawn. */
    public BottomNavigationBar setBackgroundStyle(int backgroundStyle) {
        return this;
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    public BottomNavigationBar setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds one tab per added item and selects the first, without telling the listener. */
    public void initialise() {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < items.size(); i++) {
            BottomNavigationTab tab = new BottomNavigationTab(getContext(), items.get(i), activeColor, inActiveColor);
            final int position = i;
            tab.setOnClickListener(v -> selectTab(position, true));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        if (!tabs.isEmpty()) {
            selectTab(0, false);
        }
    }

    /** Selects the tab and tells the listener, as a tap does. */
    public void selectTab(int position) {
        selectTab(position, true);
    }

    public void selectTab(int position, boolean callListener) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        if (callListener && listener != null) {
            listener.onTabSelected(position);
        }
    }

    public List<BottomNavigationTab> getBottomNavigationTabs() {
        return tabs;
    }

    public interface OnTabSelectedListener {
        /** A tab was tapped or selected with the listener called, again or for the first time. */
        void onTabSelected(int position);
    }

    public static class SimpleOnTabSelectedListener implements OnTabSelectedListener {
        @Override
        public void onTabSelected(int position) {
        }
    }
}
