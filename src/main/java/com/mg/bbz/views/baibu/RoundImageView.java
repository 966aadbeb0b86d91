package com.mg.bbz.views.baibu;

import android.content.Context;
import android.util.AttributeSet;

import com.mg.bbz.views.radius.RadiusImageView;

/**
 * ImageView drawn as a circle (the default, for avatars), as a rounded rectangle, or plain.
 */
public class RoundImageView extends RadiusImageView {
    public static final int MODE_NONE = 0;
    public static final int MODE_CIRCLE = 1;
    public static final int MODE_ROUND = 2;

    private int currMode = MODE_CIRCLE;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrMode(int mode) {
        this.currMode = mode;
        invalidate();
    }

    /** Corner radius in pixels, used in MODE_ROUND. */
    public void setCurrRound(int round) {
        setCornerRadius(round);
    }

    @Override
    protected float currentRadius() {
        if (currMode == MODE_CIRCLE) {
            return Math.min(getWidth(), getHeight()) / 2f;
        }
        return currMode == MODE_ROUND ? super.currentRadius() : 0;
    }
}
