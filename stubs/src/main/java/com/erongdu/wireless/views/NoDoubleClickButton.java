// Stand-in for the erongdu wireless views library, which isn't served: a button that ignores a second click within a second.
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class NoDoubleClickButton extends AppCompatButton {
    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(NoDoubleClick.wrap(l));
    }
}
