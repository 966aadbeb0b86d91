// Stand-in for the erongdu wireless views library, which isn't served: a vertical layout whose first child is a title bar; the page's content follows it.
package com.erongdu.wireless.views.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToolBar extends LinearLayout {
    private final TextView title;

    public ToolBar(Context context) {
        this(context, null);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        addView(title, 0, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
