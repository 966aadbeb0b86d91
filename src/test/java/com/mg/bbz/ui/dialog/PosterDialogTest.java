/*
 * Builds a PosterDialog on a bare Robolectric activity and gives it two stat strings. It checks
 * that the strings land in the two value text views. It then reads the QR image's pixels, decodes
 * them with ZXing's QRCodeReader and checks the result is the share URL with the user id appended.
 * Finally it checks that the dialog can render itself to a bitmap.
 */
package com.mg.bbz.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mg.bbz.common.UserConst;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.network.TestBackend;
import com.mg.phonecall.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The invite poster that WebActivity renders and shares. */
@RunWith(RobolectricTestRunner.class)
public class PosterDialogTest {
    /**
     * Runs once before any test in the class; the value of TestBackend.get() is discarded, so it
     * is called only to start the shared backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.get();
    }

    @Test
    public void posterShowsTheStatsAndAQrCodeOfTheShareUrlWithTheUserAppended() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PosterDialog dialog = new PosterDialog(activity);
        dialog.setStatValues("8000", "12");

        assertEquals("8000", ((TextView) dialog.contentView.findViewById(R.id.invite_poster_today_step_value_tv)).getText().toString());
        assertEquals("12", ((TextView) dialog.contentView.findViewById(R.id.invite_poster_today_exercise_days_value_tv)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.contentView.findViewById(R.id.invite_poster_qr_iv)).getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride equal to the width, the packed ARGB
        // layout RGBLuminanceSource reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The share URL already carries "?version=", so the user id follows with "&".
        assertEquals(UserConst.instance.getShareUrl() + "&userId=" + UserInfoManager.INSTANCE.getUserId(), text);
        // Counts '?' characters: split with limit -1 keeps trailing empty pieces, so a URL with
        // one '?' gives two pieces and 2 - 1 = 1, while appending the user id with a second '?'
        // would give 2 and fail.
        assertEquals(1, text.split("\\?", -1).length - 1);
        // The dialog's own rendering to a bitmap must also succeed.
        assertNotNull(dialog.createBitmap());
    }
}
