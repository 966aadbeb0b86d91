/*
 * Draws a step-count gauge made of a 254° gradient arc, a dot at the arc's current end, a row of
 * ticks on the arc's outer side, and the step number with a caption underneath. Callers pass
 * values through setCurrentStep or animateTo. Both store the printed number in currentStep and
 * hand the arc value to setNextStep, which caps it at maxValue, stores it in creditValue and
 * schedules a redraw. onMeasure must run before onDraw, because it sets the center, padding, tick
 * radius and arc rectangle that every drawing step reads. One shared Paint is used for every
 * element, so each step resets the color, style, shader and size it needs.
 */
package com.mg.bbz.views.baibu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.erongdu.wireless.tools.utils.TextUtil;

public class DashboardView extends View {

    private float radius;
    private RectF arcRect;
    /**
     * Arc length in degrees. The gap of 360 - 254 = 106° is centered on 90°, which Canvas angles
     * (clockwise from 3 o'clock) place straight below the center.
     */
    private float sweepAngle = 254;
    /**
     * Set in init to (360 - 254) / 2 + 90 = 143°. The arc therefore runs clockwise from 143° to
     * 397° (37°), and its midpoint at 270° lies straight above the center, where the tick row is
     * anchored.
     */
    private float startAngle = 0;
    /**
     * Rotation between neighbouring ticks: 254 / 30 / 2 ≈ 4.23°. At that spacing, 30 ticks per
     * side span exactly half the sweep (127°).
     */
    float angleStep = 0;

    private int tickCount = 30; // 刻度快个数
    private String stageContent = ""; // 阶段内容

    private float centerX;
    private float centerY;
    private Paint paint;

    private int minValue = 0;
    private int maxValue = 6000;
    /**
     * Value the arc, end dot and tick colors are drawn from. setNextStep and setmMax keep it at or
     * below maxValue, and animateTo's animator steps it.
     */
    private int creditValue = 0;
    /**
     * Number printed in the middle. Unlike creditValue it is not capped at maxValue, so 8000
     * prints as 8000 while the arc stays full.
     */
    private int currentStep = 0;
    private int padding;
    private int strokeWidth = 2;// 刻度线宽
    private int dotDiameter = 12;// 圆点直径
    private int innerDotSize = 8;// 白色点点直径
    private int tickLength = 6;// 刻度线长度
    /**
     * Offset used for the inner end of every tick line; set in onMeasure and already including
     * padding.
     */
    private float tickRadius;// 刻度中心点
    private int ringWidth = 4;
    private int pointerColor;
    private int arcStrokeWidth = 6;
    private int arcInset = 6;
    private Rect textBounds;

    private int activeColor = 0;
    private int inactiveColor = 0;

    private int textColor;
    private int subTextColor;

