// Stand-in for the Y_DividerItemDecoration library, which isn't served: sets an item's side lines.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {
    private Y_Divider.SideLine left;
    private Y_Divider.SideLine right;
    private Y_Divider.SideLine bottom;

    public Y_DividerBuilder setLeftSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        left = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        right = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        bottom = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    /**
     * Unset sides stay null here, whereas the library's create() puts in an absent default line.
     */
    public Y_Divider create() {
        return new Y_Divider(left, right, bottom);
    }
}
