/*
 * Starts MainActivity with a cleared user and the first-use flag reset, so the consent dialog
 * fragment appears. It clicks disagree, then agree, checking after each click the dialog's
 * visibility and the stored flag. After agreeing, it polls TestBackend's request log for a
 * device-record request carrying the ANDROID_ID written here. The three permissions are granted up
 * front, so the permission check that follows agreement finds them already granted.
 */
package com.mg.bbz.ui.dialog;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.mg.bbz.R;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.network.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run consent as the main screen shows it: only agreeing closes it, agreement is kept, and the
 * permission request that follows reports the device. */
@RunWith(RobolectricTestRunner.class)
public class UserProtocolAndPrivacyDialogTest {

    @Test
    public void disagreeingKeepsItOpenAgreeingIsStoredAndReportsTheDevice() throws Exception {
        TestBackend.get();
        UserInfoManager.INSTANCE.clear();
        // Writing false here makes the run behave as first use, the state in which the main screen
        // shows the dialog.
        SPUtils.getInstance().put(UserProtocolAndPrivacyDialog.PREF_KEY_NOT_FIRST_USE, false);
        Application app = RuntimeEnvironment.getApplication();
        // This ANDROID_ID value is the marker the polling loop later searches for in the request
        // log.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-consent");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Idling runs the main-thread work posted during setup, so the dialog fragment is attached
        // before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        UserProtocolAndPrivacyDialog dialog = null;
        // Picks the dialog out of the fragment manager; if none is found, dialog stays null and
        // the first click below throws NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserProtocolAndPrivacyDialog) dialog = (UserProtocolAndPrivacyDialog) fragment;
        }

        dialog.getDialog().findViewById(R.id.user_protocol_disagree_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        // Disagreeing must leave the flag unwritten as well as the dialog open.
        assertFalse(SPUtils.getInstance().getBoolean(UserProtocolAndPrivacyDialog.PREF_KEY_NOT_FIRST_USE));

        dialog.getDialog().findViewById(R.id.user_protocol_agree_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SPUtils.getInstance().getBoolean(UserProtocolAndPrivacyDialog.PREF_KEY_NOT_FIRST_USE));
        // isAdded being false means the fragment was removed from its manager once agreement was
        // given.
        assertFalse(dialog.isAdded());
        boolean reported = false;
        // Polls up to 200 times with 25 ms sleeps, about 5 s, idling the main looper each round,
        // since the report arrives only after asynchronous work.
        for (int i = 0; i < 200 && !reported; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            reported = TestBackend.get().requestLog().stream()
                    .anyMatch(line -> line.contains("api/user/deviceRecord/success") && line.contains("device-consent"));
        }
        assertTrue("device not reported", reported);
        // Destroys the activity so it does not outlive this test.
        controller.destroy();
    }
}
