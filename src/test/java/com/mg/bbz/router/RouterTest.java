package com.mg.bbz.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mg.bbz.common.ui.SchemeFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /** The link's path goes to the router, whose login interceptor lets it through to the page. */
    @Test
    public void deepLinkOpensItsPageThroughTheRouter() throws Exception {
        // The route group "test" matches the first segment of the path, which is how ARouter
        // groups its routes.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/test/page",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/test/page", "test", null, -1, 1)));

        ActivityController<SchemeFilterActivity> link = Robolectric.buildActivity(SchemeFilterActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bbz://com.mg.bbz/test/page"))).setup();

        Intent started = null;
        // The loop runs up to 200 rounds of 25 ms, about five seconds. Sleeping lets routing work
        // off the main thread finish, and idling runs whatever that work posted back.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(link.get()).getNextStartedActivity();
        }
        assertNotNull("the router opened nothing", started);
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertTrue(link.get().isFinishing());
    }
}
