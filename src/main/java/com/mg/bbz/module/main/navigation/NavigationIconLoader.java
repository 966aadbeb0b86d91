/*
 * Loads a tab's two icons with Glide, the normal state from getImgUrl2 and the selected state from
 * getImgUrl, and installs them on the MenuItem as one StateListDrawable. The two loads finish
 * independently and in either order; each stores its drawable in a field and calls applyStateIcon,
 * which waits until both are present. When a load fails, a bundled icon is chosen by matching the
 * item's title against four known titles; for any other title the field stays null and no icon is
 * set.
 */
package com.mg.bbz.module.main.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mg.bbz.R;
import com.mg.bbz.module.home.model.DataModel.MainTabRec;

/**
 * One instance per tab, created and started by BottomNavigationManager.setTabs.
 */
public class NavigationIconLoader {
    private final Context context;
    private final MenuItem menuItem;

    private final MainTabRec tab;
    /**
     * Both icon fields stay null until their load succeeds or falls back, and are reset to null
     * when Glide clears the request.
     */
    private Drawable normalIcon;
    private Drawable selectedIcon;

    NavigationIconLoader(Context context, @NonNull MenuItem menuItem, @NonNull MainTabRec tab) {
        this.context = context;
        this.menuItem = menuItem;
        this.tab = tab;
    }


    void loadIcons() {
        // The target is not bound to a view, so the request's lifetime follows whatever lifecycle
        // Glide derives from context.
        Glide.with(context)
                .load(tab.getImgUrl2())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        normalIcon = resource;
                        applyStateIcon();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        // Clearing also removes the icon from the item, so the menu stops drawing
                        // a drawable Glide has released.
                        normalIcon = null;
                        menuItem.setIcon(null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // fall back to the bundled icon for the known tab titles
                        if (menuItem.getTitle().equals("走走")) {
                            normalIcon=ContextCompat.getDrawable(context, R.mipmap.ic_step_normal);
                        }else if (menuItem.getTitle().equals("动动")) {
                            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_see_normal);
                            normalIcon = drawable;
                        }else if (menuItem.getTitle().equals("赚赚")){
                            normalIcon=ContextCompat.getDrawable(context, R.mipmap.ic_money_normal);

                        }else if (menuItem.getTitle().equals("我的")){
                            normalIcon=ContextCompat.getDrawable(context, R.mipmap.ic_user_normal);
                        }
                        // For an unmatched title normalIcon keeps its previous value, usually
                        // null, so applyStateIcon returns without setting an icon.
                        applyStateIcon();
                    }
                });
        Glide.with(context)
                .load(tab.getImgUrl())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        selectedIcon = resource;
                        applyStateIcon();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        selectedIcon = null;
                        menuItem.setIcon(null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        // Same title-based fallback as the normal icon, using the selected-state
                        // images.
                        if (menuItem.getTitle().equals("走走")) {
                            selectedIcon=ContextCompat.getDrawable(context, R.mipmap.ic_step_selected);
                        }else if (menuItem.getTitle().equals("动动")) {
                            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_see_selected);
                            selectedIcon = drawable;
                        }else if (menuItem.getTitle().equals("赚赚")){
                            selectedIcon=ContextCompat.getDrawable(context, R.mipmap.ic_money_selected);
                        }else if (menuItem.getTitle().equals("我的")){
                            selectedIcon=ContextCompat.getDrawable(context, R.mipmap.ic_user_selected);
                        }
                        applyStateIcon();
                    }
                });
    }

    private void applyStateIcon() {
        // Both states are required: if the normal icon arrives first this returns, and the later
        // selected load builds the drawable.
        if (selectedIcon == null || normalIcon == null) {
            return;
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Selected and checked both map to the selected image, so either state shows it for the
        // current tab.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedIcon);
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, selectedIcon);
        // StateListDrawable uses the first matching entry and an empty state set matches anything,
        // so this fallback must stay last.
        stateListDrawable.addState(new int[]{}, normalIcon);
        menuItem.setIcon(stateListDrawable);
    }
}
