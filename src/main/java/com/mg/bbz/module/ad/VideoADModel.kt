/*
 * Loads and shows video ads from the bytedance openadsdk for one host activity: incentiveAD plays
 * a rewarded video and reports its outcome over EventBus, while fullVideoAD plays a full-screen
 * video and finishes the activity when it closes or is skipped. Both methods take the same steps
 * in order: get the shared ad manager, request permissions, create a native loader bound to the
 * activity, build an AdSlot sized to the display, then load and show from inside the load
 * callback. The activity given to the constructor is kept for the model's lifetime and used for
 * measuring, showing and finishing. One private download flag is shared by every rewarded-ad
 * download listener.
 */
package com.mg.bbz.module.ad

import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.erongdu.wireless.tools.utils.ToastUtil
import com.mg.bbz.common.TTAdManagerHolder
import com.mg.bbz.module.evenbus.EventADSuccess
import com.mg.bbz.module.evenbus.EventH5GoVideoSuccess
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.fenbenex.base.utils.logcat
import loan.lifecycle.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * View model whose ad calls all act on the single activity it was built with.
 */
class VideoADModel : BaseViewModel {
    /**
     * Strong reference to the host activity, used for display metrics, creating the loader,
     * showing ads and calling finish.
     */
    private val act: AppCompatActivity

    constructor(act: AppCompatActivity) : super() {
        this.act = act
    }

