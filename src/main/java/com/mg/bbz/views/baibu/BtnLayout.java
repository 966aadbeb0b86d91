package com.mg.bbz.views.baibu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Layout used as a button: it is clickable and shrinks a little while pressed.
 */
public class BtnLayout extends LinearLayout {

    public BtnLayout(Context context) {
        this(context, null);
    }

    public BtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? 0.95f : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
