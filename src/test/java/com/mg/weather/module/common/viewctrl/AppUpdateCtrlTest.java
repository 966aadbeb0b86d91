package com.mg.weather.module.common.viewctrl;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.network.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateCtrlTest {

    /** The app is 1.8.0 (manifest); 1.10.0 is newer, though it sorts before it as text. The main screen checks
     * when the mouse tab asks, once the user has agreed to the protocol and granted the permissions. */
    @Test
    public void newerVersionFromTheBackendIsOffered() throws Exception {
        TestBackend.get().release("1.10.0", "", "修复已知问题");
        SPUtils.getInstance().put("isNotFirstUse", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.setupActivity(MainActivity.class);

        LiveEventBus.get("update_version").post(1);
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no update offered", dialog);
        assertEquals("发现新版本 V1.10.0", shadowOf(dialog).getTitle().toString());
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
    }

    /** With useCache the answer of the last check is reused; the backend is not asked again. */
    @Test
    public void cachedAnswerIsReusedWithoutAskingAgain() throws Exception {
        TestBackend.get().release("1.10.0", "", "修复已知问题");
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<Boolean> answers = new ArrayList<>();
        AppUpdateCtrl.INSTANCE.checkUpdate(activity, false, false, b -> {
            answers.add(b);
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 200 && answers.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int asked = versionChecks();

        AppUpdateCtrl.INSTANCE.checkUpdate(activity, false, true, b -> {
            answers.add(b);
            return kotlin.Unit.INSTANCE;
        });

        assertEquals(Arrays.asList(true, true), answers);
        assertEquals(asked, versionChecks());
    }

    private static int versionChecks() throws Exception {
        int n = 0;
        for (String line : TestBackend.get().requestLog()) {
            if (line.contains("api/app/findSysVersionInfo")) n++;
        }
        return n;
    }
}
