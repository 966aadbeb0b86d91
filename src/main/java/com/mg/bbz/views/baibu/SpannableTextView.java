/*
 * A text view that shows two strings joined, with only the first part drawn in a given color and
 * size.
 */
package com.mg.bbz.views.baibu;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.erongdu.wireless.tools.utils.TextUtil;

public class SpannableTextView extends AppCompatTextView {
    private Context context;

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * If TextUtil.isEmpty reports either string, the method returns and the current text stays.
     * textSize is in sp and is converted to pixels for AbsoluteSizeSpan; the second part keeps the
     * view's own color and size.
     */
    public void setHighlightText(String text, String rightText, int textColor, int textSize) {
        if (TextUtil.isEmpty((CharSequence) text) || TextUtil.isEmpty((CharSequence) rightText)) {
            return;
        }
        String source = text + rightText;
        SpannableStringBuilder style = new SpannableStringBuilder(source);
        style.setSpan(new ForegroundColorSpan(textColor), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(spToPx(context, textSize)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(style);
    }

    /**
     * Rounds to the nearest pixel: with scaledDensity 2.75, 14 sp gives 38.5 + 0.5 = 39 px.
     */
    public int spToPx(Context context, float spVal) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (scale * spVal + 0.5f);
    }
}
