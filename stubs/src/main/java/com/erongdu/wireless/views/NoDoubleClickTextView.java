// Stand-in for the erongdu wireless views library, which isn't served: a text view that ignores a second click within a second.
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NoDoubleClickTextView extends AppCompatTextView {
    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(NoDoubleClick.wrap(l));
    }
}
