/*
 * Captures System.out while a share runs and checks the printed "[share]" line, because the share
 * layer in use prints what it shares. One test shows a ShareDialog on a FragmentActivity and
 * clicks one of its icons, expecting a WEIXIN web share of the page. The other calls
 * UMengShareHelper.shareInvite with an InviteActivityBean and checks the printed title and
 * description as well as the listener's onResult callback.
 */
package com.mg.bbz.utils;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.mg.bbz.module.home.model.DataModel.InviteActivityBean;
import com.mg.bbz.module.share.ShareDialog;
import com.mg.bbz.module.share.dataModel.ShareData;
import com.mg.bbz.ui.activity.LoginTest;
import com.mg.phonecall.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shares go to WeChat through the UMeng stand-in, which prints what it shares. */
@RunWith(RobolectricTestRunner.class)
public class UMengShareHelperTest {

    /**
     * Swaps System.out for an auto-flushing PrintStream over a byte buffer, runs the step, then
     * idles the main looper so posted share work also prints. The original stream is restored in
     * finally even if the step throws, and everything printed in between is returned.
     */
    private static String printed(LoginTest.Step step) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            step.run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void shareDialogSharesThePageToWeChat() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ShareDialog dialog = ShareDialog.newInstance(new ShareData("走路赚金币", "今天走了 8000 步", "http://127.0.0.1/h5/invite.html",
                "http://127.0.0.1/h5/logo.png", "http://127.0.0.1/h5/invite.html"));
        // show commits the fragment transaction asynchronously, so the looper is idled before
        // getView() is used.
        dialog.show(activity.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();

        // The click on R.id.iv_icon6 is expected to produce the WEIXIN share line.
        String shared = printed(() -> dialog.getView().findViewById(R.id.iv_icon6).performClick());
        // The captured output is the failure message, so a mismatch shows what was actually
        // printed.
        assertTrue(shared, shared.contains("[share] WEIXIN: web http://127.0.0.1/h5/invite.html")
                && shared.contains("description=今天走了 8000 步"));
    }

    /** An invite link shares under the activity's title (it took the page's own empty title). */
    @Test
    public void inviteLinkIsSharedUnderItsTitleAndReportsSuccess() throws Exception {
        // LoginTest.installWeChat is called before sharing, and the share is then expected to go
        // to WEIXIN.
        LoginTest.installWeChat();
        Activity activity = Robolectric.setupActivity(Activity.class);
        InviteActivityBean bean = new InviteActivityBean();
        bean.setType("3");
        bean.setWebUrl("http://127.0.0.1/h5/invite.html");
        bean.setTitle("邀请好友一起走");
        bean.setDesc("每天走路领金币");
        bean.setPicUrl("http://127.0.0.1/h5/logo.png");
        // A one-element array so the anonymous listener can record the callback; a local boolean
        // could not be assigned from inside the inner class.
        boolean[] done = {false};

        String shared = printed(() -> UMengShareHelper.INSTANCE.shareInvite(bean, new UMengShareHelper.ShareListener(activity) {
            @Override
            public void onResult(SHARE_MEDIA media) {
                done[0] = true;
            }
        }));
        // The title checked is the bean's own setTitle value, together with its description.
        assertTrue(shared, shared.contains("[share] WEIXIN: web http://127.0.0.1/h5/invite.html title=邀请好友一起走 description=每天走路领金币"));
        assertTrue(done[0]);
    }
}
