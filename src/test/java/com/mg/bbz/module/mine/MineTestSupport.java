package com.mg.bbz.module.mine;

import android.os.Looper;

import com.erongdu.wireless.network.entity.HttpResult;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.network.RDClient;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.network.api.CommonService;

import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine screens' tests: a user logged in on the backend stand-in, and waiting for its replies. */
public class MineTestSupport {

    public static CommonService service() throws Exception {
        TestBackend.get();
        return RDClient.getService(CommonService.class);
    }

    /** A new device's account on the stand-in, stored as the app's logged-in user. */
    public static UserInfo login(String device) throws Exception {
        UserInfo user = call(service().initUserInfo(device, ""));
        UserInfoManager.INSTANCE.updateUserInfo(user);
        UserInfoManager.INSTANCE.setToken(user.getToken());
        return user;
    }

    public static <T> T call(Observable<HttpResult<T>> request) {
        HttpResult<T> result = request.blockingFirst();
        assertEquals(result.getMsg(), 200, result.getCode());
        return result.getData();
    }

    /** Replies arrive on the io scheduler and are handed over on the main looper. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) { // up to 20 s: a loaded machine answers late
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
