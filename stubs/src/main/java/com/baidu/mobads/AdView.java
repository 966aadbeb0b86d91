// Stand-in for the Baidu ad SDK's banner view: a plain labelled block that fills its container; once attached it
// reports ready then shown (or failed without a place id) on the main looper, and a tap reports the click. No network.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

public class AdView extends TextView {
    private final String adPlaceId;
    private AdViewListener listener;
    private boolean loaded;

    public AdView(Context context, String adPlaceId) {
        super(context);
        this.adPlaceId = adPlaceId;
        setText("Ad " + adPlaceId);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (listener != null) listener.onAdClick(new JSONObject());
        });
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    /** Releases the banner: it reports nothing more. */
    public void destroy() {
        listener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) return;
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (adPlaceId == null || adPlaceId.isEmpty()) {
                listener.onAdFailed("no ad place id");
            } else {
                listener.onAdReady(this);
                listener.onAdShow(new JSONObject());
            }
        });
    }
}
