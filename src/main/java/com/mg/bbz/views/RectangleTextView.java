/*
 * Draws a string as a row of outlined rounded boxes on a white background, one box per character.
 * Each box holds either the character or a filled dot, depending on useCircles. The string comes
 * from setTextString, not from TextView text. onDraw recomputes box count and width from that
 * string and the current view size on every pass, using paints built once in init from styleable
 * attributes.
 */
package com.mg.bbz.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mg.bbz.utils.SizeUtil;
import com.mg.phonecall.R;

/**
 * 带方框的文字显示控件，不能输入，只能显示字符串
 */
public class RectangleTextView extends AppCompatTextView {

    private int circleColor;
    private int borderColor;
    private int textColor;
    private Paint circlePaint;
    private Paint borderPaint;
    private Paint textPaint;
    private int textSize = 14;
    private Context context;
    private int textSpacing = 10;
    private int filledCount;
    private int cellCount = 4;
    private String text = "0.00";
    private RectF lastRect;
    private int viewWidth, viewHeight;
    private boolean useCircles = false;

    public RectangleTextView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Every constructor reads attributes and builds the paints and context that onDraw uses.
     */
    public RectangleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Indices 0 to 4 feed filledCount, useCircles, borderColor, circleColor and textColor,
        // each with a fallback when absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RectangleTextView);

        useCircles = ta.getBoolean(1, false);
        filledCount = ta.getInteger(0, 0);
        circleColor = ta.getInteger(3,
                Color.parseColor("#A56C3A"));
        borderColor = ta.getInteger(2,
                Color.parseColor("#CC4122"));
        textColor = ta.getInteger(4,
                Color.parseColor("#CC4122"));
        this.context = context;

        // Text size and spacing are fixed at 20dp and 8dp here, replacing the field defaults.
        textSize = SizeUtil.dp2px(context, 20.0);
        textSpacing = SizeUtil.dp2px(context, 8.0);

        //圆点画笔
        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);

        //画笔初始化
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        Typeface font = Typeface.defaultFromStyle(Typeface.BOLD);
        textPaint.setTypeface(font);


        //线的制定
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(SizeUtil.dp2px(context, 1.0));
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        ta.recycle();
    }


    public RectangleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void setTextString(String text) {
        this.text = text;
        viewWidth = textSize * text.length() + textSpacing * (this.text.length()) - 1;
        invalidate();
    }

    /**
     * 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.viewWidth = getWidth();
        this.viewHeight = getHeight();

        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, viewWidth, viewHeight, backgroundPaint);

        // Both counts follow the text length on every draw, so the attribute filledCount and the
        // default cellCount only survive when text is null; the initial text yields four boxes.
        if (text != null) this.filledCount = this.cellCount = text.length();
        // Empty text leaves only the white background.
        if (this.cellCount == 0) return;

        // Example: width 400 px, spacing 24 px and 4 cells give (400 - 72) / 4 = 82 px per box,
        // with box i starting at 106 * i.
        int cellWidth =
                (this.viewWidth - this.textSpacing * (this.cellCount - 1)) / this.cellCount;
        int cellHeight = this.viewHeight;
        int borderThickness = 2;

        //绘制这个方框
        for (int i = 0; i < this.cellCount; i++) {
            int startPoint = (cellWidth + this.textSpacing)
                    * i;
            int endPoint = (cellWidth + this.textSpacing) *
                    i + cellWidth;
            // Boxes keep a 2 px margin from the top and bottom edges of the view.
            int topY = borderThickness;
            int bottomY = topY + cellHeight - borderThickness * 2;

            //首尾两个方框向内收缩1像素
            if (i == 0) {
                startPoint += 1;
            } else if (i == this.cellCount - 1) {
                endPoint -= 1;
            }

            lastRect = new RectF(startPoint, topY, endPoint, bottomY);
            canvas.drawRoundRect(lastRect, SizeUtil.dp2px(context, 2.0), SizeUtil.dp2px(context, 2.0), borderPaint);
        }

        //绘制字体
        for (int i = 0; i < this.filledCount; i++) {
            // The glyph origin sits 5dp left of the box centre and 7dp below the view's middle;
            // these fixed offsets suit the 20dp bold text size set in init.
            int centerX = (cellWidth + this.textSpacing) * (i) + cellWidth / 2 - SizeUtil.dp2px(context, 5.0);
            int centerY = this.viewHeight / 2 + SizeUtil.dp2px(context, 7.0);

            //Config使用圆形 还是使用字符串
            if (!useCircles) {
                canvas.drawText(String.valueOf(this.text.charAt(i)), centerX, centerY, this.textPaint);
            } else {
                // Dot mode draws a circle whose radius is the full text size.
                canvas.drawCircle(centerX, centerY, this.textSize, this.circlePaint);
            }
        }
    }


}
