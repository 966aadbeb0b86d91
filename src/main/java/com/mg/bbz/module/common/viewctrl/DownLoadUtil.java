/*
 * Downloads a URL to a local file through one shared OkHttp client and reports progress, success
 * or failure to a listener. download queues the request asynchronously. When the response arrives,
 * the target directory is prepared, the body is streamed to disk in 2 KB chunks, and the listener
 * gets the fraction done after each chunk. The listener callbacks run on OkHttp's background
 * thread, not on the caller's thread.
 */
package com.mg.bbz.module.common.viewctrl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadUtil {
    private final OkHttpClient client ;

    private static DownLoadUtil instance;

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static DownLoadUtil getInstance() {
        if(instance == null){
            instance = new DownLoadUtil();
        }
        return instance;
    }

    private DownLoadUtil() {
        client = new OkHttpClient();
    }

    /**
     * 下载
     * @param url      文件下载路径
     * @param savePath 文件保存路径
     * @param fileName 文件名称
     */
    public void download(String url, final String savePath, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures reach the listener with an empty message.
                listener.onFailure2("");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePathFinish = prepareFilePath(savePath);
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    // OkHttp gives -1 when the server sends no Content-Length. Progress cannot be
                    // computed then, so this counts as a failure before any file is created.
                    if (total < 0) {
                        listener.onFailure2("");
                        return;
                    }
                    long sum = 0;
                    File file = new File(savePathFinish,fileName);
                    file.getPath();
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is a fraction from 0 to 1. For example, 4096 bytes read of 8192
                        // gives 0.5.
                        listener.onProgress(sum * 1.0f / total, total);
                    }
                    fos.flush();
                    listener.onSuccess(file);
                } catch (Exception e) {
                    // Any error while reading the body, opening the file or writing it ends here,
                    // and onSuccess is not called.
                    listener.onFailure2("");
                } finally {
                    // 关闭
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    // Each stream is closed in its own try, so an error closing the input does not
                    // stop the output from being closed.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });

    }

    /**
     * 创建储存下载文件的目录
     *
     * @param savePath 保存路径，目录创建失败时改为创建文件
     */
    private String prepareFilePath(String savePath) throws IOException {
        // mkdirs returns false both on failure and when the directory already exists. In either
        // case createNewFile is attempted, and it does nothing for a path that already exists. The
        // absolute path is returned either way.
        File file = new File(savePath);
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        String savePathStr = file.getAbsolutePath();
        return savePathStr;
    }

    /**
     * Gets onProgress once per chunk written, then onSuccess or onFailure2.
     */
    public interface OnDownloadListener {

        /**
         * 进度更新
         * @param progress 进度
         * @param sum      总量
         */
        void onProgress(float progress, long sum);

        /**
         * 下载成功
         * @param file 下载后的文件
         */
        void onSuccess(File file);

        /**
         * 下载失败
         * @param msg 失败信息
         */
        void onFailure2(String msg);

    }

}
