package com.mg.commonui.loadstate;

import android.widget.TextView;

import com.mg.bbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoadStatePageTest {

    /** A new text over the same icon is shown (both had to change before). */
    @Test
    public void aNewTextWithTheSameIconIsShown() {
        LoadStatePage page = new LoadStatePage(RuntimeEnvironment.getApplication());
        page.showMessage(R.string.placeholder_error, R.drawable.placeholder_error);
        page.showMessage(R.string.placeholder_error_network, R.drawable.placeholder_error);

        TextView message = page.findViewById(R.id.tv_msg);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.placeholder_error_network), message.getText().toString());
    }
}
