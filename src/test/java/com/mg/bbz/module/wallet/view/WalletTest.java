package com.mg.bbz.module.wallet.view;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.network.TestBackend;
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
