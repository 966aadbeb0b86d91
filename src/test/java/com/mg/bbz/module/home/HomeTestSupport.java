package com.mg.bbz.module.home;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.erongdu.wireless.network.entity.HttpResult;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.network.RDClient;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.network.api.CommonService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's tests: a device's account on the backend stand-in, MainActivity on its first tab, waiting for replies. */
public class HomeTestSupport {

    public static CommonService service() throws Exception {
        TestBackend.get();
        return RDClient.getService(CommonService.class);
    }

    /** A new device's account on the stand-in, stored as the app's user. */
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

    /** MainActivity as a returning user opens it (protocol accepted, the manifest's permissions granted), on the home tab. */
    public static MainActivity startMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put("isNotFirstUse", true);
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static HomeFragment home(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /** Replies arrive on the io scheduler and are handed over on the main looper. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
