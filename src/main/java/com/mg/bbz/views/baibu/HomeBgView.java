/*
 * A View subclass that adds no drawing or state; its one constructor takes the Context and
 * AttributeSet that layout inflation passes.
 */
package com.mg.bbz.views.baibu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HomeBgView extends View {
    public HomeBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
