/*
 * A RecyclerView with an optional height cap. A positive maxHeight, read from the first styleable
 * attribute, replaces the parent's height spec with AT_MOST maxHeight, so the list wraps its items
 * up to that size. The one-argument constructor reads no attributes, which leaves maxHeight 0 and
 * no cap.
 */
package com.mg.bbz.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.phonecall.R;

public class RecyclerViewMaxHeight extends RecyclerView {

    /**
     * 最大高度
     */
    private int maxHeight;

    /**
     * 构造方法
     *
     * @param context context
     */
    public RecyclerViewMaxHeight(@NonNull Context context) {
        super(context);
    }

    /**
     * 构造方法
     *
     * @param context context
     * @param attrs   attrs
     */
    public RecyclerViewMaxHeight(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * 构造方法
     *
     * @param context  context
     * @param attrs    attrs
     * @param defStyle defStyle
     */
    public RecyclerViewMaxHeight(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * 读取属性列表
     *
     * @param context context
     * @param attrs   attrs
     */
    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewMaxHeight);
        // The current value, 0, is the fallback when the attribute is absent; match_parent or
        // wrap_content come back negative and so leave the cap off.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // The parent's spec is discarded, e.g. EXACTLY 1000 with maxHeight 600 becomes AT_MOST
            // 600, and an UNSPECIFIED parent gets capped too.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

}
