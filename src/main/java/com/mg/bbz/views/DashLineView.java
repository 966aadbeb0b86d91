/*
 * Draws one centred line. setLineStyle sets its look, and the view's shape decides its direction.
 */
package com.mg.bbz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A straight line along the view's longer side (item_gode_detail's timeline): colour, stroke width
 * in px and dash intervals; an empty interval array draws it solid.
 */
public class DashLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // By default the line is light grey, 1 px wide and solid.
        setLineStyle(0xffe6e6e6, 1, new float[]{});
    }

    public void setLineStyle(int color, int width, float[] intervals) {
        paint.setColor(color);
        paint.setStrokeWidth(width);
        // A dash effect needs an even count of at least two intervals. Null and odd-length arrays
        // also fall back to a solid line. For example, {4, 2} draws 4 px on and 2 px off.
        paint.setPathEffect(intervals != null && intervals.length >= 2 && intervals.length % 2 == 0
                ? new DashPathEffect(intervals, 0) : null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f;
        // A square view counts as vertical. A 2×40 view draws from (1, 0) to (1, 40).
        if (getHeight() >= getWidth()) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        } else {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
