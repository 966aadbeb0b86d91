package com.mg.bbz.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.mg.bbz.dao.helper.DBHelper;
import com.mg.bbz.entity.StepData;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.mine.MineTestSupport;
import com.mg.phonecall.databinding.FragmentHomeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private UserInfo user;

    /** A user who walked 3000 steps today, as the step service saved them. */
    @Before
    public void walkedToday() throws Exception {
        user = MineTestSupport.login("device-home-" + System.nanoTime());
        DBHelper.getInstance().getStepDataDao().deleteAll();
        StepData data = new StepData();
        data.setToday(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        data.setStep("3000");
        DBHelper.getInstance().saveStepData(data);
    }

    private HomeFragment openHome() throws Exception {
        HomeFragment home = HomeTestSupport.home(HomeTestSupport.startMain());
        HomeTestSupport.waitFor(() -> home.getDataBinding().tvKilometre.getText().toString().startsWith("2.1"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return home;
    }

    private int backendGold() throws Exception {
        return MineTestSupport.call(MineTestSupport.service().getUserInfo(user.getUserId())).getGold();
    }

    private static <T extends DialogFragment> T shown(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /** The home tab sends today's saved steps and shows them with the day's distance and calories. */
    @Test
    public void dashboardShowsTodaysStepsDistanceAndCalories() throws Exception {
        FragmentHomeBinding home = openHome().getDataBinding();

        assertEquals("3000", home.tvStep.getText().toString());
        assertEquals("2.1 公里", home.tvKilometre.getText().toString());
        assertEquals("120.0 千卡", home.tvCalories.getText().toString());
    }

    /** The get button exchanges the day's steps for gold: the dialog shows it and the backend credits it. */
    @Test
    public void getButtonExchangesStepsForGold() throws Exception {
        HomeFragment home = openHome();

        home.getDataBinding().btnGet.performClick();
        HomeTestSupport.waitFor(() -> home.getGoldDialog != null && home.getGoldDialog.isShowing());

        assertEquals("恭喜获得 300 金币", home.getGoldDialog.getDataBinding().tvGold.getText().toString());
        assertEquals("已兑换3000步", home.getGoldDialog.getDataBinding().tvContent.getText().toString());
        assertEquals(300, backendGold());
    }
}
