// Stand-in for the update_app library (the app's customised fork), which isn't served: checks for a newer version through the app's HttpManager, offers it in a dialog, downloads and opens the package.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.FileUriExposedException;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Activity activity;
    private final HttpManager httpManager;
    private final boolean post;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        post = builder.post;
    }

    public void checkNewApp(final UpdateCallback callback) {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("version", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        HttpManager.Callback answer = result -> {
            UpdateAppBean bean;
            try {
                bean = callback.parseJson(result);
            } catch (RuntimeException e) {
                callback.noNewApp(e.getMessage());
                return;
            }
            if (bean != null && bean.isUpdate()) {
                showDialog(bean);
            } else {
                callback.noNewApp("没有新版本");
            }
        };
        if (post) {
            httpManager.asyncPost(params, answer);
        } else {
            httpManager.asyncGet(params, answer);
        }
    }

    private void showDialog(final UpdateAppBean bean) {
        if (activity.isFinishing()) {
            return;
        }
        // This stub's dialog is a plain AlertDialog that never reads newVersionImg, so it shows no
        // picture, unlike the library, which shows its update dialog as a DialogFragment with an
        // image at the top.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (bean.getNewVersion() == null ? "" : bean.getNewVersion()))
                .setMessage(bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton(TextUtils.isEmpty(bean.getUpdateButton()) ? "立即更新" : bean.getUpdateButton(), (d, which) -> download(bean));
        if (!bean.isConstraint()) {
            dialog.setNegativeButton("以后再说", null);
        }
        dialog.show();
    }

    private void download(UpdateAppBean bean) {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(100);
        progress.setCancelable(false);
        String url = bean.getApkFileUrl() == null ? "" : bean.getApkFileUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        httpManager.download(url, dir.getAbsolutePath(), TextUtils.isEmpty(fileName) ? "update.apk" : fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                progress.show();
            }

            @Override
            public void onProgress(float fraction, long total) {
                progress.setProgress(Math.round(fraction * 100));
            }

            @Override
            public void onResponse(File file) {
                progress.dismiss();
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(install);
                } catch (ActivityNotFoundException | SecurityException | FileUriExposedException e) {
                    new AlertDialog.Builder(activity).setMessage("安装包已下载：" + file.getAbsolutePath()).show();
                }
            }

            @Override
            public void onError(String error) {
                progress.dismiss();
                new AlertDialog.Builder(activity).setMessage(error).setPositiveButton(android.R.string.ok, null).show();
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private boolean post;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** Ask for the update info with asyncPost instead of asyncGet. */
        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            if (activity == null || httpManager == null) {
                throw new NullPointerException("activity and httpManager are required");
            }
            return new UpdateAppManager(this);
        }
    }
}
