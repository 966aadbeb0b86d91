// Stand-in for the Y_DividerItemDecoration library, which isn't served: leaves room for each item's side lines and draws them.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The lines of the item at this adapter position. */
    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_Divider.SideLine line) {
        return line != null && line.isHave ? (int) (line.widthDp * density + 0.5f) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Y_Divider divider = getDivider(position);
        // The top offset is always 0 here, and no top line is drawn; the library also supports a
        // top side line.
        outRect.set(px(divider.left), 0, px(divider.right), px(divider.bottom));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Y_Divider divider = getDivider(position);
            draw(c, divider.left, child.getLeft() - px(divider.left), child.getTop(), child.getLeft(), child.getBottom(), true);
            draw(c, divider.right, child.getRight(), child.getTop(), child.getRight() + px(divider.right), child.getBottom(), true);
            draw(c, divider.bottom, child.getLeft() - px(divider.left), child.getBottom(), child.getRight() + px(divider.right), child.getBottom() + px(divider.bottom), false);
        }
    }

    private void draw(Canvas c, Y_Divider.SideLine line, int left, int top, int right, int bottom, boolean vertical) {
        if (px(line) == 0) {
            return;
        }
        int start = (int) (line.startPaddingDp * density);
        int end = (int) (line.endPaddingDp * density);
        paint.setColor(line.color);
        if (vertical) {
            c.drawRect(left, top + start, right, bottom - end, paint);
        } else {
            c.drawRect(left + start, top, right - end, bottom, paint);
        }
    }
}
