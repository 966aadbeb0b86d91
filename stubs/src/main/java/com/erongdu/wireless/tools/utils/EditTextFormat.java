// Stand-in for the erongdu wireless tools library, which isn't served: input formats for an EditText (grouped numbers, amounts).
package com.erongdu.wireless.tools.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextFormat {

    /** Told the text without the grouping spaces after each change. */
    public interface EditTextFormatWatcher {
        void onTextChanged(String textWithoutSpaces);
    }

    /** An amount: digits with at most two decimals. */
    public static InputFilter moneyFilter() {
        return (source, start, end, dest, dstart, dend) -> accept(source, start, end, dest, dstart, dend, "\\d*(\\.\\d{0,2})?");
    }

    /** A whole number: digits only. */
    public static InputFilter numberFilter() {
        return (source, start, end, dest, dstart, dend) -> accept(source, start, end, dest, dstart, dend, "\\d*");
    }

    public static void setInputFilter(EditText view, InputFilter filter) {
        view.setFilters(new InputFilter[]{filter});
    }

    /** 3-4-4, as in "138 0013 8000". */
    public static void phoneNumAddSpace(EditText view, EditTextFormatWatcher watcher) {
        group(view, watcher, new int[]{3, 4, 4});
    }

    /** Groups of four, as on a bank card. */
    public static void bankCardNumAddSpace(EditText view, EditTextFormatWatcher watcher) {
        group(view, watcher, new int[]{4, 4, 4, 4, 4});
    }

    /** 6-8-4, as on an identity card. */
    public static void idCardNumAddSpace(EditText view, EditTextFormatWatcher watcher) {
        group(view, watcher, new int[]{6, 8, 4});
    }

    private static CharSequence accept(CharSequence source, int start, int end, Spanned dest, int dstart, int dend, String regex) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return result.matches(regex) ? null : "";
    }

    private static void group(final EditText view, final EditTextFormatWatcher watcher, final int[] groups) {
        view.addTextChangedListener(new TextWatcher() {
            private boolean editing;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editing) {
                    return;
                }
                String raw = s.toString().replace(" ", "");
                StringBuilder out = new StringBuilder();
                int index = 0;
                for (int g = 0; g < groups.length && index < raw.length(); g++) {
                    int stop = Math.min(raw.length(), index + groups[g]);
                    if (out.length() > 0) {
                        out.append(' ');
                    }
                    out.append(raw, index, stop);
                    index = stop;
                }
                out.append(raw.substring(index));
                if (!out.toString().equals(s.toString())) {
                    editing = true;
                    s.replace(0, s.length(), out);
                    editing = false;
                }
                if (watcher != null) {
                    watcher.onTextChanged(raw);
                }
            }
        });
    }
}
