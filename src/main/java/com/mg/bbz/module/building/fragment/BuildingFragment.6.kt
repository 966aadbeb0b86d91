package com.mg.bbz.module.building.fragment

import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.entity.MouseBaseInfo
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.entity.SpecialLevelUpGuideBean
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.building.bean.ActSignBean
import com.mg.bbz.module.building.bean.GoldInfoBean
import com.mg.bbz.module.building.bean.LessCoinBean
import com.mg.bbz.module.building.dialog.ConversionDialog
import com.mg.bbz.module.building.dialog.ConversionNextDialog
import com.mg.bbz.module.building.dialog.LikeDialog
import com.mg.bbz.module.building.dialog.MaxNumDialog
import com.mg.bbz.module.building.model.BuildingViewModel
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.module.home.model.DataModel.InviteActivityBean
import com.mg.bbz.entity.HorseAllData
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.utils.UMengShareHelper
import com.mg.bbz.utils.chris.log.Chrisl
import com.mg.phonecall.databinding.FragmentBuildingBinding
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.fenbenex.base.utils.ImageUtilsKt
import java.io.File
import java.net.URL

class BuildingFragment : BaseFragment<FragmentBuildingBinding>(), View.OnClickListener {

    companion object {
    }

    private var vibrator: Vibrator? = null
    private var pendingCount = 0
    private var maxGold = 0
    private var luckyCount = 0
    private var cachedText: String? = null
    private var cachedAmount: String? = null
    private var actSignInfo: ActSignBean? = null
    /** 用于判断30分钟内是否需要展示引导手势 */
    private var lastClickTime = 0L

    private var mouseBaseInfo: MouseBaseInfo? = null
    private var lessCoinInfo: LessCoinBean? = null
    private var assistanceEnabled = false
    private var levelUpStep = 0
    private var pmdMinMiao = 0
    private var marqueeDelay = 0
    private var countDownTimer: CountDownTimer? = null
    var goldInfo: GoldInfoBean? = null
    var mouseInfo: MouseInfo? = null

    lateinit var adManager: AdManager


    private val bindingLazy = lazy { dataBinding }

    private val viewModel = BuildingViewModel()

    private val animatorSet = AnimatorSet()

    private val progressLabel = ""
    private val awardTag = ""
    private val goldCacheKey = ""

    private var conversionDialog: ConversionDialog? = null
    private var conversionNextDialog: ConversionNextDialog? = null

    private var guideCount: Int = 0

    private var currentGold: Int = 0

    var likeDialog: LikeDialog = LikeDialog()

    /**
     * Share invite.
     */
    fun shareInvite() {
        viewModel.loadInviteActivity(object : OnHttpRequestListener<InviteActivityBean> {
            override fun onError(bean: ErrBean?) {
            }

            override fun onNext(t: InviteActivityBean) {
                UMengShareHelper.shareInvite(
                    t, object : UMengShareHelper.ShareListener(activity!!) {
                        override fun onStart(share_media: SHARE_MEDIA?) {
                            // Starting a share sets refreshOnResume, so the data is reloaded when
                            // the user comes back.
                            refreshOnResume = true
                        }
                    })
            }

        })
    }

    /**
     * @param type 类型
     */
    private fun requestReward(type: Int) {
        viewModel.upgradeFailedToGetGoldCount(type, object : OnHttpRequestListener<Int> {
            // 弹出框显示增加的金币
            override fun onNext(integer: Int) {
                showGoldTask("", integer, -1, mouseBaseInfo!!.goldPopAdId, "", "")
                // 更新当前总金币
                mouseInfo!!.gold = mouseInfo!!.gold + integer
                refreshMouseInfo(mouseInfo!!, false)

                // The local remaining counts are decremented so the assistance view updates
                // without refetching. Types other than 1 and 2 leave the counts unchanged, but the
                // view is still refreshed.
                lessCoinInfo?.let {
                    // 1 分享  2 观看视频
                    when (type) {
                        1 -> it.remainingShareCount -= 1
                        2 -> it.watchCount -= 1
                    }
                    updateBonusAssistance(false)
                }
            }

            override fun onError(bean: ErrBean?) {}

        })
    }

    private fun loadLessCoin(callback: ((LessCoinBean) -> Unit)? = null) {
        viewModel.loadLessCoinInfo(object : OnHttpRequestListener<LessCoinBean> {
            override fun onNext(t: LessCoinBean) {
                // The info is cached before the view refresh and the callback, so both see the new
                // values.
                lessCoinInfo = t
                updateBonusAssistance(false)
                callback?.invoke(t)
            }

            override fun onError(errBean: ErrBean) {

            }
        })
    }

