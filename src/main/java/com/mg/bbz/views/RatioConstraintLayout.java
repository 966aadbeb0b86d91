/*
 * A ConstraintLayout that, when ratio is above 0, forces its height to width / ratio with an
 * EXACTLY spec and ignores the height the parent offered. Ratio 0, the default when the first
 * styleable attribute is absent, leaves measuring unchanged.
 */
package com.mg.bbz.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.phonecall.R;

/**
 * 用来控制宽高比例的ConstraintLayout
 */
public class RatioConstraintLayout extends ConstraintLayout {
   private float ratio;

   public RatioConstraintLayout(Context context) {
      super(context);
   }

   public RatioConstraintLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public RatioConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RatioConstraintLayout, defStyleAttr, 0);
      ratio = a.getFloat(0, 0f);
      a.recycle();
   }

   public void setRatio(float ratio){
      // A layout pass is requested because the height is derived from the ratio.
      this.ratio = ratio;
      requestLayout();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int newHeightSpec = heightMeasureSpec;
      if (ratio > 0) {
         int width = MeasureSpec.getSize(widthMeasureSpec);
         // Width 1080 with ratio 1.5 gives 720; the result is truncated, so 1000 / 3 gives 333.
         int height = Float.valueOf(width / ratio).intValue();
         newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
      }
      super.onMeasure(widthMeasureSpec, newHeightSpec);
   }
}
