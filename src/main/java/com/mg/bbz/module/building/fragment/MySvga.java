/*
 * An SVGA animation view that swallows touches: each touch event is logged and reported as
 * handled.
 */
package com.mg.bbz.module.building.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.mg.bbz.utils.LogUtil;
import com.opensource.svgaplayer.SVGAImageView;

public class MySvga extends SVGAImageView {
    public MySvga(Context context) {
        super(context);
    }

    public MySvga(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySvga(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil.e("===============================");
        // The superclass handler is never called, so click listeners set on this view do not fire.
        return true;
    }
}