    /**
     * Shows guide 2.
     */
    private fun showGuide2(delay: Boolean) {
        fun show(show: Boolean) {
            // The view is always left visible. Hiding is done by loading a transparent color, and
            // the tag records which state was chosen.
            dataBinding.ivGuide2.visibility = View.VISIBLE
            dataBinding.ivGuide2.tag = show
            val url: Any = if (show) R.mipmap.guide_finger else R.color.transparent
            val imgView: ImageView = dataBinding.ivGuide2
            val transformations = arrayOf<Transformation<Bitmap>>()
            if (imgView is SVGAImageView && url is String && url.endsWith("svga")) {
                if (ImageUtilsKt.a() == null) {
                    ImageUtilsKt.a(SVGAParser(context))
                }
                ImageUtilsKt.a()?.a(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        imgView.setVideoItem(videoItem)
                        imgView.startAnimation()
                    }

                    override fun onError() {}
                })
            } else if (imgView is SimpleDraweeView) {
                val uri = when (url) {
                    is String -> url
                    is File -> {
                        Log.i("fresco", url.path)
                        "file://" + url.path
                    }
                    else -> "res://com.mg.bbz/$url"
                }
                Log.i("fresco", uri)
                val controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                    .setAutoPlayAnimations(true).build()
                imgView.controller = controller
            } else {
                val builder = Glide.with(this).load(url)
                val options = RequestOptions()
                if (transformations.isNotEmpty()) {
                    options.transform(MultiTransformation(*transformations))
                }
                builder.apply(options)
                builder.into(imgView)
            }
        }

        // 如果鼠标已经展示，不需要展示
        if (dataBinding.ivMouseFinger.visibility == View.VISIBLE) {
            show(false)
            return
        }
        // 30分钟内，不需要展示
        if (System.currentTimeMillis() - lastClickTime < 30 * 60 * 1000) {
            show(false)
            return
        }
        val withdrawal = lessCoinInfo
        if (withdrawal == null) {
            show(delay)
        } else {
            // The guide shows while any share, shake or watch chance is left, or when the caller
            // forces it with delay. If no counts are loaded yet, only delay decides.
            val remaining = withdrawal.remainingShareCount + withdrawal.sharkCount + withdrawal.watchCount
            show(remaining > 0 || delay)
        }
    }

    private fun loadHorseData() {
        viewModel.loadHorseRaceLamp(object : OnHttpRequestListener<HorseAllData> {
            override fun onNext(data: HorseAllData?) {
                if (data != null) {
                    pendingRewardTag = data.wenan
                    // levelUpStep holds the upper bound of the marquee delay.
                    // randomizeMarqueeDelay reads it together with pmdMinMiao.
                    levelUpStep = data.pmdMaxMiao
                    pmdMinMiao = data.pmdMinMiao
                    vibrate()
                }
            }

            override fun onError(bean: ErrBean?) {
                Chrisl.log("errBean == ${bean?.msg}")
            }

        })
    }

    /**
     * Randomize marquee delay.
     */
    private fun randomizeMarqueeDelay() {
        val interval = (levelUpStep - pmdMinMiao).coerceAtLeast(1)
        // Picks a delay in whole seconds from pmdMinMiao + 1 up to pmdMaxMiao (stored in
        // levelUpStep), then converts it to milliseconds. For example, with min 5 and max 10 the
        // interval is 5, and (1 + random * 5).toInt() gives 1..5, so the delay is 6000..10000 ms.
        // If max is not above min, the interval is forced to 1 and the delay is always (min + 1)
        // seconds.
        marqueeDelay = (pmdMinMiao + (1 + Math.random() * interval).toInt()) * 1000
    }

    /**
     * Start marquee timer.
     */
    private fun setRandomMarqueeView() {
        randomizeMarqueeDelay()
        val time = marqueeDelay.toLong()
        countDownTimer = RandomMarqueeTimer(
            this,
            time,
            time,
            1000L
        )
        countDownTimer?.start()
    }

    /**
     * Stop marquee.
     */
    private fun marqueeView() {
        dataBinding.marqueeView.stopFlipping()
        // This flag is set before the reload, so it is already true when MarqueeCallback receives
        // the result.
        assistanceEnabled = true
        viewModel.loadHorseRaceLamp(MarqueeCallback(this))
    }

    /**
     * Load parachute gold.
     */
    private fun loadParachuteGold() {
        viewModel.clickParachute2(object : OnHttpRequestListener<MouseInfo> {
            override fun onNext(info: MouseInfo?) {
                if (info != null) {
                    val screenAdId: String?
                    val normalAdId: String?
                    if (mouseBaseInfo != null && !StringUtils.isEmpty(mouseBaseInfo?.balloonPopAdId)) {
                        normalAdId = mouseBaseInfo!!.balloonPopAdId
                        screenAdId = mouseBaseInfo!!.balloonScreeAdId
                    } else {
                        normalAdId = ""
                        screenAdId = ""
                    }
                    showGoldTask("", info.parachuteGold, -1, normalAdId, "", goldLabel)
                    showMessage(screenAdId)
                    refreshGoldState()
                }
            }

            override fun onError(bean: ErrBean?) {}

        })
    }

    private fun showGuessClickAd() {
        val id = mouseBaseInfo
        // When a guess-click ad is configured, the dialog is shown instead of reloading mouse
        // info. The two never both happen in one call.
        if (id != null && !StringUtils.isEmpty(id.guessClickAdId)) {
            val bean = GetGoldBean()
            bean.dialogAdID = mouseBaseInfo!!.guessClickAdId
            likeDialog.setData(bean, null)
            likeDialog.show(childFragmentManager)
            return
        }
        loadMouseInfo()
    }

    /**
     * Reload mouse info.
     */
    private fun clickGold() {
        viewModel.clickGold2(object : OnHttpRequestListener<MouseInfo> {
            override fun onNext(info: MouseInfo?) {
                if (info != null) {
                    refreshMouseInfo(info, false)
                }
            }

            override fun onError(bean: ErrBean?) {}
        })
    }

    private fun showMaxNumDialog() {
        MaxNumDialog().show(childFragmentManager)
    }

    private fun upgrade() {
        viewModel.upgradeMouse(UpgradeCallback(this))
    }

    /**
     * 发通知
     *
     * @param targetPageType 目标页面类型
     */
    private fun postLevelUpGuide(targetPageType: Int) {
        val bean = SpecialLevelUpGuideBean().apply {
            this.levelUpGuideType = targetPageType
        }
        // Page types other than 4 and 6 post a start position of (0, 0).
        val location = intArrayOf(0, 0)
        when (targetPageType) {
            4 -> {
                dataBinding.shakeImage.getLocationOnScreen(location)
            }
            6 -> {
                dataBinding.redPacketRainImage.getLocationOnScreen(location)
            }
        }
        bean.viewStartPosition = location
        LiveEventBus.get<SpecialLevelUpGuideBean?>("level_up_guide").post(bean)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Gold is refreshed each time the fragment is shown again, because it may have changed
        // while it was hidden.
        if (!hidden) {
            refreshGoldState()
        }
    }

    /**
     * Returns false if either piece of info is missing and starts loading what is absent. Both
     * loads can start in the same call. Callers return early on false, so the popup is not shown
     * for that tap.
     */
    private fun checkMouseInfo(): Boolean {
        var isNeedLoadInfo = true
        if (mouseBaseInfo == null) {
            loadMouseInfo()
            isNeedLoadInfo = false
        }
        if (mouseInfo == null) {
            refreshGoldState()
            isNeedLoadInfo = false
        }
        return isNeedLoadInfo

    }

    /**
     * Show upgrade gold pop.
     */
    private fun showUpgradeGoldPop(up: Boolean) {
        if (!checkMouseInfo()) return
        if (up) {
            // 升级弹框
            LogUtils.e(
                "msg================ mouseInfo?.upgradeGoldAwardNum      ${mouseInfo?.upgradeGoldAwardNum}   mMouseBaseInfo?.upgradeGoldAwardNum========= ${
                    mouseBaseInfo?.upgradeGoldAwardNum
                }"
            )
            // This is passed as 1 once the user's upgrade award count reaches the configured
            // threshold, and 0 otherwise.
            val thirdRemoveAd = mouseInfo!!.upgradeGoldAwardNum >= mouseBaseInfo!!.upgradeGoldAwardNum
            showGoldTaskById(
                "",
                mouseInfo!!.lockGold,
                3,
                mouseBaseInfo!!.goldPopAdId,
                mouseBaseInfo!!.gradeVideoAdId,
                progressLabel,
                if (thirdRemoveAd) 1 else 0
            )
        } else {
            // 升级失败  升级失败的弹框
            showGoldTask(
                "",
                mouseBaseInfo!!.loseGold,
                5,
                mouseBaseInfo!!.goldPopAdId,
                "",
                goldCacheKey
            )
        }
    }

    /**
     * Show level gold pop.
     */
    private fun showLevelGoldPop() {
        mouseInfo ?: return
        // Level 50 is the cap. At or above it, only the max dialog is shown.
        if (mouseInfo?.userLevel!! >= 50) {
            // 达到50级
            showMaxNumDialog()
        } else {
            // This is the number of levels left to the cap. For example, level 47 gives 3. It is
            // always positive in this branch.
            val nextLevel = 50 - mouseInfo?.userLevel!!
            showGoldTaskById(
                "",
                mouseInfo?.awardGold!!,
                4,
                mouseBaseInfo!!.goldPopAdId,
                mouseBaseInfo!!.gradeVideoAdId,
                awardTag,
                nextLevel
            )
        }
    }


    /**
     * Show total gold.
     */
    private fun showTotalGold(info: MouseInfo?) {
        if (info == null) {
            // When no info is available, the total reads as zero instead of keeping the old text.
            dataBinding.tvTotalGold.text = "我的金币0"
            return
        }
        dataBinding.tvTotalGold.text = "我的金币" + formatAmount(info.gold)
    }
}
