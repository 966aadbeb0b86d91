// Stand-in for the erongdu wireless views library, which isn't served: the click guard its NoDoubleClick views share.
package com.erongdu.wireless.views;

import android.os.SystemClock;
import android.view.View;

final class NoDoubleClick {
    static final long INTERVAL_MS = 1000;

    static View.OnClickListener wrap(final View.OnClickListener listener) {
        if (listener == null) {
            return null;
        }
        return new View.OnClickListener() {
            private long last = -INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last >= INTERVAL_MS) {
                    last = now;
                    listener.onClick(v);
                }
            }
        };
    }
}
