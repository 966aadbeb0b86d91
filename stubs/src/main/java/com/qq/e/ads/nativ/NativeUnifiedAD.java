// Stand-in for the GDT ad SDK's native (self-rendered) ad loader: loadData answers on the main looper with stand-in
// ad data (no network), or with no ad when the position id is empty.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.AdPost;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String appId, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setVideoADContainerRender(int render) {
    }

    public void loadData(int count) {
        AdPost.answer(posId, () -> {
            List<NativeUnifiedADData> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) list.add(new NativeUnifiedADData(posId));
            listener.onADLoaded(list);
        }, listener::onNoAD);
    }
}
