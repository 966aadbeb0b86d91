package com.mg.bbz.module.building;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.R;
import com.mg.bbz.entity.RemainingData;
import com.mg.bbz.entity.SpecialLevelUpGuideBean;
import com.mg.bbz.module.building.activity.BuildingActivity;
import com.mg.bbz.module.building.activity.IllustratedActivity;
import com.mg.bbz.module.building.activity.SportsFundActivity;
import com.mg.bbz.module.building.activity.WorldRankActivity;
import com.mg.bbz.module.building.dialog.ConversionDialog;
import com.mg.bbz.module.building.dialog.ConversionNextDialog;
import com.mg.bbz.module.building.dialog.LessCoinDialog;
import com.mg.bbz.module.building.dialog.MouseAdDialog;
import com.mg.bbz.module.building.dialog.NewUserUpdateDialog;
import com.mg.bbz.module.building.fragment.BuildingFragment;
import com.mg.bbz.module.wallet.view.WithdrawWActivity;
import com.mg.bbz.module.web.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.mg.bbz.module.mine.MineTestSupport.*;
import static com.mg.bbz.module.building.MouseTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mouse screen as BuildingActivity hosts it, driven by taps against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuildingFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        com.mg.bbz.network.TestBackend.get();
    }

    private BuildingActivity screen;

    private BuildingActivity open(String device) throws Exception {
        login(device);
        screen = Robolectric.buildActivity(BuildingActivity.class).setup().get();
        waitFor(() -> text(screen, R.id.tv_level).startsWith("Lv."));
        return screen;
    }

    private FragmentManager dialogs() {
        return ((BuildingFragment) screen.getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager();
    }

    @Test
    public void showsTheUsersMouse() throws Exception {
        open("device-mouse-show");
        assertEquals("Lv.1", text(screen, R.id.tv_level));
        assertEquals("我的金币0", text(screen, R.id.tv_total_gold));
        assertEquals("下一级需要100金币", text(screen, R.id.tv_gold_upgrade_desc));
        assertEquals(" / 50", text(screen, R.id.tv_max_gold));
    }

    @Test
    public void tappingTheMouseHarvestsItsStore() throws Exception {
        open("device-mouse-harvest");
        tap(screen.findViewById(R.id.iv_mouse));
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币50"));
    }

    @Test
    public void upgradeSpendsTheGoldAndRaisesTheLevel() throws Exception {
        login("device-mouse-upgrade");
        call(service().openRedPackage(userId()));
        open("device-mouse-upgrade");
        tap(screen.findViewById(R.id.layout_gold_upgrade));
        waitFor(() -> text(screen, R.id.tv_level).equals("Lv.2"));
        assertEquals("我的金币0", text(screen, R.id.tv_total_gold));
        assertEquals("下一级需要200金币", text(screen, R.id.tv_gold_upgrade_desc));
    }

    @Test
    public void reachingLevelFourAsksForTheShakeGuide() throws Exception {
        login("device-mouse-level4");
        call(service().redRainReport(userId(), "1"));
        call(service().postExchangeGold(userId(), "1"));
        call(service().upgrade(userId()));
        call(service().upgrade(userId()));
        open("device-mouse-level4");
        SpecialLevelUpGuideBean[] guide = new SpecialLevelUpGuideBean[1];
        Observer<SpecialLevelUpGuideBean> asked = bean -> guide[0] = bean;
        LiveEventBus.get("level_up_guide", SpecialLevelUpGuideBean.class).observeForever(asked);
        try {
            tap(screen.findViewById(R.id.layout_gold_upgrade));
            waitFor(() -> guide[0] != null);
            assertEquals(4, guide[0].getLevelUpGuideType());
            assertEquals("Lv.4", text(screen, R.id.tv_level));
        } finally {
            LiveEventBus.get("level_up_guide", SpecialLevelUpGuideBean.class).removeObserver(asked);
        }
    }

    @Test
    public void daysFirstUpgradeOpensTheDaysRedPacket() throws Exception {
        login("device-mouse-daily");
        call(service().openRedPackage(userId()));
        call(service().upgrade(userId()));
        open("device-mouse-daily"); // past level 1 there is no guide, so the sign-in check runs
        waitFor(() -> shown(dialogs(), NewUserUpdateDialog.class) != null && shown(dialogs(), NewUserUpdateDialog.class).getDialog() != null);
        assertEquals("升级成功，恭喜获得0.10元", dialogText(shown(dialogs(), NewUserUpdateDialog.class), R.id.tv_title));
        assertEquals("0.1元", text(screen, R.id.tv_money));
    }

    @Test
    public void upgradeWithoutTheGoldShowsWhatIsMissing() throws Exception {
        open("device-mouse-less");
        tap(screen.findViewById(R.id.layout_gold_upgrade));
        waitFor(() -> shown(dialogs(), LessCoinDialog.class) != null);
        waitFor(() -> dialogText(shown(dialogs(), LessCoinDialog.class), R.id.tv_nextLevel).equals("还差100金币"));
    }

    @Test
    public void theJarSavesGoldAfterItsTaps() throws Exception {
        open("device-mouse-jar");
        View jar = screen.findViewById(R.id.iv_get_gold);
        for (int i = 0; i < 5; i++) jar.performClick();
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币10"));
        waitFor(() -> requests().stream().anyMatch(r -> r.contains("receiveGold/saveGold")));
    }

    @Test
    public void walletCashIsExchangedForGold() throws Exception {
        login("device-mouse-exchange");
        call(service().redRainReport(userId(), "2"));
        open("device-mouse-exchange");
        tap(screen.findViewById(R.id.tv_exchange));
        waitFor(() -> shown(dialogs(), ConversionDialog.class) != null && shown(dialogs(), ConversionDialog.class).getView() != null);
        ConversionDialog exchange = shown(dialogs(), ConversionDialog.class);
        RecyclerView options = exchange.getView().findViewById(R.id.rv_list);
        waitFor(() -> options.findViewHolderForAdapterPosition(0) != null);
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_money).performClick();
        waitFor(() -> shown(dialogs(), ConversionNextDialog.class) != null);
        assertEquals("成功兑换1000金币", dialogText(shown(dialogs(), ConversionNextDialog.class), R.id.tv_hint));
    }

    @Test
    public void shakeGivesTheGoldItShows() throws Exception {
        open("device-mouse-shake");
        tap(screen.findViewById(R.id.iv_shake));
        waitFor(() -> shown(dialogs(), MouseAdDialog.class) != null);
        MouseAdDialog prize = shown(dialogs(), MouseAdDialog.class);
        waitFor(() -> prize.getDialog() != null);
        String gold = dialogText(prize, R.id.tv_title);
        prize.getDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币" + gold));
    }

    @Test
    public void levelRedPacketGoesIntoTheWallet() throws Exception {
        login("device-mouse-packet");
        call(service().redRainReport(userId(), "1"));
        call(service().postExchangeGold(userId(), "1"));
        call(service().upgrade(userId()));
        call(service().upgrade(userId())); // level 3 carries the first red packet
        open("device-mouse-packet");
        waitFor(() -> text(screen, R.id.tv_red_packet).equals("可领取"));
        tap(screen.findViewById(R.id.iv_red_packet));
        waitFor(() -> shown(dialogs(), MouseAdDialog.class) != null && shown(dialogs(), MouseAdDialog.class).getDialog() != null);
        MouseAdDialog packet = shown(dialogs(), MouseAdDialog.class);
        assertEquals("0.3元", dialogText(packet, R.id.tv_title));
        packet.getDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> text(screen, R.id.tv_money).equals("0.4元")); // with the day's first upgrade's 0.1
    }

    @Test
    public void rainEntryPlaysTheVideoThenAsksForTheRain() throws Exception {
        open("device-mouse-rain");
        RemainingData[] asked = new RemainingData[1];
        Observer<RemainingData> rain = data -> asked[0] = data;
        LiveEventBus.get("show_red_envelope_rain", RemainingData.class).observeForever(rain);
        try {
            waitFor(() -> text(screen, R.id.tv_red_packet_rain).equals("今日剩余3场"));
            tap(screen.findViewById(R.id.iv_red_packet_rain));
            waitFor(() -> asked[0] != null);
            assertEquals(3, asked[0].getRemainingNumber());
        } finally {
            LiveEventBus.get("show_red_envelope_rain", RemainingData.class).removeObserver(rain);
        }
    }

    @Test
    public void newUsersGuideGoesFromTheApertureToTheUpgrade() throws Exception {
        open("device-mouse-guide"); // a level-1 mouse is a new user's
        View step1 = screen.findViewById(R.id.cl_guide1);
        View step2 = (View) screen.findViewById(R.id.new_guide_2_lav).getParent();
        assertEquals(View.VISIBLE, step1.getVisibility());
        assertEquals(View.GONE, step2.getVisibility());
        int[] aperture = new int[2];
        screen.findViewById(R.id.iv_aperture_up).getLocationOnScreen(aperture);
        step1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, aperture[0] + 1, aperture[1] + 1, 0));
        waitFor(() -> step1.getVisibility() == View.GONE && step2.getVisibility() == View.VISIBLE);
    }

    @Test
    public void marqueeShowsTheStandInsLineFromTimeToTime() throws Exception {
        open("device-mouse-marquee");
        android.view.ViewGroup marquee = screen.findViewById(R.id.tv_marquee);
        // the first line comes after six to ten seconds, and stays five
        for (int i = 0; i < 12 && (marquee.getVisibility() != View.VISIBLE || marquee.getChildCount() == 0); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        assertEquals(View.VISIBLE, marquee.getVisibility());
        assertEquals("养到50级即可获得分红鼠", ((android.widget.TextView) marquee.getChildAt(0)).getText().toString());
    }

    @Test
    public void balloonGirlGivesHerGold() throws Exception {
        open("device-mouse-balloon");
        tap(screen.findViewById(R.id.iv_balloon));
        waitFor(() -> shown(dialogs(), MouseAdDialog.class) != null && shown(dialogs(), MouseAdDialog.class).getDialog() != null);
        assertEquals("30", dialogText(shown(dialogs(), MouseAdDialog.class), R.id.tv_title));
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币30"));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_girl).getVisibility());
    }

    @Test
    public void entriesOpenTheMousePages() throws Exception {
        open("device-mouse-entries");
        int[] entries = {R.id.iv_map, R.id.iv_list, R.id.iv_bonus, R.id.iv_strategy, R.id.tv_withdrawal};
        Class<?>[] pages = {IllustratedActivity.class, WorldRankActivity.class, SportsFundActivity.class, WebActivity.class,
                WithdrawWActivity.class};
        for (int i = 0; i < pages.length; i++) {
            Thread.sleep(1000); // the screen takes one tap a second, by the wall clock
            tap(screen.findViewById(entries[i]));
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
        }
    }

    private static String dialogText(androidx.fragment.app.DialogFragment dialog, int id) {
        View root = dialog.getView();
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
