/*
 * Invitation poster that shares itself. showPoster loads the background, draws the QR code and
 * shows the dialog, and a delayed task then renders the whole contentView, hands it to the UMeng
 * share helper with the optional listener and closes the dialog two seconds later.
 */
package com.mg.bbz.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.utils.ImageUtil;
import com.mg.bbz.utils.UMengShareHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class InviteActivityPosterDialog extends BasePostDialog {

    private ImageView bgImage;
    private ImageView qrImage;
    private static final int LAYOUT_RES = R.layout.dialog_share_poster_invite_activity;
    /**
     * Stays null unless the listener constructor is used; it is passed to the share helper
     * unchanged.
     */
    private UMShareListener shareListener;
    private static final long DELAY_MS = 1500L;

    public InviteActivityPosterDialog(Context context) {
        this(context, -1);
    }

    public InviteActivityPosterDialog(Context context, UMShareListener listener) {
        this(context, -1);
        this.shareListener = listener;
    }

    public InviteActivityPosterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        bgImage = contentView.findViewById(R.id.invite_activity_share_poster_bg_iv);
        qrImage = contentView.findViewById(R.id.invite_activity_share_poster_qr_iv);
    }

    @Override
    public Bitmap createBitmap() {
        // Captures the entire contentView rather than one inner root layout.
        Bitmap bitmap = ImageUtil.getViewBitmap(contentView);
        return bitmap;
    }

    /**
     * The QR code carries the round app logo in its centre. Sharing starts on its own DELAY_MS
     * (1.5 s) after show, with no tap needed, unless the poster was closed by then.
     */
    public void showPoster(String imgUrl, String qrUrl) {
        GlideApp.with(context).load(imgUrl).centerCrop().into(bgImage);
        // The logo resource must resolve to a BitmapDrawable for this cast to succeed.
        Bitmap logoBit = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_logo_round)).getBitmap();
        qrImage.setImageBitmap(CodeUtils.createImage(qrUrl, 400, 400, logoBit));
        show();
        qrImage.postDelayed(()->{
            sharePoster();
        },DELAY_MS);
    }

    private void sharePoster() {
        // The delayed task still runs after the poster is closed; this check turns that run into a
        // no-op.
        if (!isShowing()) return;
        Bitmap bitmap = createBitmap();
        UMImage umImage = new UMImage(context, bitmap);
        umImage.setThumb(umImage);
        // The context must be an Activity for this cast.
        UMengShareHelper.INSTANCE.shareImageWithListener((Activity) context,umImage,shareListener);
        //延时2秒隐藏
        qrImage.postDelayed(this::dismiss, 2000);
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_RES;
    }
}
