/*
 * Shows a check-in poster built from a SignPosterBean: a blurred, tinted backdrop, a copy of the
 * same image with rounded top corners inside the capture area, the date, weekday, cumulative days,
 * sign icon, description and a QR code. showPoster stores the bean, using an empty bean in place
 * of null, fills every view through setupWindow, then shows the dialog and sets its enter
 * animation. Tapping the bottom share area captures bmpRootLayout, shares it through UMeng,
 * reports make-up check-ins and closes the dialog two seconds later. setupWindow uses the views
 * found in initView, so initView must run before showPoster.
 */
package com.mg.bbz.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenbenex.base.utils.glide.BlurTransformation;
import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.common.UserConst;
import com.mg.bbz.entity.SignPosterBean;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.utils.ColorFilterTransformation;
import com.mg.bbz.utils.FormatUtil;
import com.mg.bbz.utils.ImageUtil;
import com.mg.bbz.utils.RoundedCornersTransformation;
import com.mg.bbz.utils.SizeUtil;
import com.mg.bbz.utils.UMengShareHelper;
import com.mg.bbz.utils.umeng.UmengPointClick;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SignPosterDialog extends BasePostDialog {
    private ImageView bmpBgImage, bgImage, tagImage, qrImage;
    private Group signGroup;
    private ConstraintLayout bmpRootLayout;
    private TextView dayText, yearMonthText, weekdayText,
            cumulativeDaysText, timeText, titleText, descText, wxShareText;
    private static final int layoutId = R.layout.dialog_sign_poster;
    /**
     * Set only in showPoster and never null after that; hasNoCumulativeDays, getQrUrl and
     * reportSignClick read it without a check, so they rely on showPoster having run.
     */
    private SignPosterBean posterBean;

    public SignPosterDialog(Context context) {
        super(context);
    }

    public SignPosterDialog(Context context, int theme) {
        super(context, theme);
    }


    @Override
    public void initView() {
        bgImage = contentView.findViewById(R.id.poster_sign_bg_iv);
        bmpRootLayout = contentView.findViewById(R.id.poster_sign_bmp_root_cl);
        signGroup = contentView.findViewById(R.id.poster_sign_group);
        bmpBgImage = contentView.findViewById(R.id.poster_sign_bmp_bg_iv);
        contentView.findViewById(R.id.poster_sign_close_iv).setOnClickListener(this::onCloseClick);
        dayText = contentView.findViewById(R.id.poster_sign_day_tv);
        yearMonthText = contentView.findViewById(R.id.poster_sign_year_month_tv);
        weekdayText = contentView.findViewById(R.id.poster_sign_weekday_tv);
        cumulativeDaysText = contentView.findViewById(R.id.poster_sign_cumulative_days_tv);
        timeText = contentView.findViewById(R.id.poster_sign_time_tv);
        titleText = contentView.findViewById(R.id.poster_sign_title_tv);
        tagImage = contentView.findViewById(R.id.poster_sign_tag_iv);
        descText = contentView.findViewById(R.id.poster_sign_des_tv);
        qrImage = contentView.findViewById(R.id.poster_sign_qr_iv);
        wxShareText = contentView.findViewById(R.id.poster_sign_wx_share_tv);
        ConstraintLayout shareLayout = contentView.findViewById(R.id.poster_sign_bottom_share_cl);
        // The whole bottom layout takes the tap, not just the text label inside it.
        shareLayout.setOnClickListener(this::onShareClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onShareClick(View v) {
        // 生成图片
        Bitmap bitmap = createBitmap();
        UMImage image = new UMImage(context, bitmap);
        // The thumbnail is built from the same bitmap as the full image.
        image.setThumb(new UMImage(context,bitmap));
        // 直接调用分享
        UMengShareHelper.INSTANCE.shareImage((Activity) context, image);
        reportSignClick();
        // createBitmap here does not dismiss, so the poster stays open while the share sheet
        // appears and is closed 2000 ms later through the clicked view's handler.
        v.postDelayed(this::dismiss, 2000);

    }

    @Override
    protected Bitmap createBitmap() {
        // Captures only bmpRootLayout as it is currently drawn, so the close button and share bar
        // are left out only if they lie outside it.
        return ImageUtil.getViewBitmap(bmpRootLayout);
    }

    public void showPoster(SignPosterBean posterBean) {
        //1.设置数据
        if (posterBean == null) {
            // Replacing null with an empty bean lets setupWindow and the helpers call getters
            // without null checks.
            posterBean = SignPosterBean.Companion.empty();
        }
        this.posterBean = posterBean;
        //2.填充视图
        setupWindow();
        show();
        Window window = getWindow();
        if (window != null) {
            // The animation is set after show() and only when the dialog has a window.
            window.setWindowAnimations(R.style.SignPosterEnterAnimation);
        }

    }

    private void setupWindow() {
        //背景
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new BlurTransformation(25, 1), new ColorFilterTransformation(context, Color.parseColor("#60090909")));
        if (this.posterBean != null && posterBean.getBgImgUrl() != null) {
            GlideApp.with(context).load(posterBean.getBgImgUrl()).apply(RequestOptions.bitmapTransform(transformation)).into(bgImage);

        }
        //bmp 背景
        MultiTransformation multiTransformation = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(context, SizeUtil.dp2px(context, 12.0), 0, RoundedCornersTransformation.CornerType.TOP)
        );
        GlideApp.with(context).load(posterBean.getBgImgUrl()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(bmpBgImage);

        // 解析日期字符串
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStr = posterBean.getNowTime();
        Date date = null;
        try {
            date = sdf.parse(timeStr);
        } catch (ParseException e) {
            date = new Date();
        }

        // 获取日历实例
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 提取年月日
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so the +1 turns index 2 into month 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        dayText.setText(FormatUtil.INSTANCE.padNumber(day, 2));
        // Shown as the year, a slash and the month padded to width 2 by FormatUtil.padNumber.
        yearMonthText.setText(String.format(Locale.getDefault(), "%d/%s", year, FormatUtil.INSTANCE.padNumber(month, 2)));

        // 计算星期几

        String weekdayName;
        weekdayName = getWeekdayName(dayOfWeek);
        weekdayText.setText(weekdayName);

        // 没有累计打卡天数时都隐藏
        if (hasNoCumulativeDays()) {
            // INVISIBLE rather than GONE keeps the group's space in the layout, so the views
            // around it do not move.
            signGroup.setVisibility(View.INVISIBLE);
        } else {
            signGroup.setVisibility(View.VISIBLE);
            // 累计打卡天数
            SpanUtils spanUtils = new SpanUtils();
            // The day count is drawn at 32 and the unit "天" at 14; the true flag makes these
            // scaled units rather than raw pixels.
            spanUtils.append((CharSequence) posterBean.getCumulativeDays()).setFontSize(32, true)
                    .append((CharSequence) "天").setFontSize(14, true);
            cumulativeDaysText.setText(spanUtils.create());
            // 打卡时间
            timeText.setText(posterBean.getSignTime());
            // 打卡标题
            titleText.setText(posterBean.getSignTitle());
        }
        // 图标
        GlideApp.with(context).load(posterBean.getSignImgUrl()).into(tagImage);
        //2.生成二维码
        Bitmap qrBitmap = CodeUtils.createImage(getQrUrl(),
                400, 400,
                null);
        qrImage.setImageBitmap(qrBitmap);
        // 描述
        descText.setText(posterBean.getSignDesc());
        // 是否是补卡: "0" 为补卡
        wxShareText.setText("0".equals(posterBean.isMakeUp()) ? "分享即可补卡成功" : "微信分享");
    }

    private boolean hasNoCumulativeDays() {
        // Null, "" and "0" all count as no days, so "0" hides the group and "5" shows it; a value
        // like "00" still counts as having days.
        return TextUtils.isEmpty(posterBean.getCumulativeDays()) || "0".equals(posterBean.getCumulativeDays());
    }

    // 连接
    private String getQrUrl() {
        if (TextUtils.isEmpty(posterBean.getQrShareUrl())) {
            return UserConst.instance.getShareOpenPageUrl() + "&userId=" + UserInfoManager.INSTANCE.getUserId();
        } else {
            return posterBean.getQrShareUrl();
        }

    }

    // 埋点
    private void reportSignClick() {
        // Only make-up shares are reported, keyed by the bean's activity id; ordinary shares send
        // no event.
        if ("0".equals(posterBean.isMakeUp())) {
            UmengPointClick.trackMakeUp(posterBean.getActivityId());
        }


    }

    /**
     * Maps the seven Calendar weekday constants, SUNDAY through SATURDAY, to Chinese weekday
     * names; any other value gets an error label instead of throwing.
     */
    private String getWeekdayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "星期天";
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
            default:
                return "日期获取异常";
        }
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
