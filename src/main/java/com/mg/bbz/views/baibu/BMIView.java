/*
 * Draws four BMI bands between fixed bounds, plus a marker at the current value. xOf places all of
 * them.
 */
package com.mg.bbz.views.baibu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * BMI scale from 10 to 40 in four coloured bands (under 18.5 thin, to 24 normal, to 28 heavy,
 * above obese) with a marker at the value.
 */
public class BMIView extends View {
    private static final float MIN = 10f;
    private static final float MAX = 40f;
    /**
     * Band i runs from BOUNDS[i] to BOUNDS[i + 1], so BOUNDS must keep one entry more than COLORS.
     */
    private static final float[] BOUNDS = {MIN, 18.5f, 24f, 28f, MAX};
    private static final int[] COLORS = {0xFF4FC3F7, 0xFF66BB6A, 0xFFFFA726, 0xFFEF5350};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value = 22f;

    public BMIView(Context context) {
        super(context);
    }

    public BMIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    /** Horizontal position of a BMI value on the scale. */
    float xOf(float bmi) {
        float clamped = Math.max(MIN, Math.min(MAX, bmi));
        // Values outside 10..40 are pinned to the ends, and the rest map linearly across the
        // content width. With width 330 and 15 px padding on each side, 22 lands at 15 + 300 × 12
        // / 30 = 135.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * (clamped - MIN) / (MAX - MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barTop = getHeight() * 0.5f;
        float barBottom = getHeight() * 0.75f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(xOf(BOUNDS[i]), barTop, xOf(BOUNDS[i + 1]), barBottom, paint);
        }
        float x = xOf(value);
        paint.setColor(0xFF333333);
        float half = (barBottom - barTop) / 2;
        // The marker reaches from half the bar's height above the bar down to its bottom, and it
        // is half that height wide. A 100 px tall view gives a bar at 50..75 and a marker at
        // 37.5..75, 6.25 px wide.
        canvas.drawRect(x - half / 4, barTop - half, x + half / 4, barBottom, paint);
    }
}
