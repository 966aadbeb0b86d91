package com.mg.weather.module.common.viewctrl;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.mg.bbz.R;
import com.mg.bbz.module.mine.MineTestSupport;
import com.mg.bbz.module.mine.view.SettingActivity;
import com.mg.bbz.network.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateCtrlTest {

    /** The app is 1.8.0 (manifest); 1.10.1 is newer, though it sorts before it as text. Once the start has checked
     * (as MainActivity asks: refresh false), Settings → 检查更新 asks the backend again and offers a version released
     * since. */
    @Test
    public void settingsOffersAVersionReleasedAfterTheStartsCheck() throws Exception {
        FragmentActivity start = Robolectric.setupActivity(FragmentActivity.class);
        List<Boolean> answers = new ArrayList<>();
        AppUpdateCtrl.INSTANCE.checkUpdate(start, true, false, recordInto(answers));
        MineTestSupport.waitFor(() -> !answers.isEmpty());
        TestBackend.get().release("1.10.1", "", "修复已知问题");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.cl_update).performClick();
        MineTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 V1.10.1", shadowOf(dialog).getTitle().toString());
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
    }

    /** The start's check (refresh false) reuses the answer of the last check; the backend is not asked again. */
    @Test
    public void startsCheckReusesTheLastAnswerWithoutAskingAgain() throws Exception {
        TestBackend.get().release("1.10.0", "", "修复已知问题");
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<Boolean> answers = new ArrayList<>();
        AppUpdateCtrl.INSTANCE.checkUpdate(activity, false, true, recordInto(answers));
        MineTestSupport.waitFor(() -> !answers.isEmpty());
        int asked = versionChecks();

        AppUpdateCtrl.INSTANCE.checkUpdate(activity, false, false, recordInto(answers));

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

    /** The check's block, writing each answer into answers. */
    private static kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> recordInto(List<Boolean> answers) {
        return b -> {
            answers.add(b);
            return kotlin.Unit.INSTANCE;
        };
    }
}
