/*
 * Shows a poster dialog with a three-column grid of time-axis items, the user's nickname, a round
 * avatar and a QR code for the share link, and shares a picture of the poster through UMeng.
 * initView looks up the views in contentView, sets up the adapter and wires the click handlers.
 * showTimeAxis loads the items and shows the dialog. Both the share text and the avatar run
 * createBitmap, which captures rootLayout and closes the dialog before the image goes to the share
 * helper. The casts to Activity mean the dialog must be built with an Activity context.
 */
package com.mg.bbz.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.common.UserConst;
import com.mg.bbz.entity.TimeAxisBean;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.adapter.TimeAxisItemAdapter;
import com.mg.bbz.utils.ImageUtil;
import com.mg.bbz.utils.UMengShareHelper;
import com.mg.bbz.utils.umeng.UmengPointClick;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

public class PosterTimeAxisDialog extends BasePostDialog {

    /**
     * Created only in initView, so showTimeAxis needs initView to have run first or setAxisItems
     * is called on null.
     */
    private TimeAxisItemAdapter adapter;
    private RecyclerView recyclerView;
    private TextView shareText;
    /**
     * The view that gets captured as the shared image; the back button and anything else outside
     * it are not captured.
     */
    private ConstraintLayout rootLayout;
    private static final int layoutId = R.layout.dialog_time_line_poster;
    /**
     * Number of grid columns, so nine items fill three rows.
     */
    private static final int spanCount = 3;

    public PosterTimeAxisDialog(Context context) {
        super(context);
    }

    public PosterTimeAxisDialog(Context context, int theme) {
        super(context, theme);
    }


    @Override
    public void initView() {
        rootLayout = contentView.findViewById(R.id.poster_time_line_bmp_root_cl);
        contentView.findViewById(R.id.img_back).setOnClickListener(this::onBackClick);
        recyclerView = contentView.findViewById(R.id.poster_time_line_rv);
        adapter = new TimeAxisItemAdapter(R.layout.item_time_axis);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
        shareText = contentView.findViewById(R.id.poster_time_line_share_tv);
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this path sends the tracking event; the avatar tap shares the same image
                // without it.
                UmengPointClick.trackWechatInvitation(context, "30");
                Bitmap bitmap = createBitmap();
                UMImage image = new UMImage(context, bitmap);
                // If the context is not an Activity, this cast throws ClassCastException.
                UMengShareHelper.INSTANCE.shareImage((Activity) context, image);
            }
        });
        TextView nameTextView = contentView.findViewById(R.id.poster_time_line_user_name_tv);
        nameTextView.setText(UserInfoManager.INSTANCE.getNickName());
        ImageView headIcon = contentView.findViewById(R.id.poster_time_line_headicon_iv);
        GlideApp.with(context).load(UserInfoManager.INSTANCE.getHeadIcon())
                .circleCrop()
                .placeholder(R.mipmap.icon_head_default).into(headIcon);
        // Tapping the avatar is a second way to share, with the same capture-and-share steps as
        // the share text.
        headIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = createBitmap();
                UMImage image = new UMImage(context, bitmap);
                UMengShareHelper.INSTANCE.shareImage((Activity) context,image);
            }
        });
        ImageView imageView = contentView.findViewById(R.id.poster_time_line_qr_iv);
        // The share URL already carries "?version=", so the user id is appended with "&". The code
        // is 400 x 400 px.
        Bitmap qrBitmap = CodeUtils.createImage(
                UserConst.instance.getShareUrl() + "&userId=" + UserInfoManager.INSTANCE.getUserId(),
                400, 400,
                null);
        imageView.setImageBitmap(qrBitmap);

    }


    private void onBackClick(View v) {
        dismiss();
    }

    @Override
    protected Bitmap createBitmap() {
        // Hidden first so the share button is left out of the captured image, then shown again
        // after capture.
        shareText.setVisibility(View.GONE);
        // The capture reflects the views as they are drawn right now, so the grid must already
        // hold its items.
        Bitmap bitmap = ImageUtil.getViewBitmap(rootLayout);
        shareText.setVisibility(View.VISIBLE);
        // Closes the dialog on every capture, so each share also dismisses the poster.
        dismiss();
        return bitmap;
    }

    public void showTimeAxis(List<TimeAxisBean> timeAxisBeans) {
        // A null or empty list returns early, so the dialog is not shown and the adapter keeps its
        // old items.
        if (ObjectUtils.isEmpty(timeAxisBeans)){
            return;
        }
        adapter.setAxisItems(timeAxisBeans);
        show();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
