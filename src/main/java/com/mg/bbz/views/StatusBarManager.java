/*
 * Shared single instance that lets a window's content draw under a transparent status bar. A null
 * window is left alone.
 */
package com.mg.bbz.views;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a window (a full-screen dialog's) draw under a transparent status bar.
 */
public class StatusBarManager {
    private static final StatusBarManager INSTANCE = new StatusBarManager();

    public static StatusBarManager getInstance() {
        return INSTANCE;
    }

    public void setStatusBar(Window window) {
        if (window == null) {
            return;
        }
        // The translucent flag overrides the bar colour, so it is cleared and bar-background
        // drawing is enabled before the colour can take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
