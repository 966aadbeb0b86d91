/*
 * A vertical LinearLayout whose own scroll position is animated by a Scroller with an overshoot
 * interpolator, so moves briefly pass their target before settling. startSpring chains each
 * animation from the previous target, not the current frame, which lets many small drag deltas add
 * up. springTo and reset turn an absolute target into such a delta, and computeScroll applies the
 * scroller every frame until it finishes.
 */
package com.mg.bbz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class OverScrollWarpLayout extends LinearLayout {
    private static final float OVERSHOOT_TENSION = 0.75f;

    private Scroller scroller;

    public OverScrollWarpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(getContext(), new OvershootInterpolator(OVERSHOOT_TENSION));
    }

    public OverScrollWarpLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        scroller = new Scroller(getContext(), new OvershootInterpolator(OVERSHOOT_TENSION));
    }

    public void springTo(int finalX, int finalY) {
        // Example: a final Y of -15 with target 0 starts a +15 spring from -15.
        startSpring(finalX - scroller.getFinalX(), finalY - scroller.getFinalY());
    }

    public void startSpring(int deltaX, int deltaY) {
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), deltaX, deltaY);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // postInvalidate keeps requesting frames until computeScrollOffset reports the
            // animation done.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * 重置滚动状态
     */
    public final void reset() {
        springTo(0,0);
    }

    public final int getScrollerCurrY(){
        return scroller.getCurrY();
    }

}
