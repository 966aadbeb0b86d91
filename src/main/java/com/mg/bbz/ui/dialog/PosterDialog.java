/*
 * Invite-friends poster. initView fills the invite code and a QR code encoding the share URL with
 * "&userId=" and the user id appended. setStatValues fills the step and exercise-day texts.
 * createBitmap captures the whole contentView and closes the dialog.
 */
package com.mg.bbz.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.bbz.R;
import com.mg.bbz.common.UserConst;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.utils.ImageUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 邀请好友分享海报Dialog
 */
public class PosterDialog extends BasePostDialog {

    private TextView stepValueText;
    private TextView exerciseDaysText;

    private static final int LAYOUT_RES = R.layout.dialog_share_poster;


    public PosterDialog(Context context) {
        super(context);
    }

    public PosterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        stepValueText = contentView.findViewById(R.id.invite_poster_today_step_value_tv);
        exerciseDaysText = contentView.findViewById(R.id.invite_poster_today_exercise_days_value_tv);

        ImageView qrCodeImg = contentView.findViewById(R.id.invite_poster_qr_iv);
        TextView sharecodeTv = contentView.findViewById(R.id.invite_poster_code_value_tv);
        sharecodeTv.setText(UserInfoManager.INSTANCE.getInviteCode());
        String shareUrl = UserConst.instance.getShareUrl() + "&userId=" + UserInfoManager.INSTANCE.getUserId();
        Bitmap bitmap = CodeUtils.createImage(shareUrl, 400, 400, null);
        qrCodeImg.setImageBitmap(bitmap);
    }

    @Override
    public Bitmap createBitmap() {
        // Capturing and closing happen together, so the stats must be set before this is called,
        // and each call closes the poster.
        Bitmap bitmap = ImageUtil.getViewBitmap(contentView);
        dismiss();
        return bitmap;
    }

    /**
     * The views are looked up during construction, so this works before show as well as after.
     */
    public void setStatValues(String stepValue, String exerciseDaysValue) {
        stepValueText.setText(stepValue);
        exerciseDaysText.setText(exerciseDaysValue);
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_RES;
    }
}
