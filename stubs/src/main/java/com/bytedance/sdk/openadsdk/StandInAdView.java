// Part of the Pangle ad SDK stand-in: the plain view that stands for an ad (a labelled block that fills its container).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

class StandInAdView extends TextView {
    private Runnable onShown;

    StandInAdView(Context context, String label) {
        super(context);
        setText(label);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Runs once, the first time the view is attached to a window (the ad's exposure). */
    void setOnShown(Runnable onShown) {
        this.onShown = onShown;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onShown != null) {
            Runnable shown = onShown;
            onShown = null;
            shown.run();
        }
    }
}
