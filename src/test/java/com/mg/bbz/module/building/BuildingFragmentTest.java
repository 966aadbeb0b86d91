/*
 * Drives the mouse screen that BuildingActivity hosts, end to end against the test backend. Each
 * test logs in under its own device id and often sets up that user's state beforehand through
 * direct service calls: cash from a rain report, exchanges, upgrades. It then opens the screen and
 * waits for the level label before tapping anything. Dialogs live in BuildingFragment's child
 * fragment manager and are read through their views. Replies arrive asynchronously, so every check
 * on their outcome goes through waitFor. The activity is torn down after each test.
 */
package com.mg.bbz.module.building;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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
import com.mg.bbz.module.building.dialog.ExperiencingDialog;
import com.mg.bbz.module.building.dialog.ExperiencingEndDialog;
import com.mg.bbz.module.building.dialog.LessCoinDialog;
import com.mg.bbz.module.building.dialog.LikeDialog;
import com.mg.bbz.module.building.dialog.MouseAdDialog;
import com.mg.bbz.module.building.dialog.NewUserUpdateDialog;
import com.mg.bbz.module.building.fragment.BuildingFragment;
import com.mg.bbz.module.home.dialog.ActSignDialog;
import com.mg.bbz.module.wallet.view.WithdrawWActivity;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.ui.activity.LoginTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static com.mg.bbz.module.mine.MineTestSupport.*;
import static com.mg.bbz.module.building.MouseTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mouse screen as BuildingActivity hosts it, driven by taps against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuildingFragmentTest {

    /**
     * Started before any activity is built so the screen's first requests have a backend to reach.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        com.mg.bbz.network.TestBackend.get();
    }

    /**
     * Kept so close() can tear the activity down, and so the share test can pause and resume it.
     */
    private ActivityController<BuildingActivity> controller;
    private BuildingActivity screen;

    @org.junit.After
    public void close() {
        // Null when a test never reached open, for example when it failed during login.
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Logs in first so the screen loads that user's mouse. A level label starting with Lv. shows
     * that the first mouse reply has been bound.
     */
    private BuildingActivity open(String device) throws Exception {
        login(device);
        controller = Robolectric.buildActivity(BuildingActivity.class).setup();
        screen = controller.get();
        waitFor(() -> text(screen, R.id.tv_level).startsWith("Lv."));
        return screen;
    }

    /**
     * Looked up anew on each call, because the activity adds the fragment through its own fragment
     * manager.
     */
    private BuildingFragment fragment() {
        return shown(screen.getSupportFragmentManager(), BuildingFragment.class);
    }

    /**
     * The fragment shows its dialogs through its child manager, not through the activity's
     * manager.
     */
    private FragmentManager dialogs() {
        return fragment().getChildFragmentManager();
    }

    /** A tap on the screen's view; the screen takes one tap a second by the wall clock, so its last tap is forgotten. */
    private void tapScreen(int id) {
        // Zeroing the pending time lets each tap pass the one-second check, so several taps in a
        // row each count.
        fragment().setPendingTime(0L);
        tap(screen.findViewById(id));
    }

    /** The dialog of the given type, once the screen shows it with its views. */
    private <T extends DialogFragment> T showing(Class<T> type) throws InterruptedException {
        // A shown fragment may not have built its Dialog or view yet, so all three are awaited.
        waitFor(() -> {
            T dialog = shown(dialogs(), type);
            return dialog != null && dialog.getDialog() != null && dialog.getView() != null;
        });
        // Looked up again because the value found inside the lambda cannot be returned from it.
        return shown(dialogs(), type);
    }

    @Test
    public void showsTheUsersMouse() throws Exception {
        open("device-mouse-show");
        // A new user starts at level 1 with no gold, needs 100 gold for level 2, and has a store
        // that holds at most 50.
        assertEquals("Lv.1", text(screen, R.id.tv_level));
        assertEquals("我的金币0", text(screen, R.id.tv_total_gold));
        assertEquals("下一级需要100金币", text(screen, R.id.tv_gold_upgrade_desc));
        assertEquals(" / 50", text(screen, R.id.tv_max_gold));
        assertEquals("the store's bar is full", 100, ((android.widget.ProgressBar) screen.findViewById(R.id.progressbar_gold)).getProgress());
    }

    @Test
    public void tappingTheMouseHarvestsItsStore() throws Exception {
        open("device-mouse-harvest");
        // Tapping the mouse moves its full store of 50 into the total gold.
        tapScreen(R.id.iv_mouse);
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币50"));
    }

    @Test
    public void upgradeSpendsTheGoldAndRaisesTheLevel() throws Exception {
        login("device-mouse-upgrade");
        // The red package gives the gold for one upgrade: 100 held minus the 100 that level 2
        // costs leaves 0, and level 3 then asks for 200.
        call(service().openRedPackage(userId()));
        open("device-mouse-upgrade");
        tapScreen(R.id.layout_gold_upgrade);
        waitFor(() -> text(screen, R.id.tv_level).equals("Lv.2"));
        assertEquals("我的金币0", text(screen, R.id.tv_total_gold));
        assertEquals("下一级需要200金币", text(screen, R.id.tv_gold_upgrade_desc));
    }

    /** An upgrade offers its level's award; taken double (no video slot here), it is claimed through
     * clickUpgradeSuccessGold and paid. */
    @Test
    public void upgradeOffersItsAwardPaidWhenTaken() throws Exception {
        login("device-mouse-award");
        call(service().openRedPackage(userId()));
        open("device-mouse-award");
        tapScreen(R.id.layout_gold_upgrade);
        // The award dialog's title is its gold, 20. Taken double it pays 40, which raises the
        // total from 0 to 40.
        MouseAdDialog award = showing(MouseAdDialog.class);
        assertEquals("20", dialogText(award, R.id.tv_title));
        award.getView().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币40"));
        // The request log shows that the payout was claimed through clickUpgradeSuccessGold.
        assertTrue(requests().stream().anyMatch(r -> r.contains("api/user/mouse/clickUpgradeSuccessGold")));
    }

    @Test
    public void reachingLevelFourAsksForTheShakeGuide() throws Exception {
        login("device-mouse-level4");
        // Cash from the rain report is exchanged for gold, and two upgrades take the mouse from
        // level 1 to level 3, so the tap makes level 4.
        call(service().redRainReport(userId(), "1"));
        call(service().postExchangeGold(userId(), "1"));
        call(service().upgrade(userId()));
        call(service().upgrade(userId()));
        open("device-mouse-level4");
        SpecialLevelUpGuideBean[] guide = new SpecialLevelUpGuideBean[1];
        Observer<SpecialLevelUpGuideBean> asked = bean -> guide[0] = bean;
        // Registered before the tap so the guide event cannot be missed, and removed in finally so
        // later tests do not receive it.
        LiveEventBus.get("level_up_guide", SpecialLevelUpGuideBean.class).observeForever(asked);
        try {
            tapScreen(R.id.layout_gold_upgrade);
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
        signedToday(); // the week's sign-in comes first
        open("device-mouse-daily"); // past level 1 there is no guide, so the sign-in check runs
        // The upgrade made before opening is the day's first, and its 0.10 red packet also appears
        // in the wallet as 0.1.
        assertEquals("升级成功，恭喜获得0.10元", dialogText(showing(NewUserUpdateDialog.class), R.id.tv_title));
        assertEquals("0.1元", text(screen, R.id.tv_money));
    }

    @Test
    public void upgradeWithoutTheGoldShowsWhatIsMissingAndPaysAShareOrAVideo() throws Exception {
        // Installs the share target's app so that the share option is offered.
        LoginTest.installWeChat();
        open("device-mouse-less");
        tapScreen(R.id.layout_gold_upgrade);
        LessCoinDialog help = showing(LessCoinDialog.class);
        // The dialog fills in after it appears; 100 are missing because level 2 costs 100 and the
        // user holds no gold.
        waitFor(() -> dialogText(help, R.id.tv_nextLevel).equals("还差100金币"));
        assertEquals("去完成(3)", lessCoinAction(help, 0).getText().toString());

        // a share to WeChat pays once the user is back on the screen
        lessCoinAction(help, 0).performClick();
        // Pause and resume stand for coming back from the share, which is when its 50 gold is
        // paid. This is repeated until the total shows it.
        waitFor(() -> {
            controller.pause().resume();
            return text(screen, R.id.tv_total_gold).equals("我的金币50");
        });
        // The share's 50 gold is then shown in a payout dialog.
        assertEquals("50", dialogText(showing(MouseAdDialog.class), R.id.tv_title));

        // a video (the ad stand-in's reward video) pays once watched; the day has one share less
        tapScreen(R.id.layout_gold_upgrade);
        // Waits for a new LessCoinDialog instance, not the one shown for the earlier tap.
        waitFor(() -> shown(dialogs(), LessCoinDialog.class) != help && shown(dialogs(), LessCoinDialog.class) != null);
        LessCoinDialog again = showing(LessCoinDialog.class);
        // 100 needed minus the 50 now held leaves 50 missing, and one share has been used, leaving
        // 2.
        waitFor(() -> dialogText(again, R.id.tv_nextLevel).equals("还差50金币"));
        assertEquals("去完成(2)", lessCoinAction(again, 0).getText().toString());
        // The second way plays the reward video; its 30 gold takes the total from 50 to 80.
        lessCoinAction(again, 1).performClick();
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币80"));
    }

    /**
     * RecyclerView binds its rows after layout, so the test waits for the row's view holder before
     * reading its action view.
     */
    private TextView lessCoinAction(LessCoinDialog help, int way) throws InterruptedException {
        RecyclerView ways = help.getView().findViewById(R.id.recyclerView);
        waitFor(() -> ways.findViewHolderForAdapterPosition(way) != null);
        return ways.findViewHolderForAdapterPosition(way).itemView.findViewById(R.id.tv_less_coin_action);
    }

    @Test
    public void theJarSavesGoldAfterItsTaps() throws Exception {
        open("device-mouse-jar");
        // The bar's maximum comes from the backend; a click before it arrives would be counted
        // against another limit.
        View jar = screen.findViewById(R.id.iv_get_gold);
        android.widget.ProgressBar taps = screen.findViewById(R.id.progressBar_get_gold);
        waitFor(() -> taps.getMax() == 5); // the jar's taps to a save, from the stand-in
        jar.performClick();
        // The first tap moves the bar at once, without waiting for any reply.
        assertEquals("the bar shows the first tap", 1, taps.getProgress());
        for (int i = 1; i < 5; i++) jar.performClick();
        // The fifth tap saves the jar: 10 gold reach the total, and the saveGold request appears
        // in the log.
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币10"));
        waitFor(() -> requests().stream().anyMatch(r -> r.contains("receiveGold/saveGold")));
    }

    @Test
    public void walletCashIsExchangedForGold() throws Exception {
        login("device-mouse-exchange");
        // A rain report of 2 gives the wallet cash to exchange.
        call(service().redRainReport(userId(), "2"));
        open("device-mouse-exchange");
        tapScreen(R.id.tv_exchange);
        ConversionDialog exchange = showing(ConversionDialog.class);
        RecyclerView options = exchange.getView().findViewById(R.id.rv_list);
        waitFor(() -> options.findViewHolderForAdapterPosition(0) != null);
        // The first option exchanges cash for 1000 gold, as the follow-up dialog reports.
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_money).performClick();
        assertEquals("成功兑换1000金币", dialogText(showing(ConversionNextDialog.class), R.id.tv_hint));
    }

    @Test
    public void shakeGivesTheGoldItShowsDoubledByItsVideo() throws Exception {
        open("device-mouse-shake");
        tapScreen(R.id.iv_shake);
        MouseAdDialog prize = showing(MouseAdDialog.class);
        // The prize is read from the dialog rather than fixed here. The video doubles it, so
        // starting from 0 the total becomes twice that prize.
        String gold = dialogText(prize, R.id.tv_title);
        prize.getView().findViewById(R.id.btn_ok).performClick(); // "双倍领取": the ad stand-in's reward video
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币" + 2 * Integer.parseInt(gold)));
    }

    /** The day's second shake is a cash red packet: it goes into the wallet, kept to the cent (0.1 + 0.05). */
    @Test
    public void shakeCashGoesIntoTheWalletExactly() throws Exception {
        login("device-mouse-shake-cash");
        // With 0.1 in the wallet and the day's first shake already spent, the tap below is the
        // second shake, which pays cash.
        call(service().redRainReport(userId(), "0.1"));
        call(service().getRockTost(userId())); // the day's first shake
        open("device-mouse-shake-cash");
        tapScreen(R.id.iv_shake);
        MouseAdDialog prize = showing(MouseAdDialog.class);
        // 0.05 added to 0.1 must read 0.15; plain double addition would give 0.15000000000000002.
        assertEquals("0.05元", dialogText(prize, R.id.tv_title));
        prize.getView().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> text(screen, R.id.tv_money).equals("0.15元"));
    }

    @Test
    public void levelRedPacketGoesIntoTheWallet() throws Exception {
        login("device-mouse-packet");
        // Exchanging 1 of cash for gold pays for the two upgrades that take level 1 to level 3.
        call(service().redRainReport(userId(), "1"));
        call(service().postExchangeGold(userId(), "1"));
        call(service().upgrade(userId()));
        call(service().upgrade(userId())); // level 3 carries the first red packet
        signedToday(); // an unsigned week hides the red packet
        open("device-mouse-packet");
        // The label must read as claimable and the packet's icon must actually be on screen before
        // it is tapped.
        waitFor(() -> text(screen, R.id.tv_red_packet).equals("可领取") && screen.findViewById(R.id.iv_red_packet).isShown());
        tapScreen(R.id.iv_red_packet);
        MouseAdDialog packet = showing(MouseAdDialog.class);
        // The packet's 0.3 added to the 0.1 already in the wallet makes 0.4.
        assertEquals("0.3元", dialogText(packet, R.id.tv_title));
        packet.getView().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> text(screen, R.id.tv_money).equals("0.4元")); // with the day's first upgrade's 0.1
    }

    @Test
    public void rainEntryPlaysTheVideoThenAsksForTheRain() throws Exception {
        open("device-mouse-rain");
        RemainingData[] asked = new RemainingData[1];
        Observer<RemainingData> rain = data -> asked[0] = data;
        // Registered before the tap, because the rain screen is requested through this bus event
        // rather than through an activity start.
        LiveEventBus.get("show_red_envelope_rain", RemainingData.class).observeForever(rain);
        try {
            // The label's 3 remaining must match the count the event carries.
            waitFor(() -> text(screen, R.id.tv_red_packet_rain).equals("今日剩余3场"));
            tapScreen(R.id.iv_red_packet_rain);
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
        // Step two is the parent view of its animation.
        View step2 = (View) screen.findViewById(R.id.new_guide_2_lav).getParent();
        assertEquals(View.VISIBLE, step1.getVisibility());
        assertEquals(View.GONE, step2.getVisibility());
        int[] aperture = new int[2];
        // Screen positions are compared: step one's first child must start left of and above the
        // aperture's corner, and extend below its top edge.
        screen.findViewById(R.id.iv_aperture_up).getLocationOnScreen(aperture);
        int[] mark = new int[2];
        View markView = ((android.view.ViewGroup) step1).getChildAt(0);
        markView.getLocationOnScreen(mark); // the step's mark lies on the aperture it asks for
        assertTrue(mark[0] <= aperture[0] && mark[1] <= aperture[1] && mark[1] + markView.getHeight() > aperture[1]);
        // A down event one pixel inside the aperture's corner, dispatched to step one, must
        // advance the guide to step two.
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
        // The balloon's 30 gold goes straight into the total, and the girl is hidden afterwards.
        tapScreen(R.id.iv_balloon);
        assertEquals("30", dialogText(showing(MouseAdDialog.class), R.id.tv_title));
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币30"));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_girl).getVisibility());
    }

    @Test
    public void entriesOpenTheMousePages() throws Exception {
        open("device-mouse-entries");
        // Entries and pages are paired by index. Each tap is checked against the next activity the
        // screen starts.
        int[] entries = {R.id.iv_map, R.id.iv_list, R.id.iv_bonus, R.id.iv_strategy, R.id.tv_withdrawal};
        Class<?>[] pages = {IllustratedActivity.class, WorldRankActivity.class, SportsFundActivity.class, WebActivity.class,
                WithdrawWActivity.class};
        for (int i = 0; i < pages.length; i++) {
            tapScreen(entries[i]);
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void weeklySignInPaysTheDaysGold() throws Exception {
        login("device-mouse-week");
        call(service().openRedPackage(userId()));
        call(service().upgrade(userId())); // past level 1 there is no guide, so the sign-in check runs
        open("device-mouse-week");
        // The weekly sign-in dialog shows when the screen opens; its button claims the day's gold.
        showing(ActSignDialog.class).getView().findViewById(R.id.iv_click).performClick();
        MouseAdDialog paid = showing(MouseAdDialog.class);
        String gold = dialogText(paid, R.id.tv_title);
        waitFor(() -> text(screen, R.id.tv_total_gold).equals("我的金币" + gold));
        // The payout must appear both on screen and in the backend's stored mouse info.
        assertEquals(Integer.parseInt(gold), call(service().getMouseInfo(userId())).getGold());
        paid.getView().findViewById(R.id.btn_ok).performClick();
        // Closing the payout dialog also closes the sign-in dialog.
        waitFor(() -> shown(dialogs(), ActSignDialog.class) == null);
    }

    @Test
    public void levelTenLendsTheDividendMouseForATrial() throws Exception {
        login("device-mouse-trial");
        // 5 of cash exchanged for gold and eight upgrades, from level 1 to level 9, leave one tap
        // short of level 10.
        call(service().redRainReport(userId(), "5"));
        call(service().postExchangeGold(userId(), "5"));
        for (int level = 1; level < 9; level++) call(service().upgrade(userId()));
        signedToday();
        open("device-mouse-trial");
        tapScreen(R.id.layout_gold_upgrade);
        waitFor(() -> text(screen, R.id.tv_level).equals("Lv.10"));
        // the stand-in lends the trial with level 10 and refuses upgrades until it is over: the next tap offers it
        tapScreen(R.id.layout_gold_upgrade);
        // The offer is a plain Dialog rather than a fragment, so it is found through ShadowDialog
        // by its confirm view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("10:00", ((TextView) offer.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("体验时间10分钟", ((TextView) offer.findViewById(R.id.tv_tip2)).getText().toString());
        // the trial's countdown ticks on the computation scheduler: here on a test clock
        TestScheduler clock = new TestScheduler();
        // Swapped in before the confirm click because the countdown takes its scheduler when it
        // starts. Cleared in finally so later tests get the real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            offer.findViewById(R.id.tv_confirm).performClick();
            assertEquals("体验分红鼠", text(screen, R.id.tv_mouse_title));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.group_experience).getVisibility());
            // Runs the actions due at time zero, which is the first tick.
            clock.triggerActions();
            waitFor(() -> text(screen, R.id.tv_experience_time).matches("10:0[0-5]")); // the countdown from ten minutes and five seconds
            // while it runs, the upgrade only says so
            tapScreen(R.id.layout_gold_upgrade);
            assertEquals("全能分红鼠正在赚取现金！\n您可以稍后升级哦～", dialogText(showing(ExperiencingDialog.class), R.id.tv_title));
            assertTrue(text(screen, R.id.tv_experience_money).startsWith("分红中"));

            // at its end the award is reported and paid into the mouse's cash (0.1 of the day's first upgrade before)
            // close to the end, then second by second, as the app stops its timer on the last tick
            clock.advanceTimeBy(590, TimeUnit.SECONDS);
            for (int second = 0; second < 30 && shown(dialogs(), ExperiencingEndDialog.class) == null; second++) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            ExperiencingEndDialog end = showing(ExperiencingEndDialog.class);
            // The trial pays 0.5; added to the 0.1 already held, the wallet shows 0.6.
            assertEquals("0.5元", dialogText(end, R.id.tv_title));
            assertEquals(View.GONE, screen.findViewById(R.id.group_experience).getVisibility());
            end.getView().findViewById(R.id.btn_ok).performClick();
            waitFor(() -> text(screen, R.id.tv_money).equals("0.6元"));
            waitFor(() -> shown(dialogs(), ExperiencingEndDialog.class) == null);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void carOpensItsAd() throws Exception {
        open("device-mouse-car");
        // The car's ad is requested when the screen loads, so the tap waits until the request for
        // ad_guess_click appears in the log.
        waitFor(() -> requests().stream().anyMatch(r -> r.contains("api/adverts") && r.contains("ad_guess_click")));
        tapScreen(R.id.iv_car);
        LikeDialog ad = showing(LikeDialog.class);
        // The native ad's title names its slot, and the car hides while the dialog is open.
        waitFor(() -> dialogText(ad, R.id.tv_title).equals("Ad slot-ad_guess_click")); // the ad stand-in's native ad
        assertEquals(View.VISIBLE, ad.getView().findViewById(R.id.btn_ok).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_car).getVisibility());
    }

    /**
     * Reads from the dialog fragment's own view, which must already be built; showing() waits for
     * that.
     */
    private static String dialogText(DialogFragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }
}
