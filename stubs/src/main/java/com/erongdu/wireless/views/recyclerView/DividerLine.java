// Stand-in for the erongdu wireless views library, which isn't served: a line between list items (below each row, beside each column, or both).
package com.erongdu.wireless.views.recyclerView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerLine extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mode;
    private final Paint paint = new Paint();
    private int size = 1;

    /** HORIZONTAL draws a line under each row, VERTICAL one right of each column, any other mode both. */
    public DividerLine(int mode) {
        this.mode = mode;
        paint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
    }

    /** The line's thickness in pixels. */
    public void setSize(int size) {
        this.size = size;
    }

    private boolean below() {
        return mode != VERTICAL;
    }

    private boolean beside() {
        return mode != HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, beside() ? size : 0, below() ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (below()) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + (beside() ? size : 0), child.getBottom() + size, paint);
            }
            if (beside()) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
