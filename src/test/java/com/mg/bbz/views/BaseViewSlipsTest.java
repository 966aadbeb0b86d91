package com.mg.bbz.views;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.mg.bbz.R;
import com.mg.bbz.common.binding.BindingAdapters;
import com.mg.bbz.views.baibu.SetTexView;
import com.mg.commonui.loadstate.LoadStatePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The base layer's mended slips, one each. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewSlipsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A new text over the same icon is shown (both had to change before). */
    @Test
    public void loadStatePageShowsANewTextWithTheSameIcon() {
        LoadStatePage page = new LoadStatePage(app);
        page.showMessage(R.string.placeholder_error, R.drawable.placeholder_error);
        page.showMessage(R.string.placeholder_error_network, R.drawable.placeholder_error);

        TextView message = page.findViewById(R.id.tv_msg);
        assertEquals(app.getString(R.string.placeholder_error_network), message.getText().toString());
    }

    /** The hint hides when asked to (it was shown whatever the argument). */
    @Test
    public void exchangeHintHidesWhenAsked() {
        SetTexView coin = new SetTexView(app);
        coin.showExchangeHint(true);
        coin.showExchangeHint(false);
        assertEquals(View.GONE, coin.getChildAt(1).getVisibility());
    }

    /** invisible true hides the view and keeps its space (it was inverted). */
    @Test
    public void setInvisibleHidesOnTrue() {
        View view = new View(app);
        BindingAdapters.setInvisible(view, true);
        assertEquals(View.INVISIBLE, view.getVisibility());
        BindingAdapters.setInvisible(view, false);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
