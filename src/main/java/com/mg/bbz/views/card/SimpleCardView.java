/*
 * Gives a CardView its corner radius and shadow depth in code rather than from layout attributes,
 * converting the dp values to pixels.
 */
package com.mg.bbz.views.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * White card with 8dp rounded corners and a light shadow.
 */
public class SimpleCardView extends CardView {

    public SimpleCardView(Context context) {
        this(context, null);
    }

    public SimpleCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density is pixels per dp, so at density 2 the radius becomes 16px and the elevation 4px.
        float density = context.getResources().getDisplayMetrics().density;
        setRadius(8 * density);
        setCardElevation(2 * density);
    }
}
