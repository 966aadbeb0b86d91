/*
 * Paints the text twice. The first pass draws outlines with the shared TextPaint set to stroke,
 * and the normal fill pass then draws on top. Before the first layout exists, only the fill is
 * drawn.
 */
package com.mg.bbz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose letters carry a dark outline, so they stay readable on bright art.
 */
public class StrokeTextView extends AppCompatTextView {
    private static final int STROKE_COLOR = 0xFF8A3B00;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            TextPaint paint = getPaint();
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is 3 dp wide, and the fill covers its inner half. At density 2 the stroke
            // is 6 px, and about 3 px of it shows.
            paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
            paint.setColor(STROKE_COLOR);
            canvas.save();
            // These padding offsets match where the fill pass starts its text, so the outline
            // lines up under it.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            // The layout draws with this same paint, so its style and colour are restored before
            // super. Otherwise the fill pass would also draw outlines.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
