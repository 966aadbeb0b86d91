// Stand-in for the Y_DividerItemDecoration library, which isn't served: the lines drawn around one item (left, right, bottom), in dp.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    final SideLine left;
    final SideLine right;
    final SideLine bottom;

    Y_Divider(SideLine left, SideLine right, SideLine bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    static final class SideLine {
        final boolean isHave;
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.isHave = isHave;
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
