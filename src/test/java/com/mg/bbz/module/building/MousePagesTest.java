package com.mg.bbz.module.building;

import android.os.Looper;
import android.widget.TextView;

import com.erongdu.wireless.network.entity.HttpResult;
import com.mg.bbz.R;
import com.mg.bbz.module.building.activity.WorldRankActivity;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.RDClient;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.network.api.CommonService;
import com.mg.bbz.network.listener.OnHttpRequestListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mouse game's pages, opened as the mouse screen opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MousePagesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.get();
    }

    @Test
    public void rankPagesForwardAndStaysOnTheLastFilledPage() throws Exception {
        for (int i = 0; i < 11; i++) login("device-rank-" + i);
        UserInfo me = login("device-rank-me");
        WorldRankActivity page = Robolectric.buildActivity(WorldRankActivity.class).setup().get();
        TextView pageNum = page.findViewById(R.id.tv_page_num);
        waitFor(() -> pageNum.getText().length() > 0);
        assertEquals(me.getNickName(), ((TextView) page.findViewById(R.id.tv_mine_name)).getText().toString());
        assertEquals("Lv.1", ((TextView) page.findViewById(R.id.tv_rank_mine)).getText().toString());
        int pages = Integer.parseInt(pageNum.getText().toString().substring(2));
        assertTrue("1/" + pages, pageNum.getText().toString().startsWith("1/") && pages >= 2 && pages <= 4);

        for (int p = 2; p <= pages; p++) {
            String expected = p + "/" + pages;
            click(page.findViewById(R.id.iv_page_next));
            waitFor(() -> pageNum.getText().toString().equals(expected));
        }
        // the page after the last one is empty: the page shown and its index stay where they were
        click(page.findViewById(R.id.iv_page_next));
        waitFor(() -> page.getRankList().isEmpty());
        click(page.findViewById(R.id.iv_page_last));
        String previous = (pages - 1) + "/" + pages;
        waitFor(() -> pageNum.getText().toString().equals(previous));
    }

    private static UserInfo login(String device) throws Exception {
        UserInfo user = call(RDClient.getService(CommonService.class).initUserInfo(device, ""));
        UserInfoManager.INSTANCE.updateUserInfo(user);
        UserInfoManager.INSTANCE.setToken(user.getToken());
        return user;
    }

    private static String lastRequest() {
        List<String> log;
        try {
            log = TestBackend.get().requestLog();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return log.get(log.size() - 1);
    }

    private static <T> T call(Observable<HttpResult<T>> request) throws Exception {
        Object[] result = new Object[1];
        RDClient.getInstance().execute(request, new OnHttpRequestListener<T>() {
            @Override
            public void onNext(T value) {
                result[0] = value;
            }

            @Override
            public void onError(ErrBean err) {
                result[0] = err;
            }
        });
        waitFor(() -> result[0] != null);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    /** The paging buttons take one tap a second. */
    private static void click(android.view.View button) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        button.performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Replies arrive on OkHttp's threads and are handed on to the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue("no reply", done.getAsBoolean());
    }
}
