package com.mg.bbz.module.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.bbz.common.ui.BaseActivity;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.mine.view.MessageActivity;
import com.mg.bbz.module.mine.view.MineNewFragment;
import com.mg.bbz.module.mine.view.PersonInfoActivity;
import com.mg.bbz.module.mine.view.SettingActivity;
import com.mg.bbz.module.mine.view.StepListActivity;
import com.mg.bbz.module.wallet.view.WithdrawWActivity;
import com.mg.bbz.ui.activity.LoginActivity;
import com.mg.bbz.ui.activity.LoginTest;
import com.mg.phonecall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab (MineNewFragment, as MainActivity hosts it) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /** An activity of the app's base, as MainActivity is, holding the tab alone. */
    public static class Host extends BaseActivity {
    }

    private static FragmentActivity showMineTab() {
        FragmentActivity host = Robolectric.setupActivity(Host.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineNewFragment()).commitNow();
        return host;
    }

    private static String text(FragmentActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /** The started activity's class, taken off the queue. */
    private static String next(FragmentActivity host) {
        Intent started = shadowOf(host).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachScreen() throws Exception {
        UserInfo user = LoginTest.logInByWeChat("openid-mine-tab");
        FragmentActivity host = showMineTab();
        RecyclerView grid = host.findViewById(R.id.mine_functions_entrance_rv);
        // The user, the mouse level and the function grid come in three replies.
        waitFor(() -> "Lv.1".equals(text(host, R.id.mine_current_level_tv)) && grid.getChildCount() == 5
                && !text(host, R.id.mine_user_name_tv).isEmpty());

        assertEquals(user.getNickName(), text(host, R.id.mine_user_name_tv));
        assertEquals(View.VISIBLE, host.findViewById(R.id.mine_gold_and_amount_zone_cl).getVisibility());
        host.findViewById(R.id.mine_user_avatar_iv).performClick();
        assertEquals(PersonInfoActivity.class.getName(), next(host));
        host.findViewById(R.id.mine_current_amount_cl).performClick();
        assertEquals(WithdrawWActivity.class.getName(), next(host));
        host.findViewById(R.id.mine_msg_iv).performClick();
        assertEquals(MessageActivity.class.getName(), next(host));
        assertEquals("步数记录", ((TextView) grid.getChildAt(1).findViewById(R.id.item_mine_function_title_tv)).getText().toString());
        grid.getChildAt(1).performClick();
        assertEquals(StepListActivity.class.getName(), next(host));
        grid.getChildAt(3).performClick();
        assertEquals(SettingActivity.class.getName(), next(host));
    }

    /** Logged out, an entry asks for the login first, then goes on to the page that was tapped (not the invitation code). */
    @Test
    public void loggedOutMessageTapLogsInThenOpensTheMessages() throws Exception {
        MineTestSupport.service();
        UserInfoManager.INSTANCE.clear();
        FragmentActivity host = showMineTab();
        assertEquals("立即登录", text(host, R.id.mine_user_name_tv));

        host.findViewById(R.id.mine_msg_iv).performClick();
        ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        UserInfo user = MineTestSupport.login("device-mine-message");
        shadowOf(host).receiveResult(login.intent, 200, null);

        assertEquals(MessageActivity.class.getName(), next(host));
        // The tab reloads the user who logged in; its reply is in before the next test (else it would log this user in there).
        waitFor(() -> user.getNickName().equals(text(host, R.id.mine_user_name_tv)));
    }
}
