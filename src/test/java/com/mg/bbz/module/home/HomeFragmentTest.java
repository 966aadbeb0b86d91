package com.mg.bbz.module.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.mg.bbz.dao.helper.DBHelper;
import com.mg.bbz.entity.StepData;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.mine.MineTestSupport;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.network.TestBackend;
import com.mg.phonecall.databinding.FragmentHomeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private UserInfo user;
    private ActivityController<MainActivity> main;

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

    @After
    public void close() {
        if (main != null) main.destroy();
    }

    private HomeFragment openHome() throws Exception {
        main = HomeTestSupport.startMain();
        HomeFragment home = HomeTestSupport.home(main.get());
        FragmentHomeBinding views = home.getDataBinding();
        // The step count counts up once the home data is in.
        HomeTestSupport.waitFor(() -> "3000".equals(views.tvStep.getText().toString()) && views.tvKilometre.getText().toString().startsWith("2.1"));
        return home;
    }

    private int backendGold() {
        try {
            return MineTestSupport.call(MineTestSupport.service().getUserInfo(user.getUserId())).getGold();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog of this type that the tab shows, or null. */
    private static <T extends DialogFragment> T showing(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return type.cast(f);
        }
        return null;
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

    /** A gold bubble pays its gold, and its dialog doubles it by a video through the ad stand-ins. */
    @Test
    public void goldBubbleIsCollectedAndDoubledByVideo() throws Exception {
        HomeFragment home = openHome();
        FragmentHomeBinding views = home.getDataBinding();
        HomeTestSupport.waitFor(() -> views.step1.getVisibility() == View.VISIBLE);

        views.step1.performClick();
        HomeTestSupport.waitFor(() -> home.getGoldDialog.isShowing());
        String paid = home.getGoldDialog.getDataBinding().tvGold.getText().toString();
        int gold = Integer.parseInt(paid.replaceAll("\\D", ""));
        assertEquals(gold, backendGold());
        assertEquals("金币翻倍", home.getGoldDialog.getDataBinding().btnGold.getText().toString());

        home.getGoldDialog.getDataBinding().btnGold.performClick();
        HomeTestSupport.waitFor(() -> backendGold() == 2 * gold && home.getGoldDialog.isShowing());
        assertEquals(paid, home.getGoldDialog.getDataBinding().tvGold.getText().toString());
    }

    /** The pop-up banner opens its page in the app's web screen. */
    @Test
    public void popUpBannerOpensItsPage() throws Exception {
        TestBackend.get().publishBanner("4", "周末活动", "", "http://127.0.0.1/h5/weekend");
        HomeFragment home = openHome();
        HomeTestSupport.waitFor(() -> home.getDataBinding().floatActivity.getVisibility() == View.VISIBLE);

        home.getDataBinding().floatActivity.performClick();

        Intent page = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/weekend", page.getStringExtra(WebActivity.EXTRA_URL));
    }
}
