/*
 * Robolectric test of the SMS identity check. The screen shows the mobile from the intent with its
 * middle digits masked. A tap on send makes the backend print a six-digit code to standard output,
 * which the test captures by swapping System.out. The test then types that code and expects it
 * returned in the activity's result.
 */
package com.mg.bbz.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.mg.bbz.module.mine.view.IdentityCheckActivity;
import com.mg.phonecall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdentityCheckActivityTest {

    /** The code the stand-in "sends" appears on its console; the checked code goes back to the caller. */
    @Test
    public void smsCodeSentToTheMobileIsCheckedAndHandedBack() throws Exception {
        // Called for its side effect; the returned service is not used.
        MineTestSupport.service();
        String mobile = "13800001234";
        Activity activity = Robolectric.buildActivity(IdentityCheckActivity.class,
                new Intent().putExtra("mobile", mobile)).setup().get();
        // The middle four digits are masked: 13800001234 becomes 138****1234.
        assertEquals("138****1234", ((TextView) activity.findViewById(R.id.identity_check_mobile_tv)).getText().toString());

        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Matches the backend's console line for this mobile; group 1 holds the six-digit code.
        Pattern sms = Pattern.compile("\\[sms] " + mobile + ": (\\d{6})");
        // The buffer replaces standard output with autoflush on, so each printed line is readable
        // at once.
        System.setOut(new PrintStream(printed, true));
        try {
            activity.findViewById(R.id.tv_send).performClick();
            waitFor(() -> sms.matcher(printed.toString()).find());
        } finally {
            // Restored in finally, so a failed wait still leaves later output on the real console.
            System.setOut(console);
        }
        assertFalse(activity.findViewById(R.id.tv_send).isEnabled());
        Matcher m = sms.matcher(printed.toString());
        // find() has to run before group(); the wait has already proved a match exists.
        m.find();
        String code = m.group(1);

        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        // The OK button turns enabled only after the code is entered, so the test waits instead of
        // clicking at once.
        waitFor(() -> activity.findViewById(R.id.btn_ok).isEnabled());
        activity.findViewById(R.id.btn_ok).performClick();

        assertEquals(IdentityCheckActivity.REQUEST_CODE_IDENTITY, shadowOf(activity).getResultCode());
        assertEquals(code, shadowOf(activity).getResultIntent().getStringExtra("identityVerifyCode"));
    }
}
