// Stand-in for the yqritc RecyclerView-FlexibleDivider library, which isn't served: a line under each row but the last, drawn with the given paint and margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;
    private final int leftMargin;
    private final int rightMargin;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint = builder.paint;
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
    }

    private int size() {
        // Here a stroke width of 0 still reserves and draws 1 pixel; the library takes a paint
        // divider's size as its stroke width cut to an int, so 0 leaves no gap.
        return Math.max(1, (int) Math.ceil(paint.getStrokeWidth()));
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : size());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            float y = child.getBottom() + size() / 2f;
            c.drawLine(parent.getPaddingLeft() + leftMargin, y, parent.getWidth() - parent.getPaddingRight() - rightMargin, y, paint);
        }
    }

    public static class Builder {
        private Paint paint = new Paint();
        private int leftMargin;
        private int rightMargin;

        public Builder(Context context) {
        }

        public Builder paint(Paint paint) {
            this.paint = paint;
            return this;
        }

        /** Space left free at each end of the line, in pixels. */
        public Builder margin(int leftMargin, int rightMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
