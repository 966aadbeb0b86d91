// Stand-in for the SVGA player's parser: an asset is read and must look like an SVGA file (a zip, or zlib data);
// a url is not downloaded (no network, and no renderer to use the frames). Each answer comes on the main looper.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** Parses the animation in the app's assets under this name. */
    public void parse(String assetName, ParseCompletion callback) {
        boolean ok = false;
        if (context != null) {
            try (InputStream in = context.getAssets().open(assetName)) {
                int b0 = in.read();
                int b1 = in.read();
                ok = (b0 == 'P' && b1 == 'K') || b0 == 0x78;
            } catch (IOException e) {
                ok = false;
            }
        }
        boolean parsed = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (parsed) {
                callback.onComplete(new SVGAVideoEntity(assetName));
            } else {
                callback.onError();
            }
        });
    }

    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(new SVGAVideoEntity(url.toString())));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
