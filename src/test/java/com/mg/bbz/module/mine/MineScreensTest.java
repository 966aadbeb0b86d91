/*
 * Robolectric tests of the settings, person-info and invitation-code screens against the test
 * backend. Most tests log in their own device user, drive the screen with clicks and use waitFor
 * for the asynchronous replies. They check both the screen, or its result code, and the backend
 * state through service calls or the request log. The tests share the UserInfoManager.INSTANCE
 * user, SPUtils preferences and the backend's request log. The row helper finds a settings row by
 * its title text.
 */
package com.mg.bbz.module.mine;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.mg.bbz.module.dialog.InfoDialog;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.mine.view.PersonInfoActivity;
import com.mg.bbz.module.mine.view.SaveInvitationActivity;
import com.mg.bbz.module.mine.view.SettingActivity;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.ui.activity.BackDoorActivity;
import com.mg.bbz.ui.activity.LoginTest;
import com.mg.phonecall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import static com.mg.bbz.module.mine.MineTestSupport.call;
import static com.mg.bbz.module.mine.MineTestSupport.service;
import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, person info and the invitation code, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Test
    public void logoutFromSettingsClearsTheUser() throws Exception {
        MineTestSupport.login("device-settings");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.tv_logout).performClick();
        // The logout confirmation is the latest dialog shown; its tv_sure button confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();

        assertFalse(UserInfoManager.INSTANCE.isLogin());
        // A confirmed logout also sets result code 200 on the settings screen.
        assertEquals(200, shadowOf(activity).getResultCode());
    }

    @Test
    public void weChatBoundFromPersonInfoReachesTheBackend() throws Exception {
        UserInfo user = MineTestSupport.login("device-person");
        LoginTest.installWeChat();
        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        TextView state = activity.findViewById(R.id.tv_weixin);
        assertEquals("未绑定", state.getText().toString());

        activity.findViewById(R.id.cl_weixin).performClick();
        // The label changes only after the binding's reply, so the test waits on it.
        waitFor(() -> "已绑定".equals(state.getText().toString()));

        String openId = call(service().getUserInfo(user.getUserId())).getWechat();
        // The backend must now hold a WeChat id for this user.
        assertFalse(openId.isEmpty());
        // The screen's reload after the binding brings it home (an earlier reload may answer after the binding).
        waitFor(() -> openId.equals(UserInfoManager.INSTANCE.getWechat()));
    }

    @Test
    public void invitationCodeIsSavedForTheUser() throws Exception {
        UserInfo inviter = MineTestSupport.login("device-inviter");
        UserInfo user = MineTestSupport.login("device-invited");
        SaveInvitationActivity activity = Robolectric.buildActivity(SaveInvitationActivity.class).setup().get();
        assertFalse(activity.findViewById(R.id.tv_ok).isEnabled()); // nothing typed yet

        ((EditText) activity.findViewById(R.id.et_code)).setText(inviter.getInviteCode());
        activity.findViewById(R.id.tv_ok).performClick();
        // The screen finishes after the save's reply, so finishing marks the save as done.
        waitFor(activity::isFinishing);

        assertEquals(200, shadowOf(activity).getResultCode());
        // The backend records the saved code as an invite-code flag of 1.
        assertEquals(1, call(service().getUserInfo(user.getUserId())).getInviteCodeFlag());
    }

    /** The reminder turned on finishes the pending reminder task; on again with none pending, nothing is sent (it sent "-1"). */
    @Test
    public void signReminderFinishesThePendingTaskOnce() throws Exception {
        UserInfo user = MineTestSupport.login("device-reminder");
        // Calendar permissions are granted up front so no permission request comes between the
        // clicks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        SPUtils.getInstance().put("signReminderTaskId", 7); // the stand-in's openSignTask
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.cl_sign).performClick();
        // The first tap finishes the pending task; the stored id then drops to -1.
        waitFor(() -> SPUtils.getInstance().getInt("signReminderTaskId") == -1);
        activity.findViewById(R.id.cl_sign).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap opens a dialog; its cancel button turns the reminder off.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick(); // "关闭提醒"
        // The third tap turns the reminder on with no task pending. The sleep and idle give any
        // request time to reach the log before it is read.
        activity.findViewById(R.id.cl_sign).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> finished = TestBackend.get().requestLog().stream()
                .filter(l -> l.contains("api/tasks/finish") && l.contains("userId=" + user.getUserId())).collect(Collectors.toList());
        // Exactly one finish request for this user, and it carries task 7.
        assertEquals(1, finished.size());
        assertTrue(finished.get(0).contains("taskId=7"));
    }

    /** 设置 → QQ群 opens the customer-service QQ group the backend names, and so does 注销账号 → 联系客服. */
    @Test
    public void qqGroupAndAccountCancellingOpenTheServiceGroup() throws Exception {
        MineTestSupport.login("device-settings-qq");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        View qq = row(activity.getWindow().getDecorView(), "QQ群");
        // performClick returns true once the row has a click listener, and the loop retries until
        // an activity has been started.
        waitFor(() -> qq.performClick() && shadowOf(activity).peekNextStartedActivity() != null); // once the version check answered
        // The QQ group is opened through a mqqopensdkapi link, not through an activity of the app.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr"));

        row(activity.getWindow().getDecorView(), "注销账号").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel dialog is an InfoDialog fragment; get() throws if none is shown.
        Fragment cancel = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InfoDialog).findFirst().get();
        cancel.getView().findViewById(R.id.btn_ok).performClick(); // "联系客服"
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr"));
        controller.destroy();
    }

    /** The settings row that shows the title. */
    private static View row(View view, String title) {
        // Depth-first in child order: returns the parent of the first TextView whose text equals
        // the title, or null if none matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(title)) return (View) view.getParent();
        // The instanceof check in the loop condition ends the loop at once for views that have no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = row(((ViewGroup) view).getChildAt(i), title);
            if (row != null) return row;
        }
        return null;
    }

    /** Eight taps on the title, then a long press, open the back door; seven don't. */
    @Test
    public void backDoorOpensAfterEightTapsAndALongPress() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View title = activity.findViewById(R.id.tv_title);
        // Seven taps and a long press must start nothing.
        for (int i = 0; i < 7; i++) title.performClick();
        title.performLongClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The test expects the seven earlier taps to still count after the long press, so this one
        // tap makes eight.
        title.performClick();
        title.performLongClick();
        assertEquals(BackDoorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
