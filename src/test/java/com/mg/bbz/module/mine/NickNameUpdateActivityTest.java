/*
 * Drives the nickname editor end to end. A fresh account is logged in through MineTestSupport, and
 * the activity opens with that account's nickname. A saved edit must then show up in three places:
 * the result handed to the caller, the local UserInfoManager copy and the backend's own record.
 */
package com.mg.bbz.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.ui.activity.NickNameUpdateActivity;
import com.mg.phonecall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.mg.bbz.module.mine.MineTestSupport.call;
import static com.mg.bbz.module.mine.MineTestSupport.service;
import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NickNameUpdateActivityTest {

    @Test
    public void savedNicknameReachesTheBackendAndTheCaller() throws Exception {
        UserInfo user = MineTestSupport.login("device-nick");
        // The extra key is spelled "nikeName", and the input must show that value before any edit.
        Activity activity = Robolectric.buildActivity(NickNameUpdateActivity.class,
                new Intent().putExtra("nikeName", user.getNickName())).setup().get();
        EditText input = activity.findViewById(R.id.update_nick_input_et);
        assertEquals(user.getNickName(), input.getText().toString());

        input.setText("跑步达人");
        activity.findViewById(R.id.toolbar_right_tv).performClick();
        // Saving waits on a backend reply, so the activity finishing is the signal that the reply
        // was handled.
        waitFor(activity::isFinishing);

        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("跑步达人", shadowOf(activity).getResultIntent().getStringExtra("nick"));
        assertEquals("跑步达人", UserInfoManager.INSTANCE.getNickName());
        // Refetching from the backend proves the save reached the server and not only the local
        // cache.
        assertEquals("跑步达人", call(service().getUserInfo(user.getUserId())).getNickName());
    }
}
