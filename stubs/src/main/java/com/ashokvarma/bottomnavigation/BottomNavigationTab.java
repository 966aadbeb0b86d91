// Stand-in for the app's modified bottom-navigation-bar library, which isn't served in this form: one tab of
// the bar, an icon over a title, with a badge dot and a "transition" state that shows another icon and title.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BottomNavigationTab extends LinearLayout {
    private final BottomNavigationItem item;
    private final int activeColor;
    private final int inActiveColor;
    private final ImageView icon;
    private final TextView title;
    private final View badge;
    private boolean transitionShow;
    private boolean showBadgeRemind;
    private String transitionIconUrl;
    private String transitionTitle;

    BottomNavigationTab(Context context, BottomNavigationItem item, int barActiveColor, int barInActiveColor) {
        super(context);
        this.item = item;
        activeColor = color(item.activeColor, barActiveColor);
        inActiveColor = color(item.inActiveColor, barInActiveColor);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        FrameLayout iconFrame = new FrameLayout(context);
        icon = new ImageView(context);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
        badge = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        badge.setBackground(dot);
        badge.setVisibility(GONE);
        iconFrame.addView(badge, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
        addView(iconFrame, new LayoutParams(dp(32), dp(26)));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        show();
    }

    /** Whether the tab shows its transition icon and title (see showTransition). */
    public boolean isTransitionShow() {
        return transitionShow;
    }

    /** Marks the transition as shown or not; the tab keeps what it shows until show(), reset() or showTransition. */
    public void setTransitionShow(boolean transitionShow) {
        this.transitionShow = transitionShow;
    }

    /** With show, the tab takes imgUrl and title in place of its own; without, it goes back to its own. */
    public void showTransition(String imgUrl, String title, boolean show) {
        transitionIconUrl = imgUrl;
        transitionTitle = title;
        transitionShow = show;
        show();
    }

    /** Shows or hides the badge dot (and the item's remind icon, if it has one). */
    public void setShowBadgeRemind(boolean showBadgeRemind) {
        this.showBadgeRemind = showBadgeRemind;
        show();
    }

    /** Back to the item's own icon and title, without badge. */
    public void reset() {
        transitionShow = false;
        showBadgeRemind = false;
        show();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        show();
    }

    private void show() {
        int color = isSelected() ? activeColor : inActiveColor;
        String url = isSelected() || TextUtils.isEmpty(item.inactiveIconUrl) ? item.activeIconUrl : item.inactiveIconUrl;
        if (showBadgeRemind && !TextUtils.isEmpty(item.remindIconUrl)) {
            url = item.remindIconUrl;
        }
        title.setText(item.title);
        if (transitionShow) {
            url = transitionIconUrl;
            title.setText(transitionTitle);
        }
        title.setTextColor(color);
        badge.setVisibility(showBadgeRemind ? VISIBLE : GONE);
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(color);
        if (TextUtils.isEmpty(url)) {
            Glide.with(getContext()).clear(icon);
            icon.setImageDrawable(placeholder);
        } else {
            Drawable fallback = placeholder;
            Glide.with(getContext()).load(url).apply(new RequestOptions().placeholder(fallback).error(fallback)).into(icon);
        }
    }

    private int dp(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private static int color(String value, int fallback) {
        try {
            return TextUtils.isEmpty(value) ? fallback : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
