// Stand-in for the erongdu wireless views library, which isn't served: an image view that ignores a second click within a second.
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NoDoubleClickImageView extends AppCompatImageView {
    public NoDoubleClickImageView(Context context) {
        super(context);
    }

    public NoDoubleClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(NoDoubleClick.wrap(l));
    }
}
