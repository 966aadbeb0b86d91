package com.mg.bbz.module.building;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.erongdu.wireless.network.entity.HttpResult;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.network.RDClient;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.network.api.CommonService;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import static com.mg.bbz.module.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mouse game's tests: a user logged in on the backend stand-in, taps, and waiting for its replies. */
class MouseTestSupport {



    /**
     * A user whose mouse is at the top level: cash from a rain report, exchanged for gold, spent on 49 upgrades; the
     * trial of the dividend mouse met on the way is reported over.
     */
    static UserInfo fullLevel(String device) throws Exception {
        UserInfo user = login(device);
        CommonService backend = service();
        call(backend.redRainReport(userId(), "123"));
        call(backend.postExchangeGold(userId(), "123"));
        for (int level = 1; level < 50; level++) {
            call(backend.upgrade(userId()));
            if (level + 1 == 10) call(backend.mouseProfitReport(userId())); // the dividend mouse lent at level 10
        }
        return user;
    }

    /** The user signed this week's sign-in today. */
    static void signedToday() throws Exception {
        call(service().doActSign(userId(), java.time.LocalDate.now().toString()));
    }

    static String userId() {
        return UserInfoManager.INSTANCE.getUserId();
    }


    /** The paths the stand-in was asked for, in order. */
    static List<String> requests() {
        try {
            return TestBackend.get().requestLog();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The screens take one tap a second. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue("tap", view.performClick());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog of the given type that the fragment manager shows, or null. */
    static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

}
