// Stand-in for the erongdu wireless views library, which isn't served: an EditText that reports taps on its compound drawables.
package com.erongdu.wireless.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * When a finger lifts, the tap is checked against the left, right, top and bottom drawables, in
 * that order. Each hit zone is the padding plus the drawable's width or height. The first match
 * that has a listener consumes the event, so a tap in a corner goes to the left or right drawable
 * before the top or bottom one. Taps that match nothing go to the normal EditText handling.
 */
public class EditTextWithDrawable extends AppCompatEditText {
    public interface DrawableLeftListener {
        void onDrawableLeftClick(View view);
    }

    public interface DrawableTopListener {
        void onDrawableTopClick(View view);
    }

    public interface DrawableRightListener {
        void onDrawableRightClick(View view);
    }

    public interface DrawableBottomListener {
        void onDrawableBottomClick(View view);
    }

    private DrawableLeftListener leftListener;
    private DrawableTopListener topListener;
    private DrawableRightListener rightListener;
    private DrawableBottomListener bottomListener;

    public EditTextWithDrawable(Context context) {
        super(context);
    }

    public EditTextWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftListener(DrawableLeftListener listener) {
        leftListener = listener;
    }

    public void setTopListener(DrawableTopListener listener) {
        topListener = listener;
    }

    public void setRightListener(DrawableRightListener listener) {
        rightListener = listener;
    }

    public void setBottomListener(DrawableBottomListener listener) {
        bottomListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] d = getCompoundDrawables();
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (leftListener != null && d[0] != null && x <= getPaddingLeft() + d[0].getBounds().width()) {
                leftListener.onDrawableLeftClick(this);
                return true;
            }
            if (rightListener != null && d[2] != null && x >= getWidth() - getPaddingRight() - d[2].getBounds().width()) {
                rightListener.onDrawableRightClick(this);
                return true;
            }
            if (topListener != null && d[1] != null && y <= getPaddingTop() + d[1].getBounds().height()) {
                topListener.onDrawableTopClick(this);
                return true;
            }
            if (bottomListener != null && d[3] != null && y >= getHeight() - getPaddingBottom() - d[3].getBounds().height()) {
                bottomListener.onDrawableBottomClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