    /**
     * Width of one 步 glyph, measured at the 12px size set in init rather than at the sizes used
     * when drawing. onDraw uses it to space the number and the 步 label.
     */
    float stepCharWidth = 0;
    Context context;

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        this.context = context;
    }


    /**
     * Returns the active color once a tick has been reached, otherwise the inactive color.
     */
    private int pickColor(boolean first) {
        if (first) {
            return activeColor;
        }
        return inactiveColor;
    }

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Converts the dp defaults to pixels in place, so a second call would scale them twice. dpToPx
     * truncates, e.g. 2dp at density 1.75 becomes 3px.
     */
    private void init() {
        activeColor = Color.parseColor("#FF24D47E");
        inactiveColor = Color.parseColor("#FFE6E6E6");

        textColor = Color.parseColor("#333333");
        subTextColor = Color.parseColor("#FF959AA6");

        strokeWidth = dpToPx(strokeWidth);
        tickLength = dpToPx(tickLength);
        dotDiameter = dpToPx(dotDiameter);
        innerDotSize = dpToPx(innerDotSize);
        ringWidth = tickLength == 0 ? 0 : dpToPx(tickLength);
        arcStrokeWidth = dpToPx(arcStrokeWidth);
        arcInset = dpToPx(arcInset);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setColor(Color.WHITE);
        paint.setTextSize(12f);

        stepCharWidth = paint.measureText("步");
        arcRect = new RectF();
        textBounds = new Rect();

        pointerColor = Color.parseColor("#3C90F6");

        // 起始角度：使开口居中于顶部
        angleStep = sweepAngle / (float) tickCount / 2;
        startAngle = (360f - sweepAngle) / 2f + 90f;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Applies the largest of the four paddings on every side so the square drawing area stays
        // centered.
        padding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
        setPadding(padding, padding, padding, padding);

        // The tick lines start at padding + tickRadius from the top. That is twice the padding,
        // plus half a stroke, plus 8dp.
        tickRadius = padding + strokeWidth / 2f + dpToPx(8);

        // 固定尺寸
        int desiredSize = dpToPx(220);
        // resolveSize keeps 220dp unless the parent demands an exact width or allows less. The
        // height spec is never consulted.
        int width = resolveSize(desiredSize, widthMeasureSpec);
        // Height is the width minus 15dp, e.g. 440px wide at density 2 gives 410px. The lowest
        // 30px of the square around the circle therefore fall outside the view.
        int height = width - dpToPx(15);

        setMeasuredDimension(width, height);

        centerX = getMeasuredWidth() / 2f;
        // Both center coordinates come from the width, so the circle stays round even though the
        // view is shorter than it is wide.
        centerY = getMeasuredWidth() / 2f; // 中心Y=宽度/2

        // 外弧区域，左右对称
        arcRect.set(
                padding + strokeWidth + tickRadius + arcInset,
                padding + strokeWidth + tickRadius + arcInset,
                getMeasuredWidth() - padding - strokeWidth - tickRadius - arcInset,
                getMeasuredWidth() - padding - strokeWidth - tickRadius - arcInset
        );

        // The arc rectangle is a square inset by padding, stroke width, tick radius and arcInset
        // on every side, which keeps the arc inside the ring of ticks. The end dot is placed at
        // half its side.
        radius = (arcRect.right - arcRect.left) / 2f;

        paint.setTextSize(spToPx(10));
        paint.getTextBounds("0", 0, 1, textBounds);
    }

    /**
     * Maps an angle in Canvas degrees (0° at 3 o'clock, clockwise, y downward) to the point at
     * distance r from the center. Each branch reduces the angle to its quadrant and gives the same
     * result as centerX + r·cos, centerY + r·sin. The last branch also handles angles above 360,
     * so the arc end at 397° becomes -37° and lands at the same point as 37°. Example: 143° takes
     * the second branch with 37°, giving x = centerX - r·cos37°, y = centerY + r·sin37°.
     */
    private float[] polarPoint(float r, float angle) {
        float[] f = new float[2];
        float tempAngle = angle;
        double rad = Math.toRadians(angle);
        if (tempAngle < 90) {
            f[0] = (float) (centerX + r * Math.cos(rad));
            f[1] = (float) (centerY + r * Math.sin(rad));
        } else if (tempAngle == 90) {
            f[0] = centerX;
            f[1] = (float) (centerY + r);
        } else if (tempAngle > 90 && tempAngle < 180) {
            tempAngle = 180 - tempAngle;
            rad = (tempAngle * Math.PI) / 180;
            f[0] = (float) (centerX - r * Math.cos(rad));
            f[1] = (float) (centerY + r * Math.sin(rad));
        } else if (tempAngle == 180) {
            f[0] = (float) (centerX - r);
            f[1] = centerY;
        } else if (tempAngle > 180 && tempAngle < 270) {
            tempAngle = tempAngle - 180;
            rad = (tempAngle * Math.PI) / 180;
            f[0] = (float) (centerX - r * Math.cos(rad));
            f[1] = (float) (centerY - r * Math.sin(rad));
        } else if (tempAngle == 270) {
            f[0] = centerX;
            f[1] = (float) (centerY - r);
        } else {
            tempAngle = 360 - tempAngle;
            rad = (tempAngle * Math.PI) / 180;
            f[0] = (float) (centerX + r * Math.cos(rad));
            f[1] = (float) (centerY - r * Math.sin(rad));
        }
        return f;
    }

    private RadialGradient createDotGradient(float x, float y) {
        return new RadialGradient(x, y, dotDiameter / 2f,
                new int[]{
                        Color.argb(255, 255, 255, 255),
                        Color.argb(80, 255, 255, 255)
                },
                new float[]{0.4f, 1f},
                Shader.TileMode.CLAMP
        );
    }

    /**
     * Spreads the two colors over the first 254/360 ≈ 0.706 of a turn. The matrix turns the
     * gradient's 0° to startAngle - 5 = 138°, so the gradient begins 5° before the arc does.
     */
    private SweepGradient createSweepGradient() {
        int[] colors = {
                Color.parseColor("#FFB8F479"),
                Color.parseColor("#FF46C3FF"),
        };
        float[] positions = {0f, sweepAngle / 360f};

        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, colors, positions);

        // 设置渐变起始角度
        Matrix matrix = new Matrix();
        matrix.setRotate(startAngle-5, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);

        return sweepGradient;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAlpha(255);
        // Example: with maxValue 6000, a creditValue of 3000 gives 127°, exactly half the sweep.
        float stepAngle = valueToAngle(creditValue);

        paint.setColor(inactiveColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(arcStrokeWidth);
        // The shader overrides the paint color for the arc. It is cleared right after so the dot,
        // ticks and text use plain colors.
        paint.setShader(createSweepGradient());
        canvas.drawArc(arcRect, startAngle, stepAngle, false, paint);
        paint.setShader(null);

        // 进度端点圆点
        float[] dotPos = polarPoint(radius, startAngle + stepAngle);
        // A light outer disc with a smaller white disc on top marks the arc's current end. At
        // creditValue 0 it sits at the arc's start, 143°.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFEBEBEB"));

        canvas.drawCircle(dotPos[0], dotPos[1], dotDiameter/2f, paint);

        paint.setColor(Color.WHITE);
        canvas.drawCircle(dotPos[0], dotPos[1], (innerDotSize / 2f), paint);


        paint.setColor(pointerColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        float halfSweepAngle = sweepAngle / 2f;
        // 两侧的刻度线
        canvas.save();
        // Round caps stay on the shared paint for every later draw, including the next frame's
        // arc.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // 顶部中间刻度线
        paint.setColor(pickColor(stepAngle >= halfSweepAngle));

        // The middle tick turns active once the arc reaches half the sweep, e.g. 3000 of 6000
        // steps.
        canvas.drawLine(centerX, padding + tickRadius, centerX, padding + tickRadius - tickLength, paint);

        // The first call walks left from the top toward the arc's start and then restores the
        // canvas. The second walks right toward the arc's end. That makes 30 ticks per side, 61
        // including the middle one.
        drawTicks(canvas, stepAngle, angleStep, true);
        drawTicks(canvas, stepAngle, angleStep, false);


        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(spToPx(34));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // 获取步骤数字
        String stepText = String.valueOf(currentStep);

        // 计算"步"字位置（居中数字，左右错开）
        float stepTextWidth = paint.measureText(stepText);
        // The number is centered one 步-width left of center. The 步 label is centered half the
        // number's width plus one 步-width right of center, which puts it 2·stepCharWidth past the
        // number's right edge.
        float centerXOfText = centerX; // 文本中心

        // 数字绘制位置（偏左）
        float stepNumberX = centerXOfText - stepCharWidth;
        // The number and the 步 label share a baseline 7dp below the center.
        float stepNumberY = centerY + dpToPx(7);

        // 绘制步骤数字
        canvas.drawText(stepText, stepNumberX, stepNumberY, paint);

        // "步"字绘制位置（偏右）
        float stepCharX = centerXOfText + stepTextWidth / 2 + stepCharWidth;
        float stepCharY = centerY + dpToPx(7); // 与数字同高度

        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(spToPx(11));
        // 绘制"步"字
        canvas.drawText("步", stepCharX, stepCharY, paint);

        // 阶段信息进度
        paint.setTextSize(spToPx(12));
        paint.setColor(subTextColor);
        float stageY = centerY + dpToPx(32);
        // The stage text inherits the centered alignment and sits 32dp below the center. It stays
        // empty until setStageContent supplies text.
        canvas.drawText(stageContent, centerX, stageY, paint);


    }

    /**
     * Input that TextUtil.isEmpty reports empty keeps the previous text. No redraw is requested
     * here, so new text appears on the next draw.
     */
    public void setStageContent(String stageContent){
        if (TextUtil.isEmpty((CharSequence) stageContent)) return;
        this.stageContent = stageContent;
    }

    /**
     * Rotates the canvas about the center by perTickAngle before each tick, so the same vertical
     * line at the top lands at successive positions. curTickAngle tracks each tick's angle
     * measured from the arc start (127° at the top), and a tick is active once stepAngle reaches
     * it. Rotations accumulate, so the 30th left tick ends 127° from the top, at the arc's start.
     * The method restores to the save made in onDraw, then saves again so the next call can
     * restore too.
     */
    private void drawTicks(Canvas canvas, float stepAngle, float perTickAngle, boolean frontCount) {
        float halfSweepAngle = sweepAngle / 2f;
        float curTickAngle = halfSweepAngle;


        for (int myIndex = 0; myIndex < tickCount; myIndex++) {
            if (frontCount) {
                canvas.rotate(-perTickAngle, centerX, centerY);
                curTickAngle -=perTickAngle;
            }else {
                canvas.rotate(perTickAngle, centerX, centerY);
                curTickAngle +=perTickAngle;
            }
            // 按当前刻度角度选择颜色
            paint.setColor(pickColor(stepAngle >= curTickAngle));
            if (myIndex == 14 || myIndex == (tickCount-1)) {

                canvas.drawLine(centerX, padding + tickRadius, centerX, padding + tickRadius - tickLength, paint);

            } else {
                canvas.drawLine(centerX, padding + tickRadius, centerX, padding + tickRadius - tickLength, paint);
            }
        }

        canvas.restore();
        canvas.save();
    }


    /**
     * Truncates toward zero and uses the system display metrics, not the view's context.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()
        );
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()
        );
    }


    /**
     * Scales linearly so that maxValue - minValue maps to the full 254°, e.g. 1500 of 6000 gives
     * 63.5°. If maxValue equals minValue, the float division yields infinity or NaN.
     */
    private float valueToAngle(int value) {
        return (1f * sweepAngle) * value * 1f / (maxValue - minValue);
    }

    /**
     * Returns the arc value. It can differ from the printed number: it is capped at maxValue and
     * follows the animation while one runs.
     */
    public int getCreditValue() {
        return creditValue;
    }

    /**
     * Values below minValue are raised to it. The printed number keeps anything above maxValue,
     * while setNextStep caps the arc value.
     */
    public void setCurrentStep(int step) {
        if (step < minValue) {
            step = minValue;
        }
        currentStep = step;
        setNextStep(step);
    }

    /**
     * postInvalidate schedules the redraw on the UI thread, so both the animator callback and
     * callers on other threads can use it.
     */
    private void setNextStep(int step) {
        if (step > maxValue) {
            creditValue = maxValue;
        } else {
            creditValue = step;
        }
        postInvalidate();
    }

    /**
     * A target below minValue is ignored outright. The number jumps to the target at once, and the
     * animator then moves only the arc through three keyframes spaced evenly over 2000ms. For 3000
     * with maxValue 6000, the arc rises linearly from 0 to 6000 in the first second and falls to
     * 3000 in the next.
     */
    public void animateTo(int newStep) {
        if (newStep < minValue) {
            return;
        }
        setCurrentStep(newStep);
        if (newStep > maxValue) {
            newStep = maxValue;
        }
        // Cancelling the running animator stops its updates, so two animations cannot both write
        // creditValue.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        animator = ValueAnimator.ofInt(minValue, maxValue, newStep);
        animator.setDuration(2000);

        animator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (Integer) animation.getAnimatedValue();
                        setNextStep(value);
                    }
                });

        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    ValueAnimator animator;

    /**
     * Caps the arc value at the new maximum but leaves currentStep alone and requests no redraw.
     * The change therefore shows on the next draw.
     */
    public void setmMax(int maxStep) {
        this.maxValue = maxStep;
        if (creditValue > maxValue) {
            creditValue = maxValue;
        }
    }
}
