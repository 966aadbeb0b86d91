/*
 * Checks the step list screen for a user whose target (8000) and steps (6000) are posted to the
 * backend before the activity opens. Its first load must therefore read them back. The screen
 * fills asynchronously, so the test waits for non-empty step text and then compares each derived
 * figure.
 */
package com.mg.bbz.module.mine;

import android.app.Activity;
import android.widget.TextView;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.mine.view.StepListActivity;
import com.mg.phonecall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static com.mg.bbz.module.mine.MineTestSupport.call;
import static com.mg.bbz.module.mine.MineTestSupport.service;
import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StepListActivityTest {

    @Test
    public void showsTheLatestDayOfTheRecordsAgainstTheTarget() throws Exception {
        UserInfo user = MineTestSupport.login("device-steps-list");
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", user.getUserId());
        body.put("target", "8000");
        // The target is set first, so that the percentage below has 8000 as its denominator.
        call(service().setInfo(body));
        call(service().addStep("device-steps-list", "6000", user.getUserId()));

        Activity activity = Robolectric.buildActivity(StepListActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.tv_step).length() > 0);

        assertEquals("6000步", text(activity, R.id.tv_step));
        // 6000 / 8000 = 0.75, shown as 75%; the distance below is 6000 × 0.7 m = 4200 m, written
        // as 4.2.
        assertEquals("完成75%/目标步数8000", text(activity, R.id.tv_target));
        // the walk of 6000 steps: 0.7 m, 0.04 kcal and 0.6 s a step
        assertEquals("4.2 公里", text(activity, R.id.tv_distance));
        // 6000 × 0.04 = 240 kcal, printed with one decimal.
        assertEquals("240.0 千卡", text(activity, R.id.tv_calories));
        // 6000 × 0.6 s = 3600 s, which is one hour and zero minutes.
        assertEquals("1 小时 0 分钟", text(activity, R.id.tv_walk_time));
    }

    /**
     * Reads a view's current text by id; the cast requires the id to name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
