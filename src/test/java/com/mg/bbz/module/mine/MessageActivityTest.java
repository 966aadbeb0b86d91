/*
 * Robolectric test of paging in the message list. Sixteen messages are sent to a fresh user, the
 * last one with a link. The first load shows 15 with the linked message on top, load-more brings
 * the count to 16, and a tap on the top row starts the web screen with that link. The main
 * looper's clock is advanced between steps so the refresh layout's animations finish.
 */
package com.mg.bbz.module.mine;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.mine.view.MessageActivity;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.network.TestBackend;
import com.mg.phonecall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /** 16 messages: the first page holds 15, "load more" adds the 16th (it reloaded page 1), a linked one opens its page. */
    @Test
    public void messagesLoadPageByPageAndALinkOpensItsPage() throws Exception {
        UserInfo user = MineTestSupport.login("device-messages");
        // Fifteen plain messages with empty links plus one linked message make 16, one more than a
        // page.
        for (int i = 1; i <= 15; i++) TestBackend.get().sendMessage(user.getUserId(), "消息" + i, "内容" + i, "");
        TestBackend.get().sendMessage(user.getUserId(), "活动", "点开看看", "http://127.0.0.1/h5/activity.html");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the refresh starts after its animation
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        // The last message sent is on top, so the list shows messages in the reverse of sending
        // order.
        assertEquals("活动", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the refresh closes
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoLoadMore();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // 16 items means the second load added exactly the one message missing from the first
        // page.
        waitFor(() -> list.getAdapter().getItemCount() == 16);

        // Row 0 is still the linked message, so its tap opens the web page.
        list.getChildAt(0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/activity.html", page.getStringExtra("url"));
    }
}
