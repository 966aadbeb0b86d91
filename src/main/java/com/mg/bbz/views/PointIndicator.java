/*
 * Draws count dots in one row, coloured selectedColor at currentIndex and normalColor elsewhere.
 * onMeasure sizes the view to exactly fit the dots and ignores the parent's specs, so setCount
 * requests a layout while setCurrentIndex only redraws.
 */
package com.mg.bbz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mg.bbz.R;
import com.mg.bbz.utils.SizeUtil;

import loan.BaseApplication;

public class PointIndicator extends View {

    private Paint paint;
    private int currentIndex;
    private int normalColor;
    private int selectedColor;

    /**
     * Sizes are converted once at construction through the application context.
     */
    private final float dotRadius = SizeUtil.dp2px(BaseApplication.getContext(), 2.0F);
    private final float dotSpacing = SizeUtil.dp2px(BaseApplication.getContext(), 4.0F);
    private int count = 0;

    public PointIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalColor = getResources().getColor(R.color.white50);
        selectedColor = getResources().getColor(R.color.white);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < count; i++) {
            // 绘制点
            if (currentIndex == i) {
                paint.setColor(selectedColor); // 选中色
            } else {
                paint.setColor(normalColor); // 常规色
            }
            // The centre of dot i is r + i * (2r + spacing), so dots touch only their own slot;
            // each sits on the top edge at y = r.
            canvas.drawCircle(dotRadius + i * 2 * dotRadius + i * dotSpacing, dotRadius, dotRadius, paint);
        }
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 dots of 2dp radius with 4dp spacing give 12 + 8 = 20dp wide and 4dp tall;
        // count 0 gives width 0 through the max.
        int width = (int) (dotRadius * 2 * count + Math.max(0, count - 1) * dotSpacing);
        int height = (int) (dotRadius * 2);
        setMeasuredDimension(width, height);
    }
}
