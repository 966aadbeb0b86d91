// Stand-in for MPAndroidChart's Chart: a plain view that keeps its data and, on a tap, reports the entry nearest the
// tap (entries spread over the width by x) to the selection listener; with no data it shows its no-data text. No renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public abstract class Chart extends View {
    private final Description description = new Description();
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean touchEnabled = true;
    private String noDataText = "No chart data available.";
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context) {
        super(context);
        noDataPaint.setColor(Color.DKGRAY);
        noDataPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        noDataPaint.setColor(Color.DKGRAY);
        noDataPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data; the chart shows its no-data text. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataPaint.setColor(color);
    }

    /** No animation: the data is shown as it is. */
    public void animateXY(int durationX, int durationY) {
    }

    /**
     * Ignored here; in MPAndroidChart this sets how far, in dp, a tap may be from a value and
     * still select it.
     */
    public void setMaxHighlightDistance(float distanceDp) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            select(event.getX());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * MPAndroidChart finds the value through its view port and axis transforms, and a tap too far
     * from any value means nothing selected. Here the tap x spreads linearly over the whole view
     * width, y is ignored, and onNothingSelected comes only when there are no entries.
     */
    private void select(float touchX) {
        if (selectionListener == null) return;
        LineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        List<Entry> entries = set == null ? null : set.getEntries();
        if (entries == null || entries.isEmpty()) {
            selectionListener.onNothingSelected();
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Entry e : entries) {
            min = Math.min(min, e.getX());
            max = Math.max(max, e.getX());
        }
        float x = getWidth() <= 0 || max == min ? min : min + (max - min) * touchX / getWidth();
        Entry nearest = entries.get(0);
        for (Entry e : entries) {
            if (Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
        }
        selectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null && noDataText != null) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
        }
    }
}
