/*
 * Static helpers that restyle the Material BottomNavigationView built by BottomNavigationManager:
 * turning off shift mode through reflection, fixing label size and text appearance, giving the
 * bar's children the theme's selectable background, and scaling a tab icon. They reach the
 * internal item views by child index and by the library's own view ids, so they depend on that
 * view hierarchy.
 */
package com.mg.bbz.module.main.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.bbz.R;
import com.mg.bbz.views.Animation.ViewAnimator;

import java.lang.reflect.Field;

class BottomNavigationViewHelper {
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // Reads a private field by name; if the class has no such field, the exception is
            // logged and nothing changes.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            // Re-applying each item's checked state makes the items refresh under the changed
            // mode.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            LogUtils.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            LogUtils.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }

    static void animateIcon(@NonNull BottomNavigationItemView itemView) {
        View view = itemView.findViewById(R.id.icon);
        // post defers the animation until after pending layout, so the icon view has its final
        // size when scaling starts.
        view.post(() -> BottomNavigationViewHelper.animateView(view));
    }

    private static void animateView(@NonNull View view) {
        ViewAnimator
                .animate(view)
                .scale(1.0f, 1.2f)
                .duration(300)
                .start();
    }

    static void styleMenuItems(BottomNavigationMenuView menuView) {
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            itemView.setChecked(itemView.getItemData().isChecked());

            TextView smallLabel = itemView.findViewById(R.id.smallLabel);
            TextView largeLabel = itemView.findViewById(R.id.largeLabel);

            // Setting both labels to 10 dip makes the active and inactive text the same size, so a
            // tab's label does not jump when it is selected.
            smallLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            largeLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

            itemView.setTextAppearanceActive(-1);
            itemView.setTextAppearanceInactive(-1);
        }

        // Refreshes the items so the label changes take effect.
        menuView.updateMenuView();
    }

    static void resetItemBackground(Context context, BottomNavigationView navigation) {
        for (int i = 0; i < navigation.getChildCount(); i++) {
            View view = navigation.getChildAt(i);
            if (view == null) {
                continue;
            }
            TypedValue value = new TypedValue();
            // The attribute is resolved to a style resource and the drawable is read from that
            // style; this runs per child, so each child gets its own Drawable.
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
            int[] attribute = new int[]{android.R.attr.selectableItemBackground};
            TypedArray array = context.getTheme().obtainStyledAttributes(value.resourceId, attribute);
            Drawable drawable = array.getDrawable(0);
            array.recycle();
            view.setBackground(drawable);
        }
    }
}
