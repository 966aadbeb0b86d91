/*
 * Robolectric tests that build each mouse-game screen against the shared test backend, using the
 * static helpers from the two support classes. Each test logs in a device name of its own, opens
 * one activity, waits for the backend's replies to reach the views, then checks the views, toasts,
 * dialogs and the backend's own records. The backend lives for the whole run, so tests that check
 * totals first read the current figures from it and compare against those plus what the test adds.
 */
package com.mg.bbz.module.building;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mg.bbz.R;
import com.mg.bbz.entity.RemainingData;
import com.mg.bbz.module.building.activity.BonusAssistanceActivity;
import com.mg.bbz.module.building.activity.IllustratedActivity;
import com.mg.bbz.module.building.activity.RedEnvelopeRainActivity;
import com.mg.bbz.module.building.activity.SportsFundActivity;
import com.mg.bbz.module.building.activity.WorldRankActivity;
import com.mg.bbz.module.building.bean.SportsFundBean;
import com.mg.bbz.module.building.dialog.DividendShareDialog;
import com.mg.bbz.module.building.dialog.MouseAdDialog;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.ui.dialog.CashEnvelopeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import static com.mg.bbz.module.mine.MineTestSupport.*;
import static com.mg.bbz.module.building.MouseTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mouse game's pages, opened as the mouse screen opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MousePagesTest {

    /**
     * Runs once before any test of the class, so the backend is up before the first activity asks
     * it for anything.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.get();
    }

    @Test
    public void handbookShowsTheLadderAndTheUsersNextLevel() throws Exception {
        login("device-handbook");
        IllustratedActivity page = Robolectric.buildActivity(IllustratedActivity.class).setup().get();
        // The label is empty until the backend's reply arrives, so the test waits for any text
        // before reading it.
        waitFor(() -> text(page, R.id.tv_current_level).length() > 0);
        assertEquals("升级到1级", text(page, R.id.tv_current_level));
        // fifty levels and a blank row at each end
        assertEquals(52, ((RecyclerView) page.findViewById(R.id.rv_illustrate)).getAdapter().getItemCount());
    }

    @Test
    public void rankPagesForwardAndStaysOnTheLastFilledPage() throws Exception {
        // Eleven other devices are logged in first so the ranking holds more than this user; the
        // last login is the user whose name and level the page shows.
        for (int i = 0; i < 11; i++) login("device-rank-" + i);
        UserInfo me = login("device-rank-me");
        // every test of the run shares the backend, so the count of users (and pages) is asked of it
        int pages = service().getRankList(userId(), "0", "10").execute().body().getData().getTotalPage();
        WorldRankActivity page = Robolectric.buildActivity(WorldRankActivity.class).setup().get();
        TextView pageNum = page.findViewById(R.id.tv_page_num);
        waitFor(() -> pageNum.getText().length() > 0);
        assertEquals(me.getNickName(), text(page, R.id.tv_mine_name));
        assertEquals("Lv.1", text(page, R.id.tv_rank_mine));
        assertEquals("1/" + pages, pageNum.getText().toString());

        // the app pages up to five pages
        int last = Math.min(pages, 5);
        // Taps forward one page at a time and waits for the counter before the next tap; for
        // example, with 3 pages the counter goes to 2/3 and then 3/3.
        for (int p = 2; p <= last; p++) {
            String expected = p + "/" + pages;
            tap(page.findViewById(R.id.iv_page_next));
            waitFor(() -> pageNum.getText().toString().equals(expected));
        }
        // One tap past the last page: at the five-page cap the app refuses with a toast, and
        // otherwise it fetches a page that comes back empty.
        tap(page.findViewById(R.id.iv_page_next));
        if (pages >= 5) {
            assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
        } else {
            // the page after the last one is empty: the page shown and its index stay where they were
            waitFor(() -> page.getRankList().isEmpty());
        }
        // Either way the counter stays put; with 7 pages, last is 5 and the counter still reads
        // 5/7.
        assertEquals(last + "/" + pages, pageNum.getText().toString());
        // The back button steps down one page, for example from 5/7 to 4/7.
        tap(page.findViewById(R.id.iv_page_last));
        String previous = (last - 1) + "/" + pages;
        waitFor(() -> pageNum.getText().toString().equals(previous));
    }

    /** The fund lists today's full-level mice, and its figures count the one more mouse and its dividend to come. */
    @Test
    public void sportsFundListsTodaysFullLevelMice() throws Exception {
        // The figures are read before the new full-level user exists, so the checks below can
        // expect exactly one more than this.
        SportsFundBean before = call(service().getSportFundDetail()); // the backend is the whole run's
        UserInfo top = fullLevel("device-fund-top");
        SportsFundActivity page = Robolectric.buildActivity(SportsFundActivity.class).setup().get();
        RecyclerView rank = page.findViewById(R.id.rv_today_rank);
        // Both the adapter's items and the laid-out rows are awaited, because the loop below only
        // reads rows that are on screen.
        waitFor(() -> rank.getAdapter().getItemCount() > 0 && rank.getChildCount() > 0);
        boolean listed = false;
        for (int i = 0; i < rank.getChildCount(); i++) {
            TextView name = rank.getChildAt(i).findViewById(R.id.tv_name);
            // The |= lets any one matching row set the flag; rows without a name view are skipped
            // by the null check.
            listed |= name != null && top.getNickName().equals(name.getText().toString());
        }
        assertTrue(listed);
        // For example, a total of 4 before this test must now read 5.
        assertEquals(String.valueOf(before.getWireTotalCount() + 1), text(page, R.id.tv_sports_fund_all));
        assertEquals(String.valueOf(before.getTodayUnOutput() + 1), text(page, R.id.tv_sports_fund_today_expectant));
    }

    @Test
    public void dividendIsClaimedThroughTheRewardDialog() throws Exception {
        fullLevel("device-bonus");
        BonusAssistanceActivity page = Robolectric.buildActivity(BonusAssistanceActivity.class).setup().get();
        waitFor(() -> text(page, R.id.tv_unclaimed_money).equals("待领取分红 x1"));
        // today's one dividend, padded to a grid of ten
        assertEquals(10, ((RecyclerView) page.findViewById(R.id.recycle_bonus)).getAdapter().getItemCount());
        // One second on the main looper lets the countdown tick once, after which its first hour
        // digit must be a single digit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(page, R.id.tv_time_hour_one).matches("[0-9]"));

        page.findViewById(R.id.tv_unclaimed_money).performClick();
        // The wait first needs the dialog fragment to be added, and then its Dialog, because the
        // Dialog only exists once the fragment has been shown.
        waitFor(() -> shown(page.getSupportFragmentManager(), MouseAdDialog.class) != null);
        MouseAdDialog claim = shown(page.getSupportFragmentManager(), MouseAdDialog.class);
        waitFor(() -> claim.getDialog() != null);
        claim.getDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> text(page, R.id.tv_unclaimed_money).equals("明日再来"));
        // The text itself is the assertion message, and the amount must begin with 1 to 9, so
        // "今日已领1.5元" passes and "今日已领0元" fails.
        assertTrue(text(page, R.id.tv_get_money), text(page, R.id.tv_get_money).matches("今日已领[1-9][0-9.]*元"));

        // with tomorrow's dividend to come, a tap asks friends for help: the share goes out and reports back
        page.findViewById(R.id.tv_unclaimed_money).performClick();
        // The lookup runs twice in the condition because the fragment can be added before its
        // Dialog is created.
        waitFor(() -> shown(page.getSupportFragmentManager(), DividendShareDialog.class) != null
                && shown(page.getSupportFragmentManager(), DividendShareDialog.class).getDialog() != null);
        shown(page.getSupportFragmentManager(), DividendShareDialog.class).getDialog().findViewById(R.id.dialog_friend_help_share_tv).performClick();
        // The share reports back by setting the activity's result code to 200, which the
        // Robolectric shadow exposes.
        waitFor(() -> shadowOf(page).getResultCode() == 200);
    }

    @Test
    public void rainGameReportsTheCatchAfterTheRewardDialog() throws Exception {
        login("device-rain");
        Locale.setDefault(Locale.GERMANY); // a locale that writes a decimal comma reports the same catch
        // The user's rain entry, fetched from the backend, goes into the intent under the key the
        // activity reads; its remaining count is also checked again at the end.
        RemainingData rain = call(service().findUserIsJoin(userId()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedEnvelopeRainActivity.class)
                .putExtra("redEnvelopeInfo", rain);
        // setup() takes the activity through create, start and resume, and recreate() then
        // rebuilds it as a rotation would, so get() returns the new instance.
        ActivityController<RedEnvelopeRainActivity> controller = Robolectric.buildActivity(RedEnvelopeRainActivity.class, intent).setup();
        // Turned before the rain: the rebuilt screen holds the one game.
        controller.recreate();
        RedEnvelopeRainActivity game = controller.get();
        assertEquals(1, game.getSupportFragmentManager().getFragments().size());
        // two seconds, 3-2-1-go, then 7 to 11 seconds of rain
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // After twenty idle seconds the game is over and its cash envelope is showing; its button
        // opens the reward dialog in the child manager of the one game fragment.
        CashEnvelopeDialog envelope = shown(game.getSupportFragmentManager(), CashEnvelopeDialog.class);
        envelope.getDialog().findViewById(R.id.cash_envelope_get_cash_iv).performClick();
        waitFor(() -> shown(game.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager(), MouseAdDialog.class) != null);
        MouseAdDialog reward = shown(game.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager(), MouseAdDialog.class);
        waitFor(() -> reward.getDialog() != null);
        // The amount is read from the title without 元; for example, "0.35元" gives "0.35", and the
        // report request must then carry userGetMoney=0.35.
        String money = ((TextView) reward.getDialog().findViewById(R.id.tv_title)).getText().toString().replace("元", "");
        reward.getDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> requests().stream().anyMatch(r -> r.contains("mouseRedEnveloped/report") && r.contains("userGetMoney=" + money)));
        // The backend's balance must equal the caught amount exactly, since the delta is 0.
        assertEquals(Double.parseDouble(money), call(service().getMouseInfo(userId())).getAmount(), 0);
        // One play of the rain uses up one of the user's remaining chances.
        assertEquals(rain.getRemainingNumber() - 1, call(service().findUserIsJoin(userId())).getRemainingNumber());
    }
}
