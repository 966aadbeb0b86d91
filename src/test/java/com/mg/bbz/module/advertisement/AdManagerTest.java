/*
 * Each test builds a bare Activity and asks AdManager, or BannerSection, for an ad by its AdConfig
 * key. Listener callbacks and bus events are recorded into local lists. The ad arrives
 * asynchronously, so waitFor polls until something is recorded, and only then are the results
 * asserted.
 */
package com.mg.bbz.module.advertisement;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.event.EventADSuccess;
import com.mg.bbz.module.ad.ADRec;
import com.mg.bbz.module.ad.BannerSection;
import com.mg.bbz.module.home.model.DataModel.GetGoldBean;
import com.mg.bbz.network.TestBackend;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.ralvatia.lintener.ADBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ads asked of the backend stand-in by key and run through the stand-in SDKs, as the screens ask for them. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class so that the first ad request already has a backend to reach.
        TestBackend.get();
    }

    @Test
    public void rewardVideoPaysOutThroughWatchAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<EventADSuccess> posted = new ArrayList<>();
        // Observed forever because no lifecycle owner is at hand; the payout event arrives under
        // this bus key.
        LiveEventBus.get("watch_ad").observeForever(o -> posted.add((EventADSuccess) o));
        List<String> seen = new ArrayList<>();
        GetGoldBean gold = new GetGoldBean();
        // 30 gold is the amount the payout event must carry back.
        gold.setGold(30);

        // Each override calls super first so AdListener's own handling still runs; the overrides
        // only record the order in which callbacks arrive.
        new AdManager(activity).requestAd(AdConfig.AD_VIDEO_GET_GOLD, gold, new AdListener() {
            @Override
            public void onAdShow(ADBean adBean) {
                super.onAdShow(adBean);
                seen.add("shown");
            }

            @Override
            public void onVideoCallback(ADBean adBean) {
                super.onVideoCallback(adBean);
                seen.add("closed, error " + adBean.isPlay_error());
            }
        });
        // Returns once exactly one payout event has been posted; the callbacks asserted below have
        // run by then.
        waitFor(() -> posted.size() == 1);

        // Show must come before close. play_error false on close means the reward was verified.
        assertEquals("[shown, closed, error false]", seen.toString());
        assertTrue(posted.get(0).success);
        assertEquals(30, (int) posted.get(0).getCount());
        // The event's type echoes the key the ad was requested with.
        assertEquals(AdConfig.AD_VIDEO_GET_GOLD, posted.get(0).getType());
    }

    @Test
    public void nativeAdFillsTheContainerTheScreenGives() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        // Made up front but added to the slot only when bindAdView asks for a container.
        NativeAdContainer container = new NativeAdContainer(activity);
        activity.setContentView(slot);
        List<View> clickViews = new ArrayList<>();
        List<String> shown = new ArrayList<>();

        // The slot is the view the ad is placed into and made visible.
        new AdManager(activity).requestAdInto(AdConfig.MINE_DRAW_AD, slot, new AdListener() {
            @Override
            public ViewGroup bindAdView(Object ad, List<View> views) {
                slot.addView(container);
                // Adding the container to views makes it the single click view, so onAdViews
                // reports exactly one.
                views.add(container);
                return container;
            }

            @Override
            public void onAdViews(List<View> views) {
                clickViews.addAll(views);
            }

            @Override
            public void onAdShow(ADBean adBean) {
                shown.add(adBean.getData_type());
            }
        });
        waitFor(() -> !shown.isEmpty());

        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(slot, container.getParent());
        // The ADBean's data type is set to the key the ad was requested under.
        assertEquals(AdConfig.MINE_DRAW_AD, shown.get(0));
        assertEquals(1, clickViews.size());
    }

    @Test
    public void bannerSectionFillsItsSlotFromTheGdtSdk() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConstraintLayout section = new ConstraintLayout(activity);
        RelativeLayout slot = new RelativeLayout(activity);
        // These ids are the ones BannerSection looks up inside the section: the ad slot and the
        // title.
        slot.setId(com.mg.phonecall.R.id.fl_ad);
        TextView title = new TextView(activity);
        title.setId(com.mg.phonecall.R.id.tv_ad_title);
        section.addView(slot);
        section.addView(title);
        activity.setContentView(section);

        // The ad is loaded asynchronously, so the test waits until the SDK's express view has been
        // added to the slot.
        new BannerSection(activity, section).setData(new ADRec("2", "2", "slot-banner", "", null, null));
        waitFor(() -> slot.getChildCount() > 0);

        assertTrue(slot.getChildAt(0) instanceof NativeExpressADView);
        assertEquals(View.VISIBLE, section.getVisibility());
        // Once an SDK ad fills the slot, the section stays visible and its title is hidden.
        assertEquals(View.GONE, title.getVisibility());
    }

}