    /**
     * 加载激励视频广告
     */
    fun incentiveAD(adId: String?, type: Int, bean: Any?) {
        //创建TTAdNative对象,用于调用广告请求接口
        val phone = DisplayMetrics()
        // Fills phone with the display's pixel width and height, which become the accepted image
        // size of the slot.
        act.windowManager.defaultDisplay.getMetrics(phone)

        val mTTAdManager = TTAdManagerHolder.get()
        // The permission request comes before createAdNative, so the loader is created after any
        // prompt has been triggered.
        TTAdManagerHolder.get().requestPermissionIfNecessary(act)
        val mTTAdNative = mTTAdManager.createAdNative(act)
        val adSlot =
            AdSlot.Builder().setCodeId(adId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(phone.widthPixels, phone.heightPixels)
                .setRewardName("视频解锁") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(TTAdConstant.VERTICAL) //视频的播放方向：竖屏
                .build()
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // A load failure only logs and toasts; no EventADSuccess or H5 event is posted for
            // this request.
            override fun onError(code: Int, message: String?) {
                "incentiveAD message $message errorcode=$code 广告id =$adId".logcat()
                // message is nullable, and toString on null yields the text "null", so the toast
                // still shows something.
                ToastUtil.show(message.toString())
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            override fun onRewardVideoCached() {

            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // A new listener is built for each loaded ad, so the reward state below belongs to
                // this load only.
                ad?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    // Starts false and becomes true only through onRewardVerify; its value at
                    // close time decides the reported result.
                    private var rewardVerified = false

                    override fun onAdShow() {
                        "incentiveAD --onAdShow".logcat()
                    }

                    override fun onAdVideoBarClick() {
                        "incentiveAD --onAdVideoBarClick".logcat()
                        when (type) {
                            1 -> {
                            }
                        }
                    }

                    override fun onAdClose() {
                        "incentiveAD --onAdClose".logcat()
                        // Types 1, 2, 4 and 5 post EventADSuccess only when bean is a GetGoldBean,
                        // type 3 posts the H5 event, and any other type posts nothing. Example:
                        // type 3 after a verified reward posts EventH5GoVideoSuccess(true).
                        when (type) {
                            1, 2, 5, 4 -> { //发放金币
                                if (bean != null) {
                                    if (bean is GetGoldBean) {
                                        "incentiveAD --onAdClose====================".logcat()
                                        // The event carries the verification result, the bean's
                                        // gold and the type; firstValue takes the bean id, and
                                        // message is overwritten only when taskType is non-null,
                                        // otherwise it keeps the event's own default.
                                        val vent = EventADSuccess(rewardVerified, bean!!.gold, type)
                                        vent.firstValue = bean!!.id
                                        if (bean!!.taskType != null) {
                                            vent.message = bean!!.taskType
                                        }
                                        EventBus.getDefault().post(vent)
                                    }
                                }
                            }
                            3 -> { //H5看视频获取金币
                                EventBus.getDefault().post(EventH5GoVideoSuccess(rewardVerified))
                            }
                        }
                    }

                    override fun onVideoComplete() {
                        "incentiveAD --onVideoComplete".logcat()
                    }

                    // A playback error posts EventADSuccess with false for the same types,
                    // whatever rewardVerified holds, and copies no taskType; the toast then asks
                    // the user to retry.
                    override fun onVideoError() {
                        when (type) {
                            1, 2, 5, 4 -> { //发放金币
                                if (bean != null) {
                                    if (bean is GetGoldBean) {
                                        val vent = EventADSuccess(false, bean!!.gold, type)
                                        vent.firstValue = bean!!.id
                                        EventBus.getDefault().post(vent)
                                    }
                                }
                            }
                        }
                        "incentiveAD --onVideoError".logcat()
                        ToastUtil.show("视频加载失败，请重试!")
                    }

                    // Only a true verification changes state; a later false call does not clear an
                    // earlier true.
                    override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?
                    ) {
                        //奖励的验证回调：rewardVerify，是否有效，rewardAmount为奖励的数量，rewardName为奖励的名称
                        if (rewardVerify) {
                            rewardVerified = true
                        }
                    }

                    override fun onSkippedVideo() {
                        "incentiveAD --onSkippedVideo".logcat()
                    }
                })
                // Download callbacks fire for ads that promote an app download; here they only log
                // and update the shared flag.
                if (ad != null) {
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        override fun onIdle() {
                            // This flag lives on the view model, not the listener, so it is shared
                            // across all rewarded loads.
                            hasShowDownloadActive = false
                            "incentiveAD --onIdle".logcat()
                        }

                        override fun onDownloadFinished(
                                totalBytes: Long,
                                fileName: String?,
                                appName: String?
                        ) {
                            "incentiveAD --onDownloadFinished".logcat()
                        }

                        override fun onInstalled(fileName: String?, appName: String?) {
                            "incentiveAD --onInstalled".logcat()
                        }

                        override fun onDownloadFailed(
                                totalBytes: Long,
                                currBytes: Long,
                                fileName: String?,
                                appName: String?
                        ) {
                            "incentiveAD --onDownloadFailed".logcat()
                        }

                        override fun onDownloadActive(
                                totalBytes: Long,
                                currBytes: Long,
                                fileName: String?,
                                appName: String?
                        ) {
                            "incentiveAD --onDownloadActive".logcat()
                            if (!hasShowDownloadActive) {
                                hasShowDownloadActive = true
                            }
                        }

                        override fun onDownloadPaused(
                                totalBytes: Long,
                                currBytes: Long,
                                fileName: String?,
                                appName: String?
                        ) {
                            "incentiveAD --onDownloadPaused".logcat()
                        }
                    })
                }
                // The ad is shown as soon as its material loads, without waiting for
                // onRewardVideoCached, so playback may stream from the network.
                if (ad != null) {
                    ad.showRewardVideoAd(
                            act,
                            TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                            "scenes_test"
                    )
                }
            }
        })

    }

    /**
     * 加载全屏视频广告
     */
    fun fullVideoAD(adId: String?) {
        // Same setup order as incentiveAD, but the slot carries no reward name, amount, user id or
        // media extra.
        val mTTAdManager = TTAdManagerHolder.get()
        TTAdManagerHolder.get().requestPermissionIfNecessary(act)
        val mTTAdNative = mTTAdManager.createAdNative(act)
        val phone = DisplayMetrics()
        act.windowManager.defaultDisplay.getMetrics(phone)
        val adSlot = AdSlot.Builder()
            .setCodeId(adId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(phone.widthPixels, phone.heightPixels)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
        mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            // On load failure the host activity is not finished, so it stays open.
            override fun onError(code: Int, message: String?) {
                "fullVideoAD --onError $code   $message  广告id=$adId".logcat()
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                if (ad != null) {
                    ad.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            "fullVideoAD --onAdShow".logcat()
                        }

                        override fun onAdVideoBarClick() {
                            "fullVideoAD --onAdVideoBarClick".logcat()
                        }

                        // Closing the ad finishes the host activity; skipping does the same, so
                        // either exit path leaves the screen.
                        override fun onAdClose() {
                            "fullVideoAD --onAdClose".logcat()
                            act.finish()
                        }

                        override fun onVideoComplete() {
                            "fullVideoAD --onVideoComplete".logcat()
                        }

                        override fun onSkippedVideo() {
                            "fullVideoAD --onSkippedVideo".logcat()
                            act.finish()
                        }
                    })
                    if (ad != null) {
                        // Shown right after load with the game-gift-bonus scene and no custom
                        // scene name.
                        ad.showFullScreenVideoAd(
                            act,
                            TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                            null
                        )
                    }
                }
            }

            override fun onFullScreenVideoCached() {
                "fullVideoAD --onFullScreenVideoCached".logcat()
            }
        })
    }

    /**
     * Set true by the first onDownloadActive and reset by onIdle; it is initialised at
     * construction even though it is declared after the methods.
     */
    private var hasShowDownloadActive = false
}
