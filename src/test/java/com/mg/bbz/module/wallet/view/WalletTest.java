/*
 * Exercises the wallet, withdrawal, records and record-detail activities against the backend test
 * server, with each test starting from a new account made in setUp. Helpers earn gold by posting
 * steps and exchanging them, and bind a phone and a WeChat account, which the withdrawal flow
 * checks for. Each test opens a screen and waits for its asynchronous list or text to fill, then
 * acts on it. Results are confirmed on screen, through a started activity, through a toast, or by
 * querying the backend directly.
 */
package com.mg.bbz.module.wallet.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.model.DataModel.WithDrawRecordListBean;
import com.mg.bbz.module.mine.view.IdentityCheckActivity;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.ui.activity.LoginTest;
import com.mg.bbz.ui.activity.PhoneBindingActivity;
import com.mg.commonui.dialog.TipsDialog;
import com.mg.bbz.utils.umeng.PointConst;
import com.mg.phonecall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Locale;

import static com.mg.bbz.ui.activity.LoginTest.call;
import static com.mg.bbz.ui.activity.LoginTest.service;
import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, withdrawal, records and record detail screens, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The account each test acts on; setUp creates it, and bindAccounts or logInByWeChat replace
     * it with the WeChat login's account.
     */
    private UserInfo user;

    @Before
    public void setUp() throws Exception {
        // Starts the backend before any service call; clear() then drops any user an earlier test
        // left in UserInfoManager.
        TestBackend.get();
        UserInfoManager.INSTANCE.clear();
        // System.nanoTime makes each device id unique, so each test's account begins with no gold
        // and no orders.
        user = call(service().initUserInfo("device-wallet-" + System.nanoTime(), ""));
        UserInfoManager.INSTANCE.updateUserInfo(user);
    }

    /** 30000 steps exchanged at 10 steps a gold: 3000 gold, enough for the smallest withdrawal (0.3 yuan). */
    private void earnGold() throws Exception {
        earnGold(30000);
    }

    private void earnGold(int steps) throws Exception {
        // Steps are recorded for the user's device first, then takeStepsGold converts them;
        // swapping the two calls would leave nothing to convert.
        call(service().addStep(user.getDevice(), String.valueOf(steps), user.getUserId()));
        call(service().takeStepsGold(user.getUserId()));
    }

    /** Phone and WeChat bound: the two accounts a withdrawal asks for. */
    private void bindAccounts(String openId, String phone) throws Exception {
        // The WeChat login replaces user with that account, so gold has to be earned after this
        // call, as the tests do.
        user = LoginTest.logInByWeChat(openId);
        // The code for this phone is taken from the SMS request and used to bind the number; the
        // bound user is stored locally so the withdrawal screen sees the mobile.
        String code = LoginTest.printedCode(phone, () -> call(service().getLoginByMobileVerifyCode(phone)));
        UserInfoManager.INSTANCE.updateUserInfo(call(service().bindPhone(user.getUserId(), phone, code)));
    }

    private static WithdrawWActivity openWithdraw() throws Exception {
        // WALLET under FROM_TYPE_KEY opens the screen as reached from the wallet.
        Intent intent = new Intent().putExtra(WithdrawWActivity.FROM_TYPE_KEY, PointConst.WithDrawFromType.WALLET);
        WithdrawWActivity withdraw = Robolectric.buildActivity(WithdrawWActivity.class, intent).setup().get();
        RecyclerView amounts = withdraw.findViewById(R.id.recycler_view);
        // The amount options come from the backend; returning before they render would leave
        // getChildAt(0) null in callers.
        waitFor(() -> amounts.getChildCount() > 0);
        return withdraw;
    }

    @Test
    public void walletShowsTheGoldAndItsLog() throws Exception {
        earnGold();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView gold = wallet.findViewById(R.id.tv_gold);
        RecyclerView days = wallet.findViewById(R.id.recycler_view);
        // The balance and the log both load asynchronously, so the test waits until the day list
        // has rows.
        waitFor(() -> days.getChildCount() > 0);

        assertEquals("3000", gold.getText().toString());
        // At 10000 gold a yuan, the 3000 gold shown is 0.3 yuan.
        assertEquals("10000 金币=1 元", ((TextView) wallet.findViewById(R.id.tv_content)).getText().toString());
        // Each day row holds its own nested list of gold changes; its first change is the step
        // exchange just made.
        RecyclerView changes = days.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals("步数兑换", ((TextView) changes.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("+3000", ((TextView) changes.getChildAt(0).findViewById(R.id.tv_gold)).getText().toString());
    }

    /** The wallet's title bar names it, and its 提现记录 opens the records (the wallet had no such button). */
    @Test
    public void walletTitleBarOpensTheRecords() throws Exception {
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class).setup();
        TextView records = wallet.get().findViewById(R.id.toolbar_right_tv);

        assertEquals("我的钱包", ((TextView) wallet.get().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("提现记录", records.getText().toString());
        records.performClick();
        assertEquals(RecordActivity.class.getName(), shadowOf(wallet.get()).getNextStartedActivity().getComponent().getClassName());
        // The test holds the controller, so it destroys the activity itself.
        wallet.destroy();
    }

    @Test
    public void withdrawalReachesTheBackend() throws Exception {
        // Under this locale a default-locale number format would write 0,3; the checks need the
        // dot form both on screen and in the backend's amount.
        Locale.setDefault(Locale.GERMANY); // a locale that writes a decimal comma lists the same amounts
        bindAccounts("openid-withdraw", "13700000001");
        earnGold();
        WithdrawWActivity withdraw = openWithdraw();
        RecyclerView amounts = withdraw.findViewById(R.id.recycler_view);

        // The first option is the smallest one, 0.3 yuan, which the 3000 gold exactly covers.
        assertEquals("0.3元", ((TextView) amounts.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        withdraw.findViewById(R.id.tv_tixian).performClick();
        // Success shows only as a toast, so the test polls its text.
        waitFor(() -> "提现成功".equals(LoginTest.toastText()));
        // Page 1 of at most 10 rows; the single order carries the amount with two decimals.
        WithDrawRecordListBean records = call(service().getWithDrawRecordList(user.getUserId(), 1, 10));
        assertEquals("0.30", records.getList().get(0).getAmount());
    }

    @Test
    public void recordsShowTheWithdrawalAndItsDetail() throws Exception {
        earnGold();
        // The order is made straight through the service, so only the screens' reading side is
        // tested; option "1" gives the 0.30-yuan record checked below.
        call(service().commitWithDrawOrder(user.getUserId(), "1", "", ""));
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Besides a child row, the wait also needs that row's tv_money view before reading it.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_money) != null);

        assertEquals("0.30元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        list.getChildAt(0).performClick();
        // The row's intent is passed on unchanged, so the detail screen reads whatever the records
        // row put in it.
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        TiXianDetailActivity detail = Robolectric.buildActivity(TiXianDetailActivity.class, detailIntent).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        waitFor(() -> status.getText().length() > 0);

        assertEquals("提现中", status.getText().toString());
        assertEquals("提现0.30元", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+0.30", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
    }

    /** From 5 yuan on the backend asks for an SMS check of the bound mobile; the checked code applies the withdrawal. */
    @Test
    public void largeWithdrawalIsAppliedAfterTheIdentityCheck() throws Exception {
        bindAccounts("openid-identity", "13700000002");
        // 500000 steps give 50000 gold, which is 5 yuan at 10000 gold a yuan, the amount from
        // which the check applies.
        earnGold(500000);
        WithdrawWActivity withdraw = openWithdraw();
        RecyclerView amounts = withdraw.findViewById(R.id.recycler_view);
        // The third option (index 2) is the one the backend later records as 5.00.
        amounts.getChildAt(2).performClick();
        withdraw.findViewById(R.id.tv_tixian).performClick();
        // The identity check is started for a result, so the test polls that queue rather than
        // plain starts.
        waitFor(() -> shadowOf(withdraw).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult check = shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(IdentityCheckActivity.class.getName(), check.intent.getComponent().getClassName());
        // The bound mobile is handed to the check screen under MOBILE_KEY.
        assertEquals("13700000002", check.intent.getStringExtra(WithdrawWActivity.MOBILE_KEY));
        String code = LoginTest.printedCode("13700000002", () -> call(service().getLoginByMobileVerifyCode("13700000002")));
        // Instead of running IdentityCheckActivity, the test feeds back its result carrying a real
        // code for the same phone under "identityVerifyCode".
        shadowOf(withdraw).receiveResult(check.intent, IdentityCheckActivity.REQUEST_CODE_IDENTITY,
                new Intent().putExtra("identityVerifyCode", code));
        waitFor(() -> "提现成功".equals(LoginTest.toastText()));
        assertEquals("5.00", call(service().getWithDrawRecordList(user.getUserId(), 1, 10)).getList().get(0).getAmount());
    }

    /** Rebinding WeChat on the withdrawal page signs in again through the share stand-in and saves that account. */
    @Test
    public void weChatRebindOnWithdrawSavesTheAccount() throws Exception {
        bindAccounts("openid-rebind", "13700000003");
        LoginTest.installWeChat();
        WithdrawWActivity withdraw = openWithdraw();

        withdraw.findViewById(R.id.tv_binding_status).performClick();
        // The rebind has finished once the stored WeChat id differs from the openid bound at the
        // start.
        waitFor(() -> !"openid-rebind".equals(UserInfoManager.INSTANCE.getWechat()));

        // The new id must match the backend's, and the shown WeChat name must match the stored
        // nickname.
        assertEquals(call(service().getUserInfo(user.getUserId())).getWechat(), UserInfoManager.INSTANCE.getWechat());
        assertEquals(UserInfoManager.INSTANCE.getNickName(), ((TextView) withdraw.findViewById(R.id.name_wechat)).getText().toString());
    }

    /** Eleven orders at ten a page: scrolling to the end adds the eleventh (it added the first page again). */
    @Test
    public void recordsLoadTheNextPageAtTheEnd() throws Exception {
        // 330000 steps give 33000 gold, enough for eleven 0.30-yuan orders at 3000 gold each.
        earnGold(330000);
        for (int i = 0; i < 11; i++) call(service().commitWithDrawOrder(user.getUserId(), "1", "", ""));
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // The first page holds ten rows, so at least ten means that page has arrived.
        waitFor(() -> list.getAdapter().getItemCount() >= 10);

        // Position 9 is the last row of the first page; reaching it is what asks for page 2.
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        // Exactly 11 rows: the first page loaded twice would give 20.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** Without a bound mobile the withdrawal asks for one first, and its button opens the phone binding. */
    @Test
    public void withdrawalWithoutAMobileOpensPhoneBinding() throws Exception {
        user = LoginTest.logInByWeChat("openid-no-phone");
        earnGold();
        WithdrawWActivity withdraw = openWithdraw();

        withdraw.findViewById(R.id.tv_tixian).performClick();
        // Idling runs the transaction that shows the dialog, so it can then be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        TipsDialog tips = (TipsDialog) withdraw.getSupportFragmentManager().findFragmentByTag("TipsDialog");
        ArrayList<View> buttons = new ArrayList<>();
        // Finds the button by its visible go_to_binding text and clicks the first match.
        tips.getView().findViewsWithText(buttons, withdraw.getString(R.string.go_to_binding), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();

        assertEquals(PhoneBindingActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }
}
