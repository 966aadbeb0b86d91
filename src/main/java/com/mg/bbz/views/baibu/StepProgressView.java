/*
 * Draws step progress as a round-capped arc that starts at the top and runs clockwise, plus a
 * small white dot at the top center. The sweep is currentStep divided by maxStep (6000 unless
 * set), times 360 degrees. setCurrentStep redraws at once, while color and maximum changes show on
 * the next draw.
 */
package com.mg.bbz.views.baibu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mg.bbz.utils.SizeUtil;

public class StepProgressView extends View {

    private int maxStep = 6000;
    private int currentStep = 0;
    private int progressColor;
    RectF arcRect;
    Paint paint;
    /**
     * Starts as 10 dp and is converted to pixels once in initPaint.
     */
    int strokeWidth = 10;
    float centerY;
    float centerX;

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public StepProgressView(Context context) {
        super(context);
        initPaint();
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        arcRect = new RectF();
        progressColor = Color.parseColor("#FFFFDB4D");//黄色
        strokeWidth = SizeUtil.dp2px(getContext(), (double) strokeWidth);
        // Half the stroke width puts the dot in the middle of the ring's top edge.
        centerY = strokeWidth / 2;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = strokeWidth / 2;
        // Insetting by half the stroke keeps the stroked ring inside the view's bounds.
        arcRect.set(width, width, getMeasuredWidth() - width, getMeasuredHeight() - width);
        centerX = getMeasuredWidth() / 2;//中心点
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(progressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(arcRect, -90, sweepAngle(currentStep), false, paint);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, SizeUtil.dp2px(getContext(), 2.0), paint);
    }

    /* SweepAngle角度由360度分配而来 */
    private float sweepAngle(int currentStep) {
        // Example: 1500 of 6000 steps gives 90 degrees, a quarter ring; the 1f factor keeps the
        // math in float.
        return 1f * currentStep * 360 / maxStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    public void setMaxStep(int maxStep) {
        // Zero and negative values are ignored, which keeps the sweep division defined.
        if (maxStep <= 0) return;
        this.maxStep = maxStep;
    }
}
