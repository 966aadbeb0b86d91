/*
 * Medal poster dialog. initView fills the user's nickname, round avatar and an invite QR code, and
 * showMedal adds the medal icon, title and award text and then shows the dialog. The share button
 * logs a tracking event, renders posterRoot without the share button and passes the image to the
 * UMeng share helper. createBitmap also closes the dialog.
 */
package com.mg.bbz.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.common.UserConst;
import com.mg.bbz.entity.MedalDetailBean;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.utils.ImageUtil;
import com.mg.bbz.utils.UMengShareHelper;
import com.mg.bbz.utils.umeng.UmengPointClick;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 奖章海报Dialog
 */
public class PosterMedalDialog extends BasePostDialog {

    private static final int LAYOUT_RES = R.layout.dialog_medal_poster;
    /**
     * This is the layout that createBitmap captures; views outside it do not appear in the shared
     * image.
     */
    private ConstraintLayout posterRoot;
    private ImageView medalIcon;
    private TextView medalTitle;
    private TextView getTimeText;
    private TextView shareButton;

    public PosterMedalDialog(Context context) {
        super(context);

    }

    public PosterMedalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        posterRoot = contentView.findViewById(R.id.poster_medal_bmp_root_cl);
        // The back image only closes the dialog.
        contentView.findViewById(R.id.img_back).setOnClickListener(v -> {
            onBackClick(v);
        });
        medalIcon = contentView.findViewById(R.id.poster_medal_icon_iv);
        medalTitle = contentView.findViewById(R.id.poster_medal_title_tv);
        getTimeText = contentView.findViewById(R.id.poster_medal_get_time_tv);
        TextView nameTxt = contentView.findViewById(R.id.poster_medal_name_tv);
        nameTxt.setText(UserInfoManager.INSTANCE.getNickName());
        shareButton = contentView.findViewById(R.id.poster_medal_share_tv);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked first; createBitmap then renders the poster and closes the
                // dialog before the share helper receives the image.
                UmengPointClick.trackWechatInvitation(context,"30");
                UMengShareHelper.INSTANCE.shareImage((Activity) context,new UMImage(context,createBitmap()));
            }
        });
        //头像
        ImageView headImage = contentView.findViewById(R.id.poster_medal_head_iv);
        String headUrl = UserInfoManager.INSTANCE.getHeadIcon();
        // circleCrop makes the avatar round, and the default head icon shows while the URL loads.
        GlideApp.with(context).load(headUrl).circleCrop().placeholder(R.mipmap.icon_head_default).into(headImage);
        //二维码
        ImageView qrImg = contentView.findViewById(R.id.poster_medal_qr_iv);
        // Same URL form as the invite poster: the share URL already carries "?version=", so the
        // id follows as "&userId=".
        String shareUrl = UserConst.instance.getShareUrl() + "&userId=" + UserInfoManager.INSTANCE.getUserId();
        qrImg.setImageBitmap(CodeUtils.createImage(shareUrl,400,400,null));
    }

    private void onBackClick(View view) {
        dismiss();
    }

    @Override
    protected Bitmap createBitmap() {
        // The share button is hidden only while the bitmap is captured and is shown again at once,
        // so it never appears in the shared image.
        shareButton.setVisibility(View.GONE);
        Bitmap bitmap = ImageUtil.getViewBitmap(posterRoot);
        shareButton.setVisibility(View.VISIBLE);
        dismiss();
        return bitmap;
    }

    public void showMedal(MedalDetailBean bean) {
        GlideApp.with(context).load(bean.getIconUrl()).into(medalIcon);
        medalTitle.setText(bean.getTitle());

        // getCreateDay is inserted unchanged into the award sentence, so the date shows in
        // whatever format the bean holds; the icon loads asynchronously and may appear after show.
        getTimeText.setText(String.format("于%s获得这枚勋章", bean.getCreateDay()));
        show();
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_RES;
    }
}
