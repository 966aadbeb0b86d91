/*
 * Activity-sharing poster with a background image loaded from a URL and a QR code drawn from a
 * second URL; showPoster fills both and shows the dialog. The share button renders posterRoot to a
 * bitmap, passes it to the UMeng share helper and closes the dialog two seconds later. Closing
 * notifies the host through callCloseCallback(1) when the host is a WebActivity.
 */
package com.mg.bbz.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.utils.ImageUtil;
import com.mg.bbz.utils.UMengShareHelper;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 来个活动分享海报Dialog
 */
public class DumplingPosterDialog extends BasePostDialog {

    private ConstraintLayout posterRoot;
    private ImageView bgImage;
    private ImageView qrImage;
    private ImageView closeImage;

    private static final int LAYOUT_RES = R.layout.dialog_dumpling_poster;

    public DumplingPosterDialog(Context context) {
        // Passes -1 as the theme rather than using the base CustomDialog default.
        this(context, -1);
    }

    public DumplingPosterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        posterRoot = contentView.findViewById(R.id.dialog_dumpling_poster_root_cl);
        bgImage = contentView.findViewById(R.id.dialog_dumpling_bg_iv);
        qrImage = contentView.findViewById(R.id.dialog_dumpling_qr_iv);
        closeImage = contentView.findViewById(R.id.poster_dumpling_close_iv);
        closeImage.setOnClickListener(v -> {
            onCloseClick(v);
        });
        contentView.findViewById(R.id.dialog_dumpling_share_tv).setOnClickListener(v -> {
            onShareClick(v);
        });
    }

    private void onCloseClick(View view) {
        dismiss();
        // Only a WebActivity host is notified; any other host just sees the dialog close.
        if(context instanceof WebActivity){
            ((WebActivity) context).callCloseCallback(1);
        }
    }

    /**
     * The context must be an Activity because of the cast; the shared image also serves as its own
     * thumbnail.
     */
    private void onShareClick(View view) {
        Bitmap bitmap = createBitmap();
        UMImage umImage = new UMImage(context, bitmap);
        umImage.setThumb(umImage);
        UMengShareHelper.INSTANCE.shareImage((Activity) context,umImage);
        //延时2秒隐藏
        view.postDelayed(() -> dismiss(), 2000);
    }

    @Override
    protected Bitmap createBitmap() {
        // The close button is hidden before rendering so that it is left out of the captured
        // poster.
        closeImage.setVisibility(View.GONE);
        Bitmap bitmap = ImageUtil.getViewBitmap(posterRoot);
        return bitmap;
    }

    public void showPoster(String imgUrl, String qrUrl, String pageQrUrl) {
        // Glide loads the background asynchronously, so it may appear after show; the QR code
        // encodes qrUrl at 400 by 400 pixels with no centre logo.
        GlideApp.with(context).load(imgUrl).centerCrop().into(bgImage);
        qrImage.setImageBitmap(CodeUtils.createImage(qrUrl, 400, 400, null));
        show();
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_RES;
    }
}
