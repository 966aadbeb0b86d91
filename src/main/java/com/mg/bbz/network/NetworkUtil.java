/*
 * Reports whether the device has a usable network, and offers the same loading dialog helpers as
 * LoadingUtil. It keeps its own static dialog field, so a dialog shown through one class is
 * neither seen nor hidden by the other. It tracks at most one dialog at a time, shows it on a
 * FragmentActivity, and drops it from the field when it is cancelled or hidden.
 */
package com.mg.bbz.network;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.FragmentActivity;

import com.erongdu.wireless.tools.utils.ActivityStackManager;
import com.erongdu.wireless.tools.utils.ContextUtils;
import com.mg.commonui.dialog.LoadingDialog;

import retrofit2.Call;

public class NetworkUtil {

    /**
     * 判断当前是否有可用网络
     *
     * @param context 用于获取ConnectivityManager的上下文
     * @return 有可用网络时返回true
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context, or no active network, gives false; otherwise the result is the active
        // network's isAvailable.
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }


    /**
     * Separate from LoadingUtil's field, so hideLoading here clears only dialogs shown through
     * this class.
     */
    private static LoadingDialog loadingDialog;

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
        // The call is cancelled after the dialog is dismissed and the field cleared, so a later
        // showLoading is not blocked by the old dialog.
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
     * The context defaults to the current activity, and invalid or non-FragmentActivity contexts
     * are skipped silently. If the tracked dialog is still showing nothing changes and the new
     * listener is ignored; otherwise any stale dialog is replaced. Exceptions are printed and
     * swallowed.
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
                // The same fragment tag is used on every show.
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
        // Dismisses only a dialog that is showing, but always clears the field.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }
}
