// Stand-in for the update_app library (the app's customised fork), which isn't served: the app's network side: ask for the update info (no URL: the app knows it) and download the package.
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {
    void asyncGet(Map<String, String> params, Callback callBack);

    void asyncPost(Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onBefore();

        void onResponse(File file);

        void onError(String error);
    }
}
