/*
 * Robolectric tests of the body-data screen. Each setUp logs in a fresh device user, stores sex,
 * age, height, weight and a step target on the backend, opens the activity and waits until the
 * height row is filled in. The tests check the shown rows and the BMI, change the weight through
 * the wheel dialog and follow it to the backend, and tap the BMI row to check the started intent.
 * MineTestSupport supplies login, service, call and waitFor.
 */
package com.mg.bbz.module.mine;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.dialog.AgeCheckDialog;
import com.mg.bbz.module.mine.view.BmiActivity;
import com.mg.bbz.module.mine.view.BodyDataActivity;
import com.mg.bbz.utils.IntentConfig;
import com.mg.phonecall.R;
import com.mg.phonecall.databinding.DialogAgeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static com.mg.bbz.module.mine.MineTestSupport.call;
import static com.mg.bbz.module.mine.MineTestSupport.service;
import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BodyDataActivityTest {
    private UserInfo user;
    private BodyDataActivity activity;

    @Before
    public void setUp() throws Exception {
        user = MineTestSupport.login("device-body");
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", user.getUserId());
        body.put("sex", "1");
        body.put("age", "30");
        body.put("height", "170");
        body.put("weight", "65");
        body.put("target", "8000");
        // The body data is stored before the activity is built, so the screen's first load finds
        // it.
        call(service().setInfo(body));
        activity = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        // An empty height text means the load has not answered yet, and every test reads the rows
        // filled by that answer.
        waitFor(() -> text(R.id.tv_height).length() > 0);
    }

    @Test
    public void showsTheStoredBodyDataAndItsBmi() {
        assertEquals("男", text(R.id.tv_sex));
        assertEquals("30", text(R.id.tv_age));
        assertEquals("170厘米", text(R.id.tv_height));
        assertEquals("65公斤", text(R.id.tv_weight));
        assertEquals("8000", text(R.id.tv_step));
        // BMI is 65 / (1.70 × 1.70) = 65 / 2.89 ≈ 22.49, shown to one decimal as 22.5.
        assertEquals("22.5", text(R.id.tv_bmi));
        assertEquals("理想", text(R.id.tv_bmi_state));
    }

    /** The wheel dialog opens (its colours once threw) and the pick is saved on the backend. */
    @Test
    public void pickedWeightIsSavedAndTheBmiFollows() throws Exception {
        activity.findViewById(R.id.layout_wei).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Keeps the last AgeCheckDialog among the fragments; if none is shown, dialog stays null
        // and the next line throws.
        AgeCheckDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgeCheckDialog) dialog = (AgeCheckDialog) f;
        }
        DialogAgeBinding binding = dialog.getDataBinding();
        // The wheel's items start at 10 kg, so the stored 65 kg sits at index 55, and index 70
        // below picks 80 kg.
        assertEquals(65 - 10, binding.wheelView.getCurrentItem());
        binding.wheelView.setCurrentItem(80 - 10);
        binding.tvOk.performClick();

        // 80 / 2.89 ≈ 27.68, shown as 27.7; waiting on this value covers both the save and the
        // screen's refresh.
        waitFor(() -> text(R.id.tv_bmi).equals("27.7"));
        assertEquals("80公斤", text(R.id.tv_weight));
        assertEquals("偏胖", text(R.id.tv_bmi_state));
        // Read back from the backend to prove the pick was saved and not only shown.
        assertEquals(80, call(service().getBodyInfo(user.getUserId())).getWeight());
    }

    @Test
    public void bmiRowOpensTheGaugeWithTheValueUnderTheNameItReads() {
        activity.findViewById(R.id.layout_bmi).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BmiActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(22.5f, started.getFloatExtra(IntentConfig.BMI_VALUE, 0f), 0.001f);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
