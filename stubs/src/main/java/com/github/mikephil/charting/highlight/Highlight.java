// Stand-in for MPAndroidChart's Highlight (which point of which data set is selected).
package com.github.mikephil.charting.highlight;

public class Highlight {
    public Highlight(float x, float y, int dataSetIndex) {
    }
}
