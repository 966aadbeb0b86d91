/*
 * Shows centered custom toasts built from layout_toast, with an optional status icon beside the
 * message. Every public entry point goes through showToast, which first calls createToast to
 * cancel any toast still showing, inflate a fresh view and store it in the static currentToast and
 * iconView. showToast then sets the duration and icon before showing. Because those statics are
 * reused, calls must come one after another. The overridden cancel and show swallow any exception
 * the platform throws.
 */
package com.mg.bbz.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mg.bbz.R;

public class BToast extends Toast {
    public BToast(Context context) {
        super(context);
    }

    /**
     * Holds only the most recently created toast so the next call can cancel it; every showToast
     * call replaces it.
     */
    private static BToast currentToast;
    /**
     * Points into the view of the toast in currentToast; showToast hides it or sets its image.
     */
    private static ImageView iconView;

    private static void createToast(Context context, CharSequence text) {
        try {
            // Cancelling first means a new message replaces the old one instead of queuing behind
            // it.
            cancelCurrent();

            currentToast = new BToast(context);
            LayoutInflater inflate = (LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflate.inflate(R.layout.layout_toast, null);
            iconView = layout.findViewById(R.id.iv_toast);
            TextView textView = layout.findViewById(R.id.tv_toast);
            textView.setText(text);
            currentToast.setView(layout);
            // Centered horizontally and vertically, then moved 70 pixels down by the y offset.
            currentToast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER, 0, 70);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }




    public static void cancelCurrent() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch(Exception ex) {
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch(Exception ex) {
        }
    }

    private static void showToast(Context context, CharSequence text, int duration, int type) {
        createToast(context, text);

        // Only 1 selects LENGTH_LONG. The value 0, which every fixed helper passes, and any other
        // number give LENGTH_SHORT.
        if (duration == 1) {
            currentToast.setDuration(Toast.LENGTH_LONG);
        } else {
            currentToast.setDuration(Toast.LENGTH_SHORT);
        }

        // TYPE_NONE hides the icon entirely, so the toast shows text only.
        if (type == TYPE_NONE) {
            iconView.setVisibility(View.GONE);
        } else {
            // TYPE_ERROR and any unrecognised type fall through to the generic error icon.
            if (type == TYPE_SUCCESS) {
                iconView.setImageResource(R.mipmap.ic_submit_success);
            } else if (type == TYPE_FAIL) {
                iconView.setImageResource(R.mipmap.ic_submit_fail);
            } else {
                iconView.setImageResource(R.mipmap.ic_error);
            }

            iconView.setVisibility(View.VISIBLE);
        }

        currentToast.show();
    }


    public static void showMessage(Context context, CharSequence text) {
        showToast(context, text, 0, TYPE_NONE);
    }

    public static void showMessageWithDuration(Context context, CharSequence text, int duration) {
        showToast(context, text, duration, TYPE_NONE);
    }

    public static void showSubmitSuccess(Context context) {
        showSuccess(context, "提交成功");
    }

    public static void showSuccess(Context context, CharSequence text) {
        showToast(context, text, 0, TYPE_SUCCESS);
    }

    public static void showError(Context context) {
        showToast(context, "错误操作", 0, TYPE_ERROR);
    }

    public static void showSubmitFail(Context context) {
        showFailure(context, "提交失败");
    }

    public static void showFailure(Context context, CharSequence text) {
        showToast(context, text, 0, TYPE_FAIL);
    }

    /**
     * Icon kinds that showToast's type branches compare against.
     */
    private static final int TYPE_NONE = -1;
    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAIL = 1;
    private static final int TYPE_ERROR = 2;
}
