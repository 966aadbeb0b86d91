// Stand-in for MPAndroidChart's XAxis, with the selected label and its colour the app sets (nothing is drawn).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public void setPosition(XAxisPosition position) {
    }

    /** The label shown for the selected entry. */
    public void setSelectedLabel(String label) {
    }

    public void setSelectedLabelColor(int color) {
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
