/*
 * Shows and hides a single loading dialog for network work, tracked in one static field used by
 * the show, cancel and hide methods. showLoading puts a new dialog on the given or current
 * FragmentActivity unless one is already showing. The cancel listeners and hideLoading dismiss the
 * dialog and clear the field, and showLoadingForCall also cancels a Retrofit call when the dialog
 * is cancelled.
 */
package com.mg.bbz.network;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.erongdu.wireless.tools.utils.ActivityStackManager;
import com.erongdu.wireless.tools.utils.ContextUtils;
import com.mg.commonui.dialog.LoadingDialog;

import retrofit2.Call;

public class LoadingUtil {
    private static LoadingDialog loadingDialog;

    /**
     * Makes a dialog without showing it or storing it in the field, so callers must show it
     * themselves.
     */
    public static LoadingDialog createDialog(boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog loadingDialog = LoadingDialog.newInstance();
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCancelListener(cancelListener);
        return loadingDialog;
    }

    /**
     * 用于网络loading展示的弹窗，点击cancel时会取消请求并dismiss弹窗。
     *
     * @param call 弹窗取消时要取消的请求
     */
    public static void showLoadingForCall(final Call call) {
        showLoading(null, true, dialog -> {
            cancelCallAndDismiss(call, dialog);
        });
    }

    private static void cancelCallAndDismiss(Call call, DialogInterface dialog) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }

        loadingDialog = null;
        if (null != call) {
            call.cancel();
        }
    }


    public static void showLoading() {
        showLoading(null, true, dialog -> {
            dismissLoading(dialog);
        });
    }

    private static void dismissLoading(DialogInterface dialog) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;

    }

    /**
     * Does nothing when no valid context is found or the context is not a FragmentActivity. A
     * dialog that is still showing is kept along with its listener, so the new listener is
     * dropped; a tracked dialog that is not showing is dismissed and replaced. Any exception is
     * printed, not thrown.
     */
    public static void showLoading(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        try {
            if (null == context) {
                context = ActivityStackManager.getCurrentActivity();
            }
            if (!ContextUtils.isContextValid(context)) {
                return;
            }

            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                if (null != loadingDialog) {
                    if (loadingDialog.isShowing()) {
                        return;
                    }

                    loadingDialog.dismissAllowingStateLoss();
                    loadingDialog = null;
                }

                loadingDialog = createDialog(cancelable, cancelListener);
                loadingDialog.show(activity.getSupportFragmentManager(), "LoadingDialog");
            } else {
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showLoading(Context context, DialogInterface.OnCancelListener cancelListener) {
        showLoading(context, true, cancelListener);
    }

    public static void showLoading(boolean cancelable) {
        showLoading(null, cancelable, null);
    }

    public static void hideLoading() {
        // The field is cleared even when the dialog is not showing, so the next showLoading builds
        // a fresh one.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }
}
