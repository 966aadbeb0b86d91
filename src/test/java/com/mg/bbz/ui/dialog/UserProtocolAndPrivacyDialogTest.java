package com.mg.bbz.ui.dialog;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.mg.bbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run consent as the main screen shows it: only agreeing closes it, and agreement is kept. */
@RunWith(RobolectricTestRunner.class)
public class UserProtocolAndPrivacyDialogTest {

    @Test
    public void disagreeingKeepsItOpenAgreeingIsStored() {
        SPUtils.getInstance().put(UserProtocolAndPrivacyDialog.PREF_KEY_NOT_FIRST_USE, false);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<Boolean> answers = new ArrayList<>();
        UserProtocolAndPrivacyDialog dialog = new UserProtocolAndPrivacyDialog();
        dialog.showDialog(activity.getSupportFragmentManager(), answers::add);
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.user_protocol_disagree_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(SPUtils.getInstance().getBoolean(UserProtocolAndPrivacyDialog.PREF_KEY_NOT_FIRST_USE));

        dialog.getDialog().findViewById(R.id.user_protocol_agree_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SPUtils.getInstance().getBoolean(UserProtocolAndPrivacyDialog.PREF_KEY_NOT_FIRST_USE));
        assertEquals(1, answers.size());
        assertFalse(dialog.isAdded());
    }
}
