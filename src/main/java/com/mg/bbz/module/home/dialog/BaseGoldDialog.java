/*
 * Base dialog that shows a reward record with an optional native ad and a countdown. bindData
 * supplies the gold record and a prepared ad; loadAd asks AdManager for ad data, and when the
 * manager calls bindAdView the ad is laid out by buildAdView inside the subclass's containers.
 * handleReward then either shows the prepared ad, requests a step video, or just dismisses. The
 * native ad object is shared state: loadAd replaces it, onResume resumes it, and dismissal or a
 * dislike choice destroys it. startCountdown feeds per-second ticks to subclass hooks on the main
 * thread.
 */
package com.mg.bbz.module.home.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mg.bbz.R;
import com.mg.bbz.module.advertisement.AdListener;
import com.mg.bbz.module.advertisement.AdManager;
import com.mg.bbz.module.home.model.DataModel.GetGoldBean;
import com.mg.bbz.utils.LogUtil;
import com.mg.bbz.utils.SizeUtil;
import com.mg.bbz.views.BaseDialog;
import com.ralvatia.lintener.ADBean;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseGoldDialog<T extends ViewDataBinding> extends BaseDialog<T> {
    protected AdManager adManager;
    protected GetGoldBean goldBean;
    protected ICloseCallback closeCallback;
    /**
     * Holds the running countdown so a restart or onDestroy can cancel it before it fires more
     * ticks.
     */
    private Disposable countdownDisposable;
    /**
     * Only set when the bound ad is a NativeUnifiedADData; a TTNativeAd is never stored here, so
     * destroyAd and onResume do nothing for it.
     */
    private NativeUnifiedADData nativeAd;
    protected ADBean adBean;
    private AdListener adListener;
    /**
     * Computed once, on the first buildAdView call, while adWidth is still 0, and then reused by
     * later reloads of the same dialog.
     */
    int adWidth, adHeight;

    public interface ICloseCallback {
        void onDialogClosed(GetGoldBean goldBean);

        void onGoldCollected(GetGoldBean goldBean);
    }

    public void setCloseCallback(ICloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    /**
     * Must be called before loadAd and handleReward: loadAd silently returns on a null goldBean,
     * and handleReward reads goldBean without a null check.
     */
    public void bindData(GetGoldBean goldBean,ADBean adBean) {
        this.goldBean = goldBean;
        this.adBean = adBean;
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops later ticks from calling onCountdownTick or
        // onCountdownEnd on a destroyed dialog.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initAdManager() {
        adManager = new AdManager(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAd != null)
            nativeAd.resume();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the native ad whenever the dialog closes, however it was closed.
        destroyAd();
    }

    LottieAnimationView lottieView;
    /**
     * Reset by loadAd and set by bindAdView, so onAdShow is forwarded only after a view has been
     * built for the current request.
     */
    boolean adLoaded = false;

    protected void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }


    /**
     * Destroys on false only; loadAd passes the isClose flag straight through, so the ad is
     * released when the manager reports false.
     */
    protected void destroyAdIfNotVisible(boolean isVisible) {
        if (!isVisible) {
            destroyAd();
        }
    }


    protected void loadAd() {
        // Clearing the previous ad first means a reload never keeps an old ad object alive next to
        // the new one.
        adLoaded = false;
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (goldBean == null) return;
        if (getAdView() == null) return;
        // The dialog's own ad id comes from goldBean, and the manager fills the container returned
        // by getAdView with whatever bindAdView builds.
        adManager.loadAdData("0", goldBean.getDialogAdID(), getAdView(), goldBean, new AdListener() {

            @Override
            public void onAdEvent(String e) {
                super.onAdEvent(e);
                LogUtil.e("=========================" + e);
                // The event text replaces the download button label when a button exists, then
                // goes to the onAdError hook for subclasses.
                if (downloadButton != null) {
                    downloadButton.setText(e);
                }
                onAdError(e);
            }

            @Override
            public void onAdStateChanged(boolean isClose) {
                super.onAdStateChanged(isClose);
                destroyAdIfNotVisible(isClose);
            }

            @Override
            public ViewGroup bindAdView(Object ad, List<View> observers) {
                adLoaded = true;
                // Pattern type 2 builds a MediaView layout with no image URL, type 1 builds an
                // image layout from getImgUrl; any other type falls through to return null.
                if (ad instanceof NativeUnifiedADData) {
                    nativeAd = (NativeUnifiedADData) ad;
                    LogUtil.log("msg", "当前广告类型================ " + nativeAd.getAdPatternType());
                    if (nativeAd.getAdPatternType() == 2) {
                        setAdTitle(nativeAd.getTitle());
                        return buildAdView("", nativeAd.getDesc(), true, observers, null);
                    } else if (nativeAd.getAdPatternType() == 1) {
                        setAdTitle(nativeAd.getTitle());
                        return buildAdView(nativeAd.getImgUrl(), nativeAd.getDesc(), false, observers, null);
                    }
                } else if (ad instanceof TTNativeAd) {
                    TTNativeAd ttNativeAd = (TTNativeAd) ad;
                    // Uses only the first image, so an empty image list would throw here.
                    TTImage ttImage = (TTImage) ttNativeAd.getImageList().get(0);
                    setAdTitle(ttNativeAd.getTitle());
                    // Passing the TTNativeAd makes buildAdView add the close icon that opens the
                    // dislike dialog.
                    return buildAdView(ttImage.getImageUrl(), ttNativeAd.getDescription(), false, observers, ttNativeAd);
                }
                return null;
            }

            @Override
            public void onAdShow(ADBean adBean) {
                // 仅在已绑定广告视图后才继续处理
                if (adLoaded)
                    super.onAdShow(adBean);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * Type -2 takes the video path; any other type shows the prepared adBean, or just dismisses
     * when there is none.
     */
    protected void handleReward() {
        if (goldBean.getType() != -2) {
            if (adBean == null) {
                dismiss();
            } else {
                showAdBean(adBean);
            }
        } else {
            playVideoStep();
        }
    }

    private void playVideoStep() {
        // Without an injected listener an empty AdListener is used, so the request still runs but
        // no callback reaches this dialog.
        if (adListener != null)
            adManager.requestAd("ad_video_step_change", goldBean, adListener);
        else adManager.requestAd("ad_video_step_change", goldBean, new AdListener() {
        });
        // The dialog closes right after the request, without waiting for any ad result.
        dismiss();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    private void showAdBean(ADBean adBean) {
        if (adBean == null) {
            ToastUtil.showToast("数据获取失败");
            return;
        }
        // Tagging the ad with goldBean lets the listener's callbacks reach the reward record this
        // dialog was showing.
        adBean.setData_tag(goldBean);
        if (adListener != null)
            adManager.showAd(adBean, adListener);
        else
            adManager.showAd(adBean, new AdListener());
        dismiss();
    }

    // ==============================================================
    // 抽象方法 / 可覆写方法（子类差异）
    // ==============================================================

    /**
     * 广告容器 View。
     */
    protected abstract ViewGroup getAdView();

    /**
     * The LinearLayout that buildAdView clears and fills; getAdView is the container handed back
     * to the ad manager.
     */
    protected abstract LinearLayout getAdLayout();

    /**
     * 广告宽度（px）。
     */
    protected abstract int getAdWidth();

    protected boolean hasLottieAnimation() {
        return true;
    }

    /**
     * 倒计时，传入总秒数。
     */
    protected void startCountdown(long totalSeconds) {
        // Starting a new countdown cancels any one already running, so two timers never drive the
        // same hooks.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // For totalSeconds 3, interval emits 0, 1, 2 one second apart, map turns them into 2, 1,
        // 0, and take(3) then completes and calls onCountdownEnd; with 0 it completes at once with
        // no ticks. An error also ends in onCountdownEnd.
        countdownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(totalSeconds)
                .map(tick -> totalSeconds - tick - 1)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        onCountdownTick(time);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onCountdownEnd();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        onCountdownEnd();
                    }
                });
    }

    /**
     * 倒计时每秒回调（默认空实现，子类可选择覆盖）
     */
    protected void onCountdownTick(long time) {
    }

    /**
     * 倒计时结束或出错时回调（默认空实现，子类可选择覆盖）
     */
    protected void onCountdownEnd() {
    }


    TextView downloadButton = null;
    /**
     * Subclasses set this before the ad view is built; it is read only in buildAdView.
     */
    protected boolean showDownloadButton = false;

    private void addLottieAnimation(FrameLayout frameLayout, int height) {
        // The animation gets the ad height and is inserted at index 0 so it sits behind the ad
        // image in the frame.
        lottieView = new LottieAnimationView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height);
        lottieView.setLayoutParams(layoutParams);
        lottieView.setImageAssetsFolder("anim/dialog_sdk_ad/images");
        lottieView.setAnimation("anim/dialog_sdk_ad/data.json");
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.playAnimation();
        frameLayout.addView(lottieView,0);
    }


    protected boolean shouldShowDetailRow() {
        return true;
    }

    /**
     * 清空广告容器并显示。
     */
    private void resetAdLayout(LinearLayout adLayout) {
        // Dropping the old button reference stops onAdEvent from writing to a button that is about
        // to be removed.
        downloadButton = null;
        adLayout.removeAllViews();
        adLayout.setVisibility(View.VISIBLE);
    }


    protected void setAdTitle(String t) {
    }

    /**
     * 添加底部“查看详情”行（右侧按钮，左侧描述文字）。
     */
    private void addDetailRow(LinearLayout adLayout, String tvSkipStr, List<View> observers) {
        // Weight 1 lets the description take the width left over after the fixed 88x32 dp detail
        // button, capped at two lines.
        TextView textView = new TextView(activity);
        textView.setTextSize(14);
        textView.setLineSpacing(5f, 1f);
        textView.setMaxLines(2);
        int textColor = Color.parseColor("#6D6F73");
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(tvSkipStr);
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        textLayoutParams.weight = 1;
        textView.setLayoutParams(textLayoutParams);

        TextView lookDetail = new TextView(context);
        lookDetail.setText("查看详情");
        lookDetail.setTypeface(Typeface.DEFAULT_BOLD);
        lookDetail.setTextColor(textColor);
        lookDetail.setTextSize(14);
        lookDetail.setBackgroundResource(R.drawable.bg_look_detail);
        lookDetail.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams detailLayoutParams = new LinearLayout.LayoutParams(
                SizeUtil.dp2px(context, 88.0), SizeUtil.dp2px(context, 32.0));
        int margin = SizeUtil.dp2px(context, 4.0);
        // With a 4 dp unit this gives 8 dp to the left of the button and 4 dp above and below it.
        detailLayoutParams.setMargins(margin * 2, margin, 0, margin);
        lookDetail.setLayoutParams(detailLayoutParams);

        LinearLayout bottomLayout = new LinearLayout(context);
        bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The row gets 8 dp left, 4 dp right and 12 dp bottom margin.
        bottomParams.setMargins(2 * margin, 0, margin, margin * 3);
        bottomLayout.setLayoutParams(bottomParams);
        bottomLayout.addView(textView);
        bottomLayout.addView(lookDetail);

        // Both views are handed back through the list supplied by the ad manager, next to the
        // media views added later.
        observers.add(textView);
        observers.add(lookDetail);
        // The row is added before the ad frame, so it comes first in adLayout's child order.
        adLayout.addView(bottomLayout);
    }

    /**
     * 构建广告视图。
     */
    private ViewGroup buildAdView(String adImage, String tvSkipStr, boolean isPartialAd, List<View> observers, TTNativeAd ttNativeAd) {
        LinearLayout adLayout = getAdLayout();
        resetAdLayout(adLayout);

        // A width of 960 px gives a 16:9 height of 540 px; a MATCH_PARENT width (-1) makes the
        // height MATCH_PARENT too instead of a negative product.
        if (adWidth == 0) {
            adWidth = getAdWidth();
            if (adWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                adHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                adHeight = (int) (adWidth * 9f / 16f);
            }
        }
        LogUtil.e("测量后的宽高============= " + adWidth + "  height==  " + adHeight);
        if (shouldShowDetailRow()) {
            addDetailRow(adLayout, tvSkipStr, observers);
        }
        FrameLayout frameLayout = new FrameLayout(context);
        LinearLayout.LayoutParams fsLayoutParams;
        // The frame fills the parent's height only in the full-size case; otherwise it wraps its
        // media.
        if (adWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            fsLayoutParams = new LinearLayout.LayoutParams(adWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            fsLayoutParams = new LinearLayout.LayoutParams(adWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        fsLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        frameLayout.setLayoutParams(fsLayoutParams);


        if (isPartialAd) {
            // The MediaView takes the full width and the computed height, and carries the tag
            // "mediaView".
            LinearLayout.LayoutParams mediaLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
            MediaView mediaView = new MediaView(activity);
            mediaView.setTag("mediaView");
            mediaView.setLayoutParams(mediaLayoutParams);
            observers.add(mediaView);
            frameLayout.addView(mediaView);
        } else {
            // With the animation the offset is 1 dp, else 0. At 3 px per dp and height 540, the
            // image is 540 - 18 = 522 px tall with 9 px above and below, so it still fills 540 px
            // and the animation shows 15 px at each side.
            int offset = 0;
            if (hasLottieAnimation()) {
                offset = SizeUtil.dp2px(context, 1.0);
                addLottieAnimation(frameLayout, adHeight);
            }
            LinearLayout.LayoutParams imageLayoutParams;
            if (adHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight - offset * 6);
            }
            imageLayoutParams.setMargins(5 * offset, 3 * offset, 5 * offset, 3 * offset);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(imageLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The image is decoded at 300x300 with 6 dp rounded corners and then stretched to the
            // view by FIT_XY.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtil.dp2px(context, 6.0)))
                    .override(300, 300);
            Glide.with(context).load(adImage).apply(options).into(imageView);
            observers.add(imageView);
            frameLayout.addView(imageView);
        }

        if (ttNativeAd != null) {
            ImageView imageView = new ImageView(context);
            FrameLayout.LayoutParams flLayoutParams = new FrameLayout.LayoutParams(
                    SizeUtil.dp2px(context, 18.0), SizeUtil.dp2px(context, 18.0));
            // The 18 dp close icon sits in the frame's top-right corner, 10 dp from both edges.
            int margin = SizeUtil.dp2px(context, 10.0);
            flLayoutParams.setMargins(0, margin, margin, 0);
            flLayoutParams.gravity = Gravity.RIGHT;
            imageView.setImageResource(R.mipmap.icon_close_ad);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TTAdDislike ttAdDislike = ttNativeAd.getDislikeDialog(activity);
                    ttAdDislike.showDislikeDialog();
                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int i, String s) {
                            // Picking a dislike reason hides the whole container, clears the built
                            // views and destroys any stored native ad, since false always triggers
                            // destroyAd.
                            getAdView().setVisibility(View.GONE);
                            getAdLayout().removeAllViews();
                            destroyAdIfNotVisible(false);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
            frameLayout.addView(imageView, flLayoutParams);
        }

        adLayout.addView(frameLayout);
        // The hook runs before the download button is created, so the list it sees does not yet
        // hold that button.
        onAdViewsCreated(observers);

        if (showDownloadButton) {
            downloadButton = new TextView(context);
            // The button is 270x48 dp, centred 10 dp below the ad frame, and its label can later
            // be replaced by onAdEvent.
            int buttonHeight = SizeUtil.dp2px(context, 48.0);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    SizeUtil.dp2px(context, 270.0),
                    buttonHeight);
            buttonParams.setMargins(0, SizeUtil.dp2px(context, 10.0), 0, 0);
            buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
            downloadButton.setTextColor(Color.WHITE);
            downloadButton.setBackgroundResource(R.drawable.bg_btn_green_circle);
            downloadButton.setGravity(Gravity.CENTER);
            downloadButton.setText("立即下载");
            downloadButton.setTextSize(18);
            downloadButton.setTypeface(Typeface.DEFAULT_BOLD);
            adLayout.addView(downloadButton, buttonParams);
            observers.add(downloadButton);
        }
        // Returns the outer container from getAdView, not adLayout, as the view the manager
        // registers.
        return getAdView();
    }

    /**
     * 广告布局构建完成后的回调，子类可覆写以处理各自的子视图。
     */
    protected void onAdViewsCreated(List<View> observers) {
        // 子类覆写
    }

    /**
     * 广告回调消息时调用，不同子类可选择性覆写。
     */
    protected void onAdError(String e) {
        // 子类可覆写
    }

    /**
     * 子类可覆写。
     */
    public void onDialogReady() {
    }
}
