package com.mg.bbz.module.wallet.view;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.model.DataModel.WithDrawRecordListBean;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.ui.activity.LoginTest;
import com.mg.bbz.utils.umeng.PointConst;
import com.mg.phonecall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.mg.bbz.ui.activity.LoginTest.call;
import static com.mg.bbz.ui.activity.LoginTest.service;
import static com.mg.bbz.ui.activity.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, withdrawal, records and record detail screens, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private UserInfo user;

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        UserInfoManager.INSTANCE.clear();
        user = call(service().initUserInfo("device-wallet-" + System.nanoTime(), ""));
        UserInfoManager.INSTANCE.updateUserInfo(user);
    }

    /** 30000 steps exchanged at 10 steps a gold: 3000 gold, enough for the smallest withdrawal (0.3 yuan). */
    private void earnGold() throws Exception {
        call(service().addStep(user.getDevice(), "30000", user.getUserId()));
        call(service().takeStepsGold(user.getUserId()));
    }

    @Test
    public void walletShowsTheGoldAndItsLog() throws Exception {
        earnGold();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView gold = wallet.findViewById(R.id.tv_gold);
        RecyclerView days = wallet.findViewById(R.id.recycler_view);
        waitFor(() -> days.getChildCount() > 0);

        assertEquals("3000", gold.getText().toString());
        assertEquals("10000 金币=1 元", ((TextView) wallet.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView changes = days.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals("步数兑换", ((TextView) changes.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("+3000", ((TextView) changes.getChildAt(0).findViewById(R.id.tv_gold)).getText().toString());
    }

    @Test
    public void withdrawalReachesTheBackend() throws Exception {
        // phone and WeChat bound: the two accounts a withdrawal asks for
        user = LoginTest.logInByWeChat("openid-withdraw");
        String code = LoginTest.printedCode("13700000001", () -> call(service().getLoginByMobileVerifyCode("13700000001")));
        UserInfoManager.INSTANCE.updateUserInfo(call(service().bindPhone(user.getUserId(), "13700000001", code)));
        earnGold();
        Intent intent = new Intent().putExtra(WithdrawWActivity.FROM_TYPE_KEY, PointConst.WithDrawFromType.WALLET);
        WithdrawWActivity withdraw = Robolectric.buildActivity(WithdrawWActivity.class, intent).setup().get();
        RecyclerView amounts = withdraw.findViewById(R.id.recycler_view);
        waitFor(() -> amounts.getChildCount() > 0);

        assertEquals("0.3元", ((TextView) amounts.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        withdraw.findViewById(R.id.tv_tixian).performClick();
        waitFor(() -> "提现成功".equals(LoginTest.toastText()));
        WithDrawRecordListBean records = call(service().getWithDrawRecordList(user.getUserId(), 1, 10));
        assertEquals("0.30", records.getList().get(0).getAmount());
    }

    @Test
    public void recordsShowTheWithdrawalAndItsDetail() throws Exception {
        earnGold();
        call(service().commitWithDrawOrder(user.getUserId(), "1", "", ""));
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_money) != null);

        assertEquals("0.30元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        list.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        TiXianDetailActivity detail = Robolectric.buildActivity(TiXianDetailActivity.class, detailIntent).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        waitFor(() -> status.getText().length() > 0);

        assertEquals("提现中", status.getText().toString());
        assertEquals("提现0.30元", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+0.30", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
    }
}
