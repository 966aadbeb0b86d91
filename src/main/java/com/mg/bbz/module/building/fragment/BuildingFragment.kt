/*
 * Runs a level-based mouse game screen. Tapping the mouse tops up a capped pool of click gold, and
 * a collect button counts taps toward a server save followed by a 5 s cooldown. An upgrade button
 * asks the server to level up, and red packets, a shake reward, a timed red packet rain, balloon
 * and car timers, a trial dividend countdown and a news marquee surround these. Many server
 * replies arrive through BuildingViewModel listeners and end in updateFlag or refreshMouseInfo,
 * which store mouseInfo, clickGold, maxGold and guideCount and redraw labels, buttons, animations
 * and guide hints from them. Rewards run through one loop: showGoldTask builds a GetGoldBean whose
 * taskType code names the next step, requestTaskAd loads an optional ad, mouseAdDialog shows it,
 * and its callbacks hand the bean to dispatchGoldTask, which calls the matching claim method.
 * initViews must run first: it registers click handlers and event-bus observers and calls initAds,
 * which creates the adManager that ad requests need.
 */
package com.mg.bbz.module.building.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.SizeUtils
import com.erongdu.wireless.network.entity.HttpResult
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.entity.MouseBaseInfo
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.entity.RemainingData
import com.mg.bbz.module.advertisement.AdListener
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.building.bean.ActSignBean
import com.mg.bbz.module.building.bean.GoldInfoBean
import com.mg.bbz.module.building.bean.LessCoinBean
import com.mg.bbz.module.building.bean.RedLeverBean
import com.mg.bbz.module.building.dialog.ConversionDialog
import com.mg.bbz.module.building.dialog.ConversionNextDialog
import com.mg.bbz.module.building.dialog.CoolingDialog
import com.mg.bbz.module.building.dialog.LikeDialog
import com.mg.bbz.module.building.dialog.MouseAdDialog
import com.mg.bbz.module.building.dialog.NewUserUpdateDialog
import com.mg.bbz.module.building.model.BuildingViewModel
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.dialog.ActSignDialog
import com.mg.bbz.utils.chris.extens.bindLifecycle
import com.mg.bbz.viewmodel.work.GuideModel
import com.mg.extenstions.LifecycleJob
import com.mg.phonecall.databinding.FragmentBuildingBinding
import com.ralvatia.lintener.ADBean
import com.opensource.svgaplayer.SVGAParser
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.ui.dialog.CashEnvelopeDialog
import com.mg.bbz.utils.umeng.UmengPointClick
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit
import android.app.Activity
import android.content.DialogInterface
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.mg.bbz.module.building.bean.GetRedResult
import com.mg.bbz.module.home.dialog.BaseGoldDialog
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.utils.SPUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.request.target.Target
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.mg.bbz.entity.UserMouseProfit
import com.mg.bbz.module.building.bean.RockTostBean
import com.mg.bbz.module.building.dialog.ExperienceTriggerDialog
import com.mg.bbz.module.building.dialog.ExperiencingDialog
import com.mg.bbz.module.building.dialog.ExperiencingEndDialog
import com.mg.bbz.network.LoadingUtil
import com.mg.bbz.utils.AndroidUtils
import com.mg.bbz.utils.FormatUtil
import com.opensource.svgaplayer.SVGAImageView
import com.fenbenex.base.utils.parser
import io.reactivex.Observable
import java.io.File
import java.net.URL
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.mg.bbz.common.UserConst
import com.mg.bbz.module.building.activity.BonusAssistanceActivity
import com.mg.bbz.module.building.activity.IllustratedActivity
import com.mg.bbz.module.building.activity.SportsFundActivity
import com.mg.bbz.module.building.activity.WorldRankActivity
import com.mg.bbz.module.wallet.view.WithdrawWActivity
import com.mg.bbz.module.web.WebActivity
import com.mg.bbz.ui.activity.LoginActivity
import com.mg.bbz.utils.BtnClickUtil
import com.mg.bbz.utils.umeng.PointConst
import com.mg.extenstions.launchCatch
import com.mg.global.SharedBaseInfo
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_building.iv_balloon
import kotlinx.android.synthetic.main.fragment_building.iv_car
import kotlinx.android.synthetic.main.fragment_building.iv_girl
import org.jetbrains.anko.startActivity
import com.mg.bbz.entity.SpecialLevelUpGuideBean
import com.mg.bbz.module.building.dialog.MaxNumDialog
import com.mg.bbz.module.home.model.DataModel.InviteActivityBean
import com.mg.bbz.entity.HorseAllData
import com.mg.bbz.utils.UMengShareHelper
import com.mg.bbz.utils.chris.log.Chrisl
import com.umeng.socialize.bean.SHARE_MEDIA
import android.graphics.Color
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Context
import android.media.MediaPlayer
import com.mg.bbz.entity.GuideCfgRedPacketBean
import com.mg.bbz.module.building.bean.NewUserUpdateBean
import com.mg.bbz.module.building.bean.SaveGoldBean
import kotlinx.coroutines.launch

/**
 * The fragment is its own View.OnClickListener: initViews points each tappable view except the
 * background at this, and onClick picks the action from the view id. State shared between handlers
 * lives in the fields below, and refreshMouseInfo writes most of it.
 */
class BuildingFragment : BaseFragment<FragmentBuildingBinding>(), View.OnClickListener {

    companion object {
        private const val paramKey: String = "PARAM"

        /**
         * Attaches an empty Bundle as arguments, so arguments is non-null, but no key, paramKey
         * included, is stored in it.
         */
        fun newInstance(): BuildingFragment = BuildingFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }

    /**
     * Created on first use with this fragment as owner; mouseAnim and the level-rise branch of
     * refreshMouseInfo launch their coroutines on it.
     */
    val lifecycleJob: LifecycleJob by lazy { LifecycleJob(this) }
    /**
     * Resolved through Koin; the network requests of this screen go through it and report back
     * through OnHttpRequestListener callbacks or Rx streams.
     */
    private val viewModel: BuildingViewModel by viewModel()
    private val animatorSet = AnimatorSet()
    /**
     * Assigned only in initAds. loadAd, the red packet rain tap and loadAdList use it, so any of
     * them throws UninitializedPropertyAccessException if initAds has not run yet.
     */
    lateinit var adManager: AdManager
    /**
     * The string codes from here to bonusTag tag a GetGoldBean with the step that follows its
     * reward dialog. dispatchGoldTask and the mouseAdDialog close callback compare taskType
     * against them with equals, and the show methods pass one in when they build a bean.
     */
    private val adSpaceId = "1"
    private val moneyLabel = "2"
    private val goldLabel = "3"
    private val progressLabel = "4"
    private val awardTag = "5"
    private val taskTypeScheduled = "9"
    private val goldCacheKey = "6"
    private val adVideoId = "7"
    private val adPopId = "8"
    private val moneyFormat = "10"
    private val bonusTag = "11"
    private val animDuration: Int = 3
    /**
     * Retry budget for loadRedPacketRain, reset to animDuration (3) before each fresh load. Each
     * failure retries while it is above 0, so one load makes at most 4 attempts: 3 to 2, 2 to 1, 1
     * to 0, then the fourth failure stops.
     */
    private var currentGold: Int = animDuration
    /**
     * Cap for clickGold, copied from br.maxGold by refreshMouseInfo. productionGoldAnimator clamps
     * to it and cancels itself at start while it is 0 or less.
     */
    private var maxGold = 0
    /**
     * Reused for every exchange. loadMouseInfo sets conversionSelect on it after each successful
     * base-info load, and handleResult dismisses it before the result dialog opens.
     */
    private var conversionDialog = ConversionDialog()
    private var conversionNextDialog = ConversionNextDialog()
    /**
     * Copied from br.productionGold; each 2000 ms repeat of productionGoldAnimator adds twice this
     * value to clickGold.
     */
    private var luckyCount = 0
    /**
     * Guide red packet amount from loadGuideCfg. The guide close callback shows it, falling back
     * to "0" when null, and cancelOrder does nothing until it is set.
     */
    private var cachedAmount: String? = null
    /**
     * The userLevel seen by the previous refreshMouseInfo. Starting at -1 makes the first refresh
     * load the mouse image at once; later, a level above this value plays the switch animation
     * instead.
     */
    private var guideCount = -1
    private var actSignInfo: ActSignBean? = null
    private var actSignDialog: ActSignDialog? = null
    /**
     * While false, refreshMouseInfo sets the shake and red packet rain buttons from the user
     * level. The level_up_guide_end observer sets it back to false after showing the button its
     * guide step pointed at.
     */
    var effectsShown: Boolean = false
    /**
     * Set when a share starts in shareInvite; onResume then requests the share reward once and
     * clears it.
     */
    private var goldAnimating: Boolean = false
    private var goldAnimating2: Boolean = false
    /**
     * Time of the last upgrade tap made while the guide finger showed; showGuide2 keeps the finger
     * hidden for 30 minutes after it. At 0 the 30-minute check always passes.
     */
    private var lastClickTime: Long = 0L
    /**
     * Balloon countdown from startBallAnimation. refreshMouseInfo disposes it when no balloons
     * remain and starts a new one when it is null or disposed while balloons remain; resetViews
     * disposes it too.
     */
    private var animDisposable: Disposable? = null
    private var carDisposable: Disposable? = null
    /**
     * Time of the last accepted tap for the 1000 ms throttle in onClick; getPendingTime and
     * setPendingTime read and write it.
     */
    private var lastClickTime2: Long = 0L
    /**
     * Set in initViews from UserInfoManager.isNeedShowGuide(). While true, the ActSign check is
     * skipped at start, loadNewUserUpdateInfo returns at once, and an upgrade tap also asks
     * guideTypeTwo for its delayed level-up step. The check_sign_dialog event clears it.
     */
    var goldCollecting: Boolean = false
    private var mouseAdDialog = MouseAdDialog()
    private var remainingData: RemainingData? = null
    /**
     * True while the trial dividend countdown of showExperienceDividends runs. Mouse and upgrade
     * taps then open ExperiencingDialog instead of their normal action, and refreshMouseInfo keeps
     * the trial title.
     */
    var animating: Boolean = false
    /**
     * Base settings from getMouseFindInfo2: ad ids, the balloon day limit, the exchange rate, and
     * upgrade and lose gold. Several handlers call loadMouseInfo and skip their action while it is
     * null.
     */
    private var mouseBaseInfo: MouseBaseInfo? = null
    private var redLeverBean: RedLeverBean? = null
    /**
     * Created from dataBinding on first access, so it must first be read after the binding exists;
     * initViews reads it once to create it there.
     */
    val buildingAnim: BuildingAnim by lazy { BuildingAnim(dataBinding, this) }
    /**
     * Casts activity to FragmentActivity on first access, so it must first be read while the
     * fragment is attached.
     */
    val guideTypeTwo: BuildingGuideTypeTwo by lazy { BuildingGuideTypeTwo(dataBinding, this, activity as FragmentActivity) }
    private var timerDisposable: Disposable? = null
    private var experienceValueAnimator: ValueAnimator? = null
    private var redRainCountDownDisposable: Disposable? = null
    /**
     * Gold gathered by tapping and production, shown in tvProgressGold and held between 0 and
     * maxGold. refreshMouseInfo copies the server value into it, a mouse tap resets it to 0, and
     * the production animator adds to it.
     */
    private var clickGold: Int = 0
    /**
     * Remaining share, shake and video counts from upgradeFailedToGetGold2. showGuide2 sums them,
     * and requestReward and the shake-used-up error lower them locally without a reload.
     */
    var lessCoinInfo: LessCoinBean? = null
    private var isCurrentOpen: Boolean = false
    /**
     * Marquee bounds in seconds: levelUpStep holds PmdMaxMiao and pmdMinMiao the minimum.
     * marqueeDelay is the chosen delay in milliseconds.
     */
    private var levelUpStep: Int = 0
    private var pmdMinMiao: Int = 0
    private var marqueeDelay: Int = 0
    var countDownTimer: CountDownTimer? = null
    /**
     * Collect-button state from loadReceiveGoldInfo: the taps needed, the tap count so far, the
     * gold per save and the day limit. While it is null, a collect tap only triggers a reload.
     */
    private var goldInfo: GoldInfoBean? = null
    /**
     * Latest snapshot stored by refreshMouseInfo. requestReward, saveGold and the ActSign handler
     * also add gold to it locally before the next refresh.
     */
    var mouseInfo: MouseInfo? = null
    private val guideModel: GuideModel by lazy { ViewModelProviders.of(this).get(GuideModel::class.java) }
    private var isOpen = false
    private var consumeRatio = 0
    val balloonAnim: BuildingAnimBalloon by lazy { BuildingAnimBalloon(dataBinding, this) }
    /**
     * Frame animation on the collect button during cooling; goldTimer stops it after 5 s.
     */
    private var animationDrawable: AnimationDrawable? = null
    private var vibrator: Vibrator? = null
    private var newUserUpdateDialog: NewUserUpdateDialog? = null
    /**
     * Parses the named SVGA assets for the red packet and the upgrade button, and the SVGA URLs in
     * refreshMouseInfo and fullLevelData. It needs a context on first use.
     */
    val svgaParser: SVGAParser by lazy { SVGAParser(context) }
    private var coolingDialog = CoolingDialog()
    private val mouseSvgaUrls: ArrayList<String> = arrayListOf(
        "http://203.0.113.10:8080/job/demo/1/artifact/images/mouse_1.svga",
        "http://203.0.113.10:8080/job/demo/1/artifact/images/mouse_2.svga"
    )
    var currentText: String? = null
    /**
     * Message for the red packet rain tap, set through setCurrentMoney. Non-empty text is shown as
     * a toast, an empty string plays the video ad that leads to the rain, and null, left after a
     * failed load, makes the tap do nothing.
     */
    private var cachedText: String? = null
    var likeDialog: LikeDialog = LikeDialog()
    private var pendingCount = 0
    private var extraCount = 0
    var isAssistanceEnabled = false
    /**
     * True from startGetGoldAnimation2 until goldTimer finishes; during that time collect taps
     * show the cooling dialog.
     */
    private var coolingActive = false
    private var missionType = -1
    private var lastLevel = 0
    private val bindingLazy = lazy { dataBinding }

    private val conversionSelect = object : ConversionDialog.IConversionSelect {
        override fun onConversionSelected(index: Int, amount: Int, str: String) {
            // Options 0..2 exchange fixed amounts; any other option exchanges the mouse's amount.
            val amountStr = when (index) {
                0 -> "1"
                1 -> "3"
                2 -> "5"
                else -> mouseInfo?.amount.toString()
            }
            // Success and the gold-shortage error both end in handleResult with the option text
            // str; any other error shows nothing.
            viewModel.exchangeGold(UserInfoManager.userId, amountStr)
                .bindLifecycle(this@BuildingFragment)
                .subscribe(
                    Consumer<HttpResult<Any>> { result ->
                        handleResult(result.code, str)
                    },
                    Consumer<Throwable> { error ->
                        // A "not enough gold" error is handled like a 400 response.
                        if (!TextUtils.isEmpty(error.message) && error.message!!.contains("金币不足")) {
                            handleResult(400, str)
                        }
                    }
                )
        }
    }

    /**
     * Used by loadAd for both screen ad types; setAdListener can replace it.
     */
    private var adListener: AdListener = TablePlayListener()

    private var adListener2: AdListener = object : AdListener() {
        // Both closing the video and failing to load one open the red packet rain. Every callback
        // re-enables the button, so it never stays disabled after any ad outcome.
        override fun onVideoCallback(adBean: ADBean) {
            jumpToRedRain()
            dataBinding.ivRedPacketRain.isEnabled = true
        }

        override fun onAdLoadFailed(b: Boolean) {
            jumpToRedRain()
            dataBinding.ivRedPacketRain.isEnabled = true
        }

        override fun onError(i: Int, s: String?) {
            dataBinding.ivRedPacketRain.isEnabled = true
        }

        override fun onAdShow(adBean: ADBean) {
            dataBinding.ivRedPacketRain.isEnabled = true
        }
    }

    /**
     * While true, shakeRockTost shows a loading view. It turns false once an error says the shake
     * chances are used up, and any later error with a different message sets it true again.
     */
    private var redPacketFlag = true

    /**
     * In onAnimationRepeat each 2000 ms cycle adds gold. Example: luckyCount 5, maxGold 100,
     * clickGold 95: one repeat adds 10, clamps to 100 and shows the tap finger, and the next
     * repeat finds the cap reached and cancels. refreshMouseInfo starts it again whenever it is
     * not running.
     */
    private val productionGoldAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(ProductionGoldUpdateListener)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    // With no cap there is nothing to fill, so the animator stops right at start;
                    // refreshMouseInfo tries again on its next call.
                    if (maxGold <= 0) animation?.cancel()
                }

                override fun onAnimationEnd(animation: Animator?) {}

                // Each repeat adds produced gold until the cap is reached.
                override fun onAnimationRepeat(animation: Animator) {
                    buildingAnim.playNewTagFlight()
                    if (clickGold >= maxGold) {
                        clickGold = maxGold
                        dataBinding.ivMouseFinger.visibility = View.VISIBLE
                        animation.cancel()
                    } else {
                        clickGold += luckyCount * 2
                        if (clickGold > maxGold) {
                            clickGold = maxGold
                            dataBinding.ivMouseFinger.visibility = View.VISIBLE
                        }
                        dataBinding.tvProgressGold.text = formatGold(clickGold)
                        updateProgressBar()
                    }
                    // The tag is the value last passed to showGuide2's inner show. A false tag
                    // cancels production after this cycle's gold is added, and production resumes
                    // only when refreshMouseInfo starts the animator again. A null tag, before
                    // showGuide2 first runs, changes nothing.
                    val showMouseFinger = dataBinding.ivGuide2.tag as? Boolean
                    if (showMouseFinger == false) {
                        animation.cancel()
                    }
                }
            })
        }
    }

    /**
     * Lifts imgExperiencePacket by 20 dp while fading it out, both over 1000 ms;
     * startTimerAnimation and cancelTimerAnimation drive it.
     */
    private val experienceAnimatorSet: AnimatorSet by lazy {
        AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofInt(0, SizeUtils.dp2px(-20.0f)).apply {
                    // The anticipate curve first moves against the target before travelling the
                    // full SizeUtils.dp2px(-20.0f) offset.
                    interpolator = AnticipateInterpolator()
                    addUpdateListener { animation ->
                        dataBinding.imgExperiencePacket.translationY = (animation.animatedValue as Int).toFloat()
                    }
                },
                ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                    interpolator = AnticipateInterpolator()
                    addUpdateListener { animation ->
                        dataBinding.imgExperiencePacket.alpha = animation.animatedValue as Float
                    }
                }
            )
            duration = 1000L
        }
    }

    /**
     * Only onFinish matters. After 5000 ms it stops the frame animation, clears the cooling state
     * and restores the collect image. Ticks do nothing.
     */
    private val goldTimer = object : CountDownTimer(5000L, 1000L) {
        override fun onFinish() {
            animationDrawable?.stop()
            coolingActive = false
            dataBinding.ivGetGold.setImageResource(R.mipmap.iv_building_get_gold)
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    override fun onResume() {
        super.onResume()
        // A share started in shareInvite sets goldAnimating, so returning to the screen claims the
        // share reward, type 1, once. Clearing the flag afterwards keeps later resumes from
        // claiming again.
        if (goldAnimating) {
            requestReward(1)
        }
        goldAnimating = false
    }

    /**
     * Order matters. Click listeners and the guide image come first, initAds creates adManager
     * before any ad can be requested, the event-bus observers are then tied to this fragment's
     * lifecycle, and the ActSign flow starts last.
     */
    override fun initViews() {
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.ivBonus.setOnClickListener(this)
        dataBinding.ivStrategy.setOnClickListener(this)
        dataBinding.ivMap.setOnClickListener(this)
        dataBinding.tvLevel.setOnClickListener(this)
        dataBinding.tvMap.setOnClickListener(this)
        dataBinding.ivUser.setOnClickListener(this)
        dataBinding.tvUser.setOnClickListener(this)
        dataBinding.tvMoney.setOnClickListener(this)
        dataBinding.tvExchange.setOnClickListener(this)
        dataBinding.tvWithdrawal.setOnClickListener(this)
        dataBinding.ivShake.setOnClickListener(this)
        dataBinding.ivList.setOnClickListener(this)
        dataBinding.ivRedPacketRain.setOnClickListener(this)
        dataBinding.ivRedPacket.setOnClickListener(this)
        dataBinding.ivGetBonus.setOnClickListener(this)
        dataBinding.ivMouse.setOnClickListener(this)
        dataBinding.ivShare.setOnClickListener(this)
        dataBinding.ivGetGold.setOnClickListener(this)
        dataBinding.layoutGoldUpgrade.setOnClickListener(this)
        dataBinding.ivCar.setOnClickListener(this)
        dataBinding.ivBalloon.setOnClickListener(this)
        dataBinding.ivGirl.setOnClickListener(this)
        // Consumes clicks on the background
        dataBinding.ivBg.setOnClickListener(BuildingFragmentInitComponents1)
        // Only reads the lazy property, so BuildingAnim is created here with the binding ready.
        buildingAnim
        Glide.with(dataBinding.root)
            .load(R.mipmap.guide_finger)
            .apply(RequestOptions())
            .into(dataBinding.ivMouseFinger)
        // Closing the guide's cash envelope opens a reward dialog for cachedAmount, or "0" if it
        // is unset, tagged bonusTag; after the gold is collected, dispatchGoldTask routes that tag
        // to cancelOrder.
        guideTypeTwo.closeCallback = object :
            CashEnvelopeDialog.ICashEnvelopeCloseCallback {
            override fun onFinish() {
                showGoldTask(
                    cachedAmount ?: "0", 0, 1, "-1", "",
                    bonusTag
                )
            }

            override fun onCancel() {
            }
        }
        initAds()
        observeRedRainReport()
        // Logging in reruns initData; logging out zeroes the labels and stops the timers through
        // resetViews.
        LiveEventBus.get("login_status", Boolean::class.java)
            .observe(this, Observer { isLogin ->
                if (isLogin) {
                    initData()
                } else {
                    resetViews()
                }
            })
        LiveEventBus.get("bonus_assistantce", Boolean::class.java)
            .observe(this, Observer { flag ->
                if (flag) {
                    updateFlag(false)
                }
            })
        // goldCollecting is cleared first because loadNewUserUpdateInfo, reached through
        // openActSignDialog, returns at once while it is true.
        LiveEventBus.get("check_sign_dialog", String::class.java).observe(this, Observer {
            goldCollecting = false
            loadActSign()
        })
        // Steps 4 and 6 are the targets postLevelUpGuide sends for the shake and red packet rain
        // buttons. At the end of either guide the button is shown, and effectsShown is cleared so
        // refreshMouseInfo manages it again.
        LiveEventBus.get("level_up_guide_end", Int::class.java)
            .observe(this, Observer { step ->
                if (step == 4) {
                    effectsShown = false
                    dataBinding.ivShake.visibility = View.VISIBLE
                } else if (step == 6) {
                    effectsShown = false
                    dataBinding.ivRedPacketRain.visibility = View.VISIBLE
                    dataBinding.tvRedPacketRain.visibility = View.VISIBLE
                }
            })
        // Users who still need the guide skip the ActSign dialog chain at start; the
        // check_sign_dialog event starts it later.
        goldCollecting = UserInfoManager.isNeedShowGuide()
        if (!goldCollecting) {
            loadActSign()
        }
        UmengPointClick.trackBbzIndex(mActivity)
    }

    /**
     * Used when logged out and before a full reload. Besides zeroing the labels, it stops the
     * production animator, the balloon and car countdowns and the trial dividend countdown, and it
     * clears animating so taps act normally again.
     */
    private fun resetViews() {
        dataBinding.tvWillGetMoney.setTextString("0.00")
        dataBinding.tvLevel.text = "Lv.0"
        dataBinding.tvMoney.text = "0.00元"
        dataBinding.tvProgressGold.text = "0"
        dataBinding.tvMaxGold.text = "/上限0"
        dataBinding.tvTotalGold.text = "我的金币0"
        dataBinding.tvGoldUpgradeDesc.text = "下一级需要0金币"
        productionGoldAnimator.cancel()
        animDisposable?.dispose()
        carDisposable?.dispose()
        timerDisposable?.dispose()
        experienceValueAnimator?.cancel()
        animating = false
        dataBinding.groupExperience.visibility = View.GONE
    }

    /**
     * When logged in, it resets the rain retry budget to 3 before loadRedPacketRain and stops any
     * running trial countdown; the trial may start again when loadMouseInfo(true) ends in
     * updateFlag(true). The version event and the marquee load run whether or not the user is
     * logged in.
     */
    override fun initData() {
        if (UserInfoManager.isLogin()) {
            loadGuideCfg()
            loadMouseInfo(true)
            currentGold = animDuration
            loadRedPacketRain()
            loadGoldInfo()
            timerDisposable?.dispose()
            animating = false
            loadLessCoin()
        } else {
            resetViews()
        }
        sendUpdateVersion()
        loadHorseData()
    }

    /**
     * Posts only while attached to an activity.
     */
    private fun sendUpdateVersion() {
        if (activity != null) {
            LiveEventBus.get<Int>("update_version")
                .post(1)
        }
    }

    private fun startBallAnimation(sec: Long) {
        LogUtils.i("starBall")
        // interval(0, 1 s) emits 0 at once and then one value per second, and take(1 + sec) keeps
        // sec + 1 values, so with sec 45 the countdown completes after 45 s. Only completion
        // reaches the Action; an error goes to BallErrorConsumer and the loop ends there. Each
        // restart replaces animDisposable, so refreshMouseInfo checks the current run.
        animDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(1 + sec)
            .map(BallRemainingMapper(sec))
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe(
                BallTickConsumer,
                BallErrorConsumer,
                Action {
                    // These steps run only after the countdown has finished, and they reuse the
                    // same sec for the next countdown.
                    fetchMouseInfo()
                    balloonAnim.startBalloonAnim(dataBinding.ivBalloon, dataBinding.ivGirl)
                    startBallAnimation(sec)
                }
            )
    }

    /**
     * Tells the server a balloon was used, then reloads mouse data. refreshMouseInfo then disposes
     * the countdown that startBallAnimation has just restarted if the day's balloons are gone.
     */
    private fun fetchMouseInfo() {
        viewModel.addBalloonDayLimit2(object : OnHttpRequestListener<MouseInfo> {
            override fun onNext(value: MouseInfo?) {
                updateFlag()
            }

            override fun onError(error: ErrBean?) {
            }
        })
    }

    /**
     * Same countdown pattern as startBallAnimation but with no server call. After sec seconds the
     * car animation plays and the countdown starts over, until carDisposable is disposed or an
     * error reaches CarErrorConsumer.
     */
    private fun startCarAnimation(sec: Long) {
        LogUtils.i("开始汽车")
        carDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(1 + sec)
            .map(CarRemainingMapper(sec))
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe(
                CarTickConsumer,
                CarErrorConsumer,
                Action {
                    balloonAnim.startFlagAnim(dataBinding.ivCar)
                    // Restarts the car countdown once it has run out
                    startCarAnimation(sec)
                }
            )
    }

    /**
     * b is true only from initData. Each success stores mouseBaseInfo and re-registers
     * conversionSelect. With b true it also starts the 30 s car countdown when guessClickAdId is
     * non-empty and its ad list is non-empty, and it calls updateFlag(true) so a pending trial
     * dividend can start. Failures go to BuildingFragmentGetMouseFindInfo2.
     */
    private fun loadMouseInfo(b: Boolean = false) {
        viewModel.getMouseFindInfo2()
            .bindLifecycle(this)
            .subscribe({ mouseBaseInfoHttpResult ->
                if (mouseBaseInfoHttpResult != null) {
                    mouseBaseInfoHttpResult.data?.let { data ->
                        mouseBaseInfo = data
                        conversionDialog.setSelectListener(conversionSelect)
                        if (b) {
                            if (data.guessClickAdId.isNotEmpty()) {
                                viewModel.loadAdData(data.guessClickAdId)
                                    .bindLifecycle(this)
                                    .subscribe {
                                        if (it.data.isNotEmpty()) {
                                            LogUtils.i("汽车广告存在")
                                            startCarAnimation(30)
                                        }
                                    }
                            }
                            updateFlag(true)
                        }
                    }
                }
            }, BuildingFragmentGetMouseFindInfo2)
    }

    /**
     * i is result.code from the exchange, or 400 for the gold-shortage error, and s is the option
     * text. The next listener is replaced on each call; its tap dismisses the result dialog and
     * reloads mouse data.
     */
    private fun handleResult(i: Int, s: String) {
        conversionDialog.dismiss()
        conversionNextDialog.let {
            it.setResult(i, s)
            it.setNextListener(object : ConversionNextDialog.IConversionSelectNext {
                override fun onNextClicked() {
                    conversionNextDialog.dismiss()
                    updateFlag()
                }
            })
            it.showDialog(childFragmentManager)
        }
    }

    fun setCurrentMoney(money: String?) {
        this.cachedText = money
    }

    fun getPendingTime(): Long = lastClickTime2

    fun setPendingTime(time: Long) {
        this.lastClickTime2 = time
    }

    // ================= 分发入口 =================
    fun dispatchGoldTask(bean: GetGoldBean?, z: Boolean) {
        // mouseAdDialog's video callback passes z as true and its onGoldCollected passes false,
        // and only collectGold and claimGoldTask read it. Beans tagged goldLabel, "" or "-1" match
        // no branch, so the follow-up dialogs from claimGoldTask, requestReward, collectGold and
        // loadParachuteGold lead to nothing here.
        bean ?: return

        when {
            bean.taskType.equals(adSpaceId) -> receiveRedPacket(false)
            bean.taskType.equals(moneyLabel) -> collectGold(bean, z)
            bean.taskType.equals(progressLabel) -> loadMouseDetail()
            bean.taskType.equals(awardTag) -> claimGoldTask(bean, z)
            bean.taskType.equals(goldCacheKey) -> loadMouseAndProfit()
            bean.taskType.equals(adPopId) -> claimTaskByTitle(bean.titleName)
            bean.taskType.equals(taskTypeScheduled) -> {
                resetViews()
                initData()
            }
            bean.taskType.equals(adVideoId) -> {
                updateFlag()
                loadLessCoin()
            }
            bean.taskType.equals(moneyFormat) -> {
                actSignDialog?.dismiss()
                updateFlag()
            }
            bean.taskType.equals(bonusTag) -> cancelOrder()
        }
    }

    private fun claimTaskByTitle(s: String) {
        // Sends the amount string shown in the cash envelope, carried in titleName, and reloads
        // mouse data on success.
        viewModel.clickUpgradeFailedTo50AddRedAmount2(s,
            object : OnHttpRequestListener<String> {
                override fun onNext(data: String?) {
                    updateFlag()
                }

                override fun onError(e: ErrBean?) {
                }
            })
    }

    private fun incrementLookCount() {
        // Per-user counter stored under userId + "look_num"; mouseAdDialog's video callback raises
        // it before dispatching.
        val count = SPUtil.getInt(mContext, UserInfoManager.userId + "look_num", 0)
        SPUtil.putInt(mContext, UserInfoManager.userId + "look_num", count + 1)
    }

    private fun claimGoldTask(c: GetGoldBean, b: Boolean) {
        // b true means the video was watched. Type 2 is sent, and after success the cooldown timer
        // starts and a follow-up dialog shows double gold, e.g. 30 becomes 60, tagged goldLabel.
        // With b false, type 1 is sent, and mouse data and lessCoinInfo reload right away, before
        // the response arrives.
        val type = if (b) 2 else 1

        viewModel.clickUpgradeSuccessGold2(type, object : OnHttpRequestListener<MouseInfo> {
            override fun onNext(mouseInfo: MouseInfo?) {
                mouseInfo?.let { refreshMouseInfo(it, false) }

                if (b) {
                    goldTimer.start()
                    val mult = c.gold * 2
                    showGoldTask("", mult, -1, c.dialogAdID, "", goldLabel)
                }
            }

            override fun onError(e: ErrBean?) {
                animDisposable?.dispose()
            }
        })

        if (!b) {
            updateFlag()
            loadLessCoin()
        }
    }

    private fun loadMouseAndProfit() {
        // Two independent requests. One refreshes mouse data; the other fetches the red amount and
        // opens a cash envelope unless the amount is null, "0" or "0.0".
        viewModel.loadMouseInfo(object : OnHttpRequestListener<MouseInfo> {
            override fun onNext(info: MouseInfo?) {
                info?.let { refreshMouseInfo(it, false) }
            }

            override fun onError(e: ErrBean?) {}
        })

        viewModel.loadUpgradeFailedTo50RedAmount(object : OnHttpRequestListener<String> {
            override fun onNext(profit: String?) {
                profit?.let {
                    if (it != "0" && it != "0.0") {
                        showCashEnvelope(it)
                    }
                }
            }

            override fun onError(e: ErrBean?) {}
        })
    }

    private fun showCashEnvelope(b: String) {
        // On finish, a reward dialog shows amount b tagged adPopId, which leads to
        // claimTaskByTitle(b). If mouseBaseInfo or its upgradePopAdId is null, the string
        // concatenation gives "null", which is non-empty and becomes dialogAdID.
        CashEnvelopeDialog().apply {
            setCloseCallback(object : CashEnvelopeDialog.ICashEnvelopeCloseCallback {
                override fun onCancel() {
                    // 取消，不用处理
                }

                override fun onFinish() {
                    showGoldTask(b, 0, 1,
                        mouseBaseInfo?.upgradePopAdId + "",
                        "",
                        adPopId)
                }
            })
            showDialog(this@BuildingFragment.childFragmentManager)
        }
    }

    // ================= 获取用户数据 =================
    private fun loadMouseDetail() {
        // Used for the progressLabel task after the upgrade dialog; it redraws the screen from
        // clickGold2's reply.
        viewModel.clickGold2(object : OnHttpRequestListener<MouseInfo> {
            override fun onNext(info: MouseInfo?) {
                info?.let { refreshMouseInfo(it, false) }
            }

            override fun onError(e: ErrBean?) {}
        })
    }

    /**
     * The dismiss listener is set after each show and reads mouseInfo at dismiss time. For an
     * awardTag bean whose mouse has windowsType 1 and a profit, it opens the trial trigger dialog.
     */
    fun showGoldDialog(goldBean: GetGoldBean, ad: ADBean?) {
        // 真正显示获取金币dialog
        mouseAdDialog.bindData(goldBean, ad)

        mouseAdDialog.showDialog(childFragmentManager)
        mouseAdDialog.setOnDismissListener(DialogInterface.OnDismissListener {
            val info = mouseInfo
            if (info != null && goldBean.taskType == awardTag
                && info.windowsType == 1 && info.userMouseProfit != null) {
                showUserProfit(info.userMouseProfit!!)
            }
        })
    }

    // ================= 初始化 =================
    fun initAds() {
        // Must run before any ad request; the cast needs mActivity to be an Activity.
        adManager = AdManager(mActivity as Activity)

        mouseAdDialog.setAdListener(object : AdListener() {
            override fun onVideoCallback(adBean: ADBean) {
                super.onVideoCallback(adBean)
                // The bean travels in data_tag; the view count is raised before the task is
                // dispatched with z true.
                if (adBean != null && adBean.data_tag is GetGoldBean) {
                    val b = adBean.data_tag as GetGoldBean
                    incrementLookCount()
                    dispatchGoldTask(b, true)
                }
            }
        })

        // The upgrade-success task goes to claimGoldTask on both paths: false when the dialog is
        // closed and true when gold is collected. Other types are routed by dispatchGoldTask, or by
        // collectGold on close.
        mouseAdDialog.setCloseCallback(object : BaseGoldDialog.ICloseCallback {
            override fun onDialogClosed(bean: GetGoldBean?) {
                bean ?: return
                if (bean.taskType.equals(awardTag)) {
                    claimGoldTask(bean, false)
                } else if (bean.taskType.equals(moneyLabel)) {
                    collectGold(bean, false)
                }
            }

            override fun onGoldCollected(bean: GetGoldBean?) {
                bean ?: return
                if (bean.taskType.equals(awardTag)) {
                    claimGoldTask(bean, true)
                    return
                }
                dispatchGoldTask(bean, false)
            }
        })
    }

    private fun observeRedRainReport() {
        // Each rain report resets the retry budget, reloads the rain status and refreshes mouse
        // data.
        LiveEventBus.get<Any>("mouse_red_rain_report").observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                currentGold = animDuration
                loadRedPacketRain()
                updateFlag()
            }
        })
    }

    /**
     * The dialog is always shown. An empty ad list, a failed request, or StringUtils.isEmpty(s) being
     * true all fall back to showing it with no ad.
     */
    private fun requestTaskAd(s: String?, b: GetGoldBean) {
        if (StringUtils.isEmpty(s)) {
            showGoldDialog(b, null)
        } else {
            // Only the first ad in the list goes to the dialog.
            viewModel.loadAdData(s + "")
                .bindLifecycle(this)
                .subscribe({ adRes ->
                    if (adRes.data != null && adRes.data.size != 0) {
                        showGoldDialog(b, adRes.data[0])
                    } else {
                        showGoldDialog(b, null)
                    }
                }, {
                    showGoldDialog(b, null)
                })
        }
    }

    fun showGoldTask(money: String, i: Int, i1: Int, s: String?, s1: String?, tagType: String) {
        // Same as showGoldTaskById with id 0.
        showGoldTaskById(money, i, i1, s, s1, tagType, 0)
    }

    fun showGoldTaskById(money: String, i: Int, i1: Int, s: String?, s1: String?, taskType: String, i2: Int) {
        // Parameter mapping: money becomes titleName, i the gold, i1 the type, i2 the id, s the
        // dialog ad id, and s1 the ad space loaded before the dialog opens. Type -1 is what lets
        // collectGold show a doubled follow-up after a video.
        val bean = GetGoldBean().apply {
            titleName = money
            gold = i
            id = i2
            type = i1
            // dialogAdID is set only when StringUtils.isEmpty(s) is false. Otherwise the bean keeps its
            // own default value.
            if (!StringUtils.isEmpty(s)) {
                dialogAdID = s
            }
            this.taskType = taskType
        }
        requestTaskAd(s1, bean)
    }

    // ================= 红包雨 =================
    private fun loadRedPacketRain() {
        // Any earlier countdown is disposed first, so only one writes the label. A count of 0
        // caches the used-up text so taps show it; a wait of 0 caches "" so a tap plays the ad;
        // otherwise, e.g. 2 rounds and 90 s, countDown(90, 2) runs the label for 90 s and a
        // waiting message is cached meanwhile.
        viewModel.fetchUserIsJoin(object : OnHttpRequestListener<RemainingData> {
            override fun onNext(data: RemainingData?) {
                data?.let {
                    remainingData = it
                    redRainCountDownDisposable?.dispose()
                    when {
                        it.remainingNumber == 0 -> {
                            dataBinding.tvRedPacketRain.text = "今日次数已用完"
                            setCurrentMoney("今日次数已用完")
                        }
                        it.remainingTime == 0 -> {
                            dataBinding.tvRedPacketRain.text = "今日剩余${it.remainingNumber}场"
                            setCurrentMoney("")
                        }
                        else -> {
                            countDown(it.remainingTime, it.remainingNumber)
                            setCurrentMoney("下次免费时间还未开始")
                        }
                    }
                }
            }

            override fun onError(e: ErrBean?) {
                // A failed load sets cachedText to null, so rain taps do nothing until a load
                // succeeds; retries use currentGold as their budget.
                setCurrentMoney(null)
                if (currentGold > 0) {
                    currentGold -= 1
                    loadRedPacketRain()
                }
            }
        })
    }

    fun getAdListener(): AdListener = adListener
    fun setAdListener(listener: AdListener) {
        this.adListener = listener
    }

    fun jumpToRedRain() {
        // Posts the last loaded RemainingData, which is null if no load has succeeded.
        LiveEventBus.get<RemainingData>("show_red_envelope_rain").post(remainingData)
        LogUtils.e("跳转 红包雨")
    }


    fun getRedPacketAdListener(): AdListener = adListener2

    fun setRedPacketAdListener(listener: AdListener) {
        this.adListener2 = listener
    }

    private fun reportRedRain(s: String) {
        viewModel.reportRedRain(s, RedRainReportListener())
    }

    fun getRedLeverBean(): RedLeverBean? = redLeverBean
    fun setRedLeverBean(bean: RedLeverBean?) {
        this.redLeverBean = bean
    }

    private fun loadAd(s: String?, z: Boolean) {
        // z picks the third argument, "0" for true and "1" for false; both calls use adListener.
        if (z) adManager.requestAdByType(s, null, "0", adListener)
        else adManager.requestAdByType(s, null, "1", adListener)
    }

    private fun loadRedPacketLevel() {
        // The bean is stored even when null. Both views hide when the bean or mouseInfo is null or
        // the level is 50 or more. Otherwise the packet shows as claimable once userLevel reaches
        // bean.level; e.g. level 12 against 15 shows "15级\n可领取" at 0.6 alpha with the disabled
        // animation.
        viewModel.loadLevelRedPacketInfo(object : OnHttpRequestListener<RedLeverBean> {
            override fun onNext(bean: RedLeverBean?) {
                setRedLeverBean(bean)
                if (bean == null || mouseInfo == null) {
                    dataBinding.ivRedPacket.visibility = View.GONE
                    dataBinding.tvRedPacket.visibility = View.GONE
                    return
                }
                if ((mouseInfo?.userLevel ?: 0) >= 50) {
                    dataBinding.ivRedPacket.visibility = View.GONE
                    dataBinding.tvRedPacket.visibility = View.GONE
                    return
                }
                dataBinding.tvRedPacket.visibility = View.VISIBLE
                // 显示图片
                dataBinding.ivRedPacket.visibility = View.VISIBLE

                if (mouseInfo!!.userLevel >= bean.level) {
                    dataBinding.tvRedPacket.text = "可领取"
                    dataBinding.tvRedPacket.alpha = 1f
                    svgaParser.parse("red_packet.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            val drawable = SVGADrawable(svgaVideoEntity)
                            dataBinding.ivRedPacket.setImageDrawable(drawable)
                            dataBinding.ivRedPacket.startAnimation()
                        }

                        override fun onError() {
                        }
                    })
                } else {
                    dataBinding.tvRedPacket.text = "${getRedLeverBean()?.level}级\n可领取"
                    dataBinding.tvRedPacket.alpha = 0.6f
                    svgaParser.parse("red_package_no_enable.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            val drawable = SVGADrawable(svgaVideoEntity)
                            dataBinding.ivRedPacket.setImageDrawable(drawable)
                            dataBinding.ivRedPacket.startAnimation()
                        }

                        override fun onError() {
                        }
                    })
                }
            }

            override fun onError(e: ErrBean?) {}
        })
    }

    private fun receiveRedPacket(flag: Boolean) {
        // Nothing happens without a redLeverBean, and a null redpacket is sent as the text "null".
        // Success shows a toast, reloads mouse data and starts goldTimer, which resets the collect
        // button image 5 s later; error code 222 also starts goldTimer.
        if (redLeverBean != null) {
            viewModel.saveLevelRedPacket2(
                redLeverBean!!.level, redLeverBean?.redpacket?.toString() ?: "null", flag,
                object : OnHttpRequestListener<GetRedResult> {
                    override fun onNext(redResult: GetRedResult?) {
                        ToastUtils.showShort("领取成功")
                        updateFlag()
                        goldTimer.start()
                    }

                    override fun onError(err: ErrBean?) {
                        if (err != null && err.code == 222) {
                            goldTimer.start()
                        }
                    }
                })
        }
    }

    private fun showMessage(s: String?) {
        // Always requests a full-screen ad with type "0", whatever s holds.
        loadAd(s, true)
        if (StringUtils.isEmpty(s)) {
        }
    }

    private fun shakeRockTost() {
        // Type 1 gives gold: the dialog loads rockDoubleAd and, tagged moneyLabel with type -1,
        // ends in collectGold, which shows a doubled follow-up after a video; a screen ad is also
        // requested. Type 2 gives cash with no ad space, type 0 only requests a screen ad, and any
        // other type does nothing.
        if (redPacketFlag) {
            LoadingUtil.showLoading(true)
        }
        viewModel.loadRockTost(object : OnHttpRequestListener<RockTostBean> {
            override fun onNext(rockTost: RockTostBean?) {
                LoadingUtil.hideLoading()
                if (rockTost == null) {
                    return
                }
                //1 金币 2 现金红包
                when (rockTost.type) {
                    1 -> {
                        showGoldTaskById(
                            "",
                            rockTost.amount,
                            -1,
                            rockTost.rockPopAd,
                            rockTost.rockDoubleAd,
                            moneyLabel,
                            rockTost.awardId
                        )
                        showMessage(rockTost.rockScreeAd)
                    }
                    2 -> {
                        showGoldTaskById(
                            rockTost.cash.toString(),
                            0,
                            1,
                            rockTost.rockPopAd,
                            "",
                            moneyLabel,
                            rockTost.awardId
                        )
                    }
                    0 -> {
                        loadAd(rockTost.rockScreeAd, true)
                    }
                }
            }

            override fun onError(e: ErrBean?) {
                e?.let {
                    it.msg?.apply {
                        redPacketFlag = !contains("摇一摇次数已用完", ignoreCase = false)
                        // Posted only when the chances are used up, and the shake count shown
                        // is then reset to zero.
                        if (!redPacketFlag) {
                            LiveEventBus.get<Boolean>("SHAKE_CHANCE_RUN_OUT").post(true)
                            if (lessCoinInfo != null) {
                                // With the shake count at 0, showGuide2(false) still shows the
                                // finger when share or video chances remain.
                                lessCoinInfo?.sharkCount = 0
                                showGuide2(false)
                            }
                        }
                    }
                }
                LoadingUtil.hideLoading()
            }

        })
    }

    /**
     * claim gold award
     */
    private fun collectGold(data: GetGoldBean, isTriple: Boolean) {
        // isTriple is sent to receiveAward, and mouse data reloads after success. Only a type -1
        // bean claimed after a video starts goldTimer and shows a follow-up with double gold, e.g.
        // 20 becomes 40, tagged "-1" so nothing is dispatched after it.
        viewModel.receiveAward(
            data.id.toString(),
            isTriple,
            object : OnHttpRequestListener<String> {
                override fun onNext(t: String?) {
                    updateFlag()
                    if (data.type == -1 && isTriple) {
                        goldTimer.start()
                        showGoldTask("", data.gold * 2, -1, data.dialogAdID, "", "-1")
                    }
                }

                override fun onError(e: ErrBean?) {}
            })
    }


    /***************************experience trigger  start************************************************************/

    /**
     * show experience dividends
     */
    private fun showExperienceDividends(userMouseProfit: UserMouseProfit, isTrack: Boolean = false) {
        // Remaining seconds are the end time minus the server's curDate, or the device clock when
        // mouseInfo is null; a non-null mouseInfo must carry curDate or the !! throws. Without
        // isTrack, an expired trial ends at once and a running one gets 5 s added. With isTrack,
        // the full experienceTime minutes are used.
        timerDisposable?.dispose()
        experienceValueAnimator?.cancel()
        var recordTime = 0L
        val endTime = TimeUtils.string2Millis(userMouseProfit.endTime)
        val systemTime = mouseInfo?.let {
            TimeUtils.string2Millis(it.curDate!!)
        } ?: TimeUtils.getNowMills()
        recordTime = (endTime - systemTime) / 1000
        if (!isTrack) {
            if (recordTime <= 0L) {
                animating = false
                timerDisposable?.dispose()
                showExperienceEnd(userMouseProfit.award)
                return
            } else {
                recordTime += 5
            }
        } else {
            recordTime = 60 * userMouseProfit.experienceTime.toLong()
        }
        // The start value is the elapsed share of the trial times award. Example: experienceTime
        // 10, award 2.0, and 300 s left plus 5 gives 305: (600 - 305) / 60 / 10 * 2 ≈ 0.983,
        // animated up to 2.0 over 305 s. A value of 0 or less, as with a full tracked trial,
        // becomes 0.0001.
        var startValue = (userMouseProfit.experienceTime * 60 - recordTime) / 60f / userMouseProfit.experienceTime * userMouseProfit.award
        if (startValue <= 0) {
            startValue = 0.0001
        }
        animating = true
        dataBinding.tvMouseTitle.text = "体验分红鼠"
        dataBinding.groupExperience.visibility = View.VISIBLE
        var mouseImgUrl: Any? = userMouseProfit.fullLevelMousePic
        val mouseImageView: ImageView = dataBinding.ivMouse
        // The loading path depends on the view class. SVGA URLs are parsed into an SVGAImageView
        // with the shared parser, created here when null. Fresco views get a URI built from a
        // File, a resource id or a string. Any other view loads through Glide at original size
        // with the mouse placeholder.
        if (mouseImageView is SVGAImageView) {
            if (mouseImgUrl is String && mouseImgUrl.endsWith("svga")) {
                if (parser == null) {
                    parser = SVGAParser(context)
                }
                parser?.parse(URL((mouseImgUrl as String?)!!), ExperienceDividendsSvgaCompletion(mouseImageView))
            } else {
                val requestBuilder = Glide.with(this@BuildingFragment).load(mouseImgUrl)
                val options = RequestOptions()
                options.placeholder(R.mipmap.ic_mouse)
                options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                requestBuilder.apply(options)
                requestBuilder.into(mouseImageView)
            }
        } else if (mouseImageView is com.facebook.drawee.view.SimpleDraweeView) {
            if (mouseImgUrl !is String) {
                mouseImgUrl = if (mouseImgUrl is File) {
                    Log.i("fresco", mouseImgUrl.path)
                    "file://" + mouseImgUrl.path
                } else if (mouseImgUrl is Int) {
                    "res://com.mg.bbz/$mouseImgUrl"
                } else {
                    mouseImgUrl.toString()
                }
            }
            Log.i("fresco", mouseImgUrl.toString())
            val controller = Fresco.newDraweeControllerBuilder().setUri(mouseImgUrl.toString()).setAutoPlayAnimations(true).build()
            mouseImageView.controller = controller
        } else {
            val requestBuilder = Glide.with(this@BuildingFragment).load(mouseImgUrl)
            val options = RequestOptions()
            options.placeholder(R.mipmap.ic_mouse)
            options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            requestBuilder.apply(options)
            requestBuilder.into(mouseImageView)
        }
        // Start value animation
        val valueAnimator = ValueAnimator.ofFloat(startValue.toFloat(), userMouseProfit.award.toFloat())
        valueAnimator.interpolator = LinearInterpolator()  // ensure the animation is running evenly.
        valueAnimator.duration = (recordTime * 1000L)
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val formattedValue = String.format("%.4f", value.toDouble())
            dataBinding.tvExperienceMoney.text = "分红中${formattedValue}元"
        }
        valueAnimator.start()
        experienceValueAnimator = valueAnimator
        // doOnSubscribe stores the disposable before the first tick, so the tick handler can
        // dispose its own subscription when time reaches recordTime.
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .doOnSubscribe {
                    timerDisposable = it
                }
                .observeOn(AndroidSchedulers.mainThread())
        observable.bindLifecycle(this)
                .subscribe({
                    val time = it.toLong()
                    dataBinding.tvExperienceTime.text = FormatUtil.formatMinutesSeconds((recordTime - time).toInt())
                    // The label shows recordTime - time and reaches 0 on the final tick; every
                    // even second the guide finger is re-evaluated with delay false.
                    if (time % 2 == 0L) {
                        showGuide2(false)
                    }
                    if (time >= recordTime) {
                        animating = false
                        timerDisposable?.dispose()
                        showExperienceEnd(userMouseProfit.award)
                    }
                }, ExperienceDividendsErrorConsumer)
    }

    private fun startTimerAnimation() {
        experienceAnimatorSet.start()
    }

    private fun cancelTimerAnimation() {
        experienceAnimatorSet.cancel()
    }

    /**
     * show experience dividend end
     */
    private fun showExperienceEnd(money: Double) {
        // Restores the mouse's own image through the same three loading paths as
        // showExperienceDividends when mouseInfo and its mouseImgUrl are set; otherwise the trial
        // image stays.
        mouseInfo?.apply {
            mouseImgUrl?.apply {
                var mouseImgUrl: Any? = this
                val mouseImageView: ImageView = dataBinding.ivMouse
                if (mouseImageView is SVGAImageView) {
                    if (mouseImgUrl is String && mouseImgUrl.endsWith("svga")) {
                        if (parser == null) {
                            parser = SVGAParser(context)
                        }
                        parser?.parse(URL((mouseImgUrl as String?)!!), BuildingFragmentSpecialImageLoad1(mouseImageView))
                    } else {
                        val requestBuilder = Glide.with(this@BuildingFragment).load(mouseImgUrl)
                        val options = RequestOptions()
                        options.placeholder(R.mipmap.ic_mouse)
                        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        requestBuilder.apply(options)
                        requestBuilder.into(mouseImageView)
                    }
                } else if (mouseImageView is com.facebook.drawee.view.SimpleDraweeView) {
                    if (mouseImgUrl !is String) {
                        mouseImgUrl = if (mouseImgUrl is File) {
                            Log.i("fresco", mouseImgUrl.path)
                            "file://" + mouseImgUrl.path
                        } else if (mouseImgUrl is Int) {
                            "res://com.mg.bbz/$mouseImgUrl"
                        } else {
                            mouseImgUrl.toString()
                        }
                    }
                    Log.i("fresco", mouseImgUrl.toString())
                    val controller = Fresco.newDraweeControllerBuilder().setUri(mouseImgUrl.toString()).setAutoPlayAnimations(true).build()
                    mouseImageView.controller = controller
                } else {
                    val requestBuilder = Glide.with(this@BuildingFragment).load(mouseImgUrl)
                    val options = RequestOptions()
                    options.placeholder(R.mipmap.ic_mouse)
                    options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    requestBuilder.apply(options)
                    requestBuilder.into(mouseImageView)
                }
            }
        }
        dataBinding.groupExperience.visibility = View.GONE

        cancelTimerAnimation()
        experienceValueAnimator?.cancel()
        // The dialog callback reports the finished trial. The object it receives is dismissed
        // whether the report succeeds or fails, and mouse data reloads only on success.
        val endDialog = ExperiencingEndDialog(money, {
            viewModel.reportMouseProfit(object : OnHttpRequestListener<String> {
                override fun onNext(t: String?) {
                    // fetch mouse data
                    updateFlag()
                    it.dismiss()
                }

                override fun onError(e: ErrBean?) {
                    it.dismiss()
                }

            })
        })
        endDialog.show(childFragmentManager)
    }

    /**
     * show experiencing dialog
     */
    private fun handleTapWhileAnimating(isTracked: Boolean) {
        // The upgrade tap passes true and the mouse tap passes false.
        val experiencingDialog = ExperiencingDialog(isTracked, null)
        experiencingDialog.show(childFragmentManager)
    }

    /**
     * show experience trigger dialog
     */
    fun showUserProfit(userMouseProfit: UserMouseProfit) {
        // Needs an attached activity, since activity!! throws otherwise. Confirming starts the
        // countdown with isTrack false, so the remaining time comes from endTime.
        ExperienceTriggerDialog.show(activity!!, userMouseProfit, {
            showExperienceDividends(userMouseProfit)
        })
    }


    /**
     * 获取鼠数据
     */
    private fun updateFlag(isActivateMouse: Boolean = false) {
        // Each non-null reply goes through refreshMouseInfo. With isActivateMouse, a reply with
        // windowsType 1 and a profit also starts the trial countdown; errors change nothing.
        viewModel.loadMouseInfo(object : OnHttpRequestListener<MouseInfo> {
            override fun onNext(mouseInfo: MouseInfo?) {
                if (mouseInfo != null) {
                    refreshMouseInfo(mouseInfo, false)

                    if (isActivateMouse && mouseInfo.windowsType == 1) {
                        if (mouseInfo.userMouseProfit != null) {
                            // show experience dividend
                            val userMouseProfit = mouseInfo.userMouseProfit!!
                            showExperienceDividends(userMouseProfit)
                        }
                    }
                }
            }

            override fun onError(e: ErrBean?) {

            }

        })
    }

    /****************************************experience trigger  end**********************************************************/

    fun formatAmount(amount: Double, minFraction: Int = 2, extraZero: Boolean = false): String {
        // Passes the same three arguments to AndroidUtils.formatDecimal.
        return AndroidUtils.formatDecimal(amount, minFraction, extraZero)
    }


    /**
     * count down on the red packet rain label
     */
    fun countDown(duration: Int, freeCount: Int) {
        // take(duration + 1) gives one tick per second, counting 0, so a duration of 90 completes
        // after 90 s. With freeCount 0 each tick shows the used-up text; otherwise it shows the
        // formatted remaining time. On completion cachedText becomes empty, so a tap plays the ad,
        // and the label shows the free count.
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS).take(duration + 1L)
                .map(BuildingFragmentCountDownSubscribe1(duration))
                .observeOn(AndroidSchedulers.mainThread())
        redRainCountDownDisposable?.dispose()
        redRainCountDownDisposable = observable.bindLifecycle(this).subscribe({
            if (it != null) {
                if (freeCount == 0) {
                    dataBinding.tvRedPacketRain.text = "今日次数已用完"
                    setCurrentMoney("")
                } else {
                    dataBinding.tvRedPacketRain.text = (AndroidUtils.formatCountDown(it))
                }
            }
        }, BuildingFragmentCountDownSubscribe3, {
            setCurrentMoney("")
            dataBinding.tvRedPacketRain.text = "今日免费" + freeCount + "场"
        })
    }


    private fun playScaleBounce(view: View) {
        // A 50 ms squeeze to 70% and back on both axes, used as tap feedback on the collect
        // button.
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(
            view, "scaleX",
            1.0f,
            0.7f,
            1.0f
        )
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(
            view, "scaleY",
            1.0f,
            0.7f,
            1.0f
        )

        val bounceSet = AnimatorSet()
        bounceSet.play(scaleX).with(scaleY)
        bounceSet.duration = 50
        bounceSet.start()
    }

    private fun mouseAnim(view: View, s: String, z: Boolean) {
        // The bottom-centre pivot makes the view rise and tilt from its base.
        // AnimatorSet.setDuration applies to each child, so set1's 300 ms replaces the 150 ms on
        // up and the inner set: with z true the rise and tilt run one after the other for 600 ms,
        // and with z false only the 300 ms rise runs, while set2's 300 ms tip runs beside it. The
        // end listener writes s and refreshes the coins only while the fragment is visible.
        view.pivotX = (view.width / 2).toFloat()
        view.pivotY = view.height.toFloat()
        val duration = 300L
        lifecycleJob.launchCatch(error = ::onMouseAnimError) {
            view.scaleX = 0.8f
            view.scaleY = 0.8f
            view.translationY = 0f
            //自旋
            val spinRotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 20f)
            spinRotate.duration = 150

            val upRotate = ObjectAnimator.ofFloat(view, "rotation", 20f, 0f)
            upRotate.duration = 150

            val up = ObjectAnimator.ofFloat(view, "translationY", 0f, -100f)
            up.duration = 150

            val rotateX = ObjectAnimator.ofFloat(view, "rotationX", 0f, 10f)
            rotateX.duration = 150

            val rotateBackX = ObjectAnimator.ofFloat(view, "rotationX", 10f, 0f)
            rotateBackX.duration = 150


            val set = AnimatorSet()
            set.playTogether(upRotate, spinRotate)
            set.duration = duration

            val set1 = AnimatorSet()
            if (z) {
                set1.playSequentially(up, set)
            } else {
                set1.playTogether(up)
            }
            set1.duration = duration

            val set2 = AnimatorSet()
            set2.playSequentially(rotateX, rotateBackX)
            set2.duration = 150

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(set1, set2)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (isVisible) {
                        dataBinding.tvProgressGold.text = s
                        buildingAnim.removeCoins()
                        buildingAnim.getCoin()
                        goldAnimating2 = false
                    }
                }
            })
            animatorSet.start()
        }

    }

    /**
     * A parse error is ignored. The button keeps its old image and showGuide2 is not
     * called.
     */
    private fun loadGoldUpgradeAnim() {
        // A successful parse plays the animation on the upgrade button and passes true to
        // showGuide2, so the finger shows even with no chances left, unless the tap finger is
        // visible or the 30-minute pause applies.
        svgaParser.parse("btn_upgrade_gold.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                dataBinding.ivGoldUpgrade.setImageDrawable(drawable)
                dataBinding.ivGoldUpgrade.startAnimation()
                showGuide2(true)
            }

            override fun onError() {

            }
        })
    }

    fun getCoolingDialog(): CoolingDialog {
        return coolingDialog
    }

    fun setCoolingDialog(bg: CoolingDialog) {
        this.coolingDialog = bg
    }

    /**
     * 冷却中
     */
    private fun showCoolingDialog() {
        // Does nothing while the dialog is already showing; each call binds a fresh bean carrying
        // only goldPopAdId.
        if (coolingDialog.isShowing()) return
        val bean = GetGoldBean()
        bean.dialogAdID = mouseBaseInfo?.goldPopAdId
        coolingDialog.bindData(bean, null)
        coolingDialog.showDialog(childFragmentManager)
    }

    /**
     * This returns the backing list itself, so changes by the caller are visible here.
     */
    fun getRequestIds(): ArrayList<String> {
        return mouseSvgaUrls
    }


    override fun onClick(view: View?) {
        // The collect button is handled first and returns before the double-click filter and the
        // 1000 ms throttle, so rapid taps all count.
        if (view != null && view.id == R.id.iv_get_gold) {//领金币
            if (!UserInfoManager.isLogin()) {
                requireActivity().startActivity<LoginActivity>()
                return
            }
            playSound(R.raw.click_coin)
            if (coolingActive) {
                showCoolingDialog()
            } else {
                // Without goldInfo the tap only reloads it and is not counted; at the day limit
                // the tap only shows a toast.
                if (goldInfo == null) {
                    loadGoldInfo()
                    return
                }
                if (goldInfo?.isLimit == 1) {
                    ToastUtils.showShort("今日次数已达上限")
                    return
                }
                // The tap count is kept locally and drives the progress bar. With takeGoldCount
                // 10, the 10th tap and every later tap pass clickGold to saveGold, because
                // count is not reset here.
                val count = goldInfo!!.currentCLickCount + 1
                goldInfo?.currentCLickCount = count
                dataBinding.ivGetProgressBg.visibility = View.VISIBLE
                dataBinding.progressBarGetGold.visibility = View.VISIBLE
                dataBinding.progressBarGetGold.progress = count
                if (count >= goldInfo!!.takeGoldCount) {
                    // The save sends goldInfo's per-save gold, and a non-null reply from saveGold
                    // resets the tap count to 0.
                    saveGold(goldInfo!!.clickGold, false)
                }
                playScaleBounce(view)
                buildingAnim.getCoin()
            }
            return
        }
        if (BtnClickUtil.isDoubleClick(view)) return
        if (!UserInfoManager.isLogin()) {
            requireActivity().startActivity<LoginActivity>()
            return
        }
        // Throttle: after an accepted tap at 5000 ms, a tap at 5800 ms is ignored and one at 6000
        // ms goes through. Only accepted taps move lastClickTime2.
        if (lastClickTime2 != 0L && System.currentTimeMillis() - lastClickTime2 < 1000) return
        lastClickTime2 = System.currentTimeMillis()
        when (view?.id) {
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
            R.id.iv_bonus -> {
                startActivity(Intent(getActivity(), SportsFundActivity::class.java))
            }
            R.id.iv_strategy -> {
                //攻略
                UmengPointClick.trackStrategyUv()
                val intent = Intent(mActivity, WebActivity::class.java)
                intent.putExtra("url", UserConst.gameMouseIntroUrl)
                startActivity(intent)
            }
            R.id.iv_map, R.id.tv_level, R.id.tv_map -> {
                startActivity(Intent(getContext(), IllustratedActivity::class.java))
            }
            R.id.iv_user, R.id.tv_user, R.id.tv_money -> {//我的
                LiveEventBus.get<String>("switch_tab").post("menu_mine")
            }
            R.id.tv_exchange -> {
                showExchangeDialog()
            }
            R.id.tv_withdrawal -> {//金币提现
                WithdrawWActivity.launch(mActivity, PointConst.WithDrawFromType.BUILDING)
            }
            R.id.iv_shake -> {
                reloadAds()
            }
            R.id.iv_list -> {//排行榜
                startActivity(Intent(getContext(), WorldRankActivity::class.java))
            }
            R.id.iv_red_packet_rain -> {//红包雨

                // cachedText decides the action. Non-empty text is shown as a toast. An empty
                // string disables the button and requests the video ad, whose adListener2
                // callbacks re-enable it and open the rain. null does nothing.
                if (!TextUtils.isEmpty(cachedText)) {
                    ToastUtils.showShort(cachedText)
                } else if (cachedText != null) {
                    //播放广告
                    dataBinding.ivRedPacketRain.isEnabled = false
                    adManager.requestAd("ad_video_activity_build", null, adListener2)
                }
                LogUtils.e("======================================调用 点击========================")
            }
            R.id.iv_red_packet -> {//红包
                // Missing mouse data or red packet level triggers a load and ends the tap, and a
                // level below the packet's shows a toast. Once everything is ready, a reward
                // dialog for the packet opens, tagged adSpaceId, so collecting it ends in
                // receiveRedPacket(false).
                if (!checkMouseInfo()) {
                    return
                }
                if (redLeverBean == null) {
                    loadRedPacketLevel()
                    return
                }
                if (mouseInfo?.userLevel!! < redLeverBean?.level!!) {
                    ToastUtils.showShort("等级不足")
                    return
                }
                if (!checkMouseInfo()) {
                    return
                }
                if (mouseInfo?.userLevel!! < redLeverBean?.level!!) {
                    return
                }
                showGoldTask(
                    redLeverBean?.redpacket.toString(),
                    0,
                    1,
                    redLeverBean?.gradePopAdId + "",
                    redLeverBean?.gradeVideoAdId + "",
                    adSpaceId
                )
            }
            R.id.iv_get_bonus -> {//获取奖励
                requireActivity().startActivity<BonusAssistanceActivity>()
            }
            R.id.iv_share -> {//分享
                UmengPointClick.trackInviteFriendForGold()
                val intent = Intent(mActivity, WebActivity::class.java)
                intent.putExtra("url", UserConst.inviteFriendUrl)
                intent.putExtra("title", getString(R.string.invite_friend))
                mActivity.startActivity(intent)
            }
            R.id.layout_gold_upgrade -> {//升级按钮
                // During a trial the tap only opens the trial dialog. Otherwise the button goes
                // back to the static gold image, a tap made while the guide finger showed starts
                // the 30-minute pause, and the finger is re-evaluated before the upgrade request.
                // Without mouseBaseInfo the tap only reloads it.
                if (animating) {
                    handleTapWhileAnimating(true)
                    return
                }
                val goldBtnRes: Any = R.mipmap.ic_gold_btn
                val goldUpgradeView: ImageView = dataBinding.ivGoldUpgrade
                val transformations = emptyArray<Transformation<Bitmap>>()
                if (goldUpgradeView is SVGAImageView) {
                    if (goldBtnRes is String && goldBtnRes.endsWith("svga")) {
                        if (parser == null) {
                            parser = SVGAParser(context)
                        }
                        parser?.parse(URL(goldBtnRes), OnClickSvgaCompletion(goldUpgradeView))
                    } else {
                        val builder: RequestBuilder<Drawable> = Glide.with(this).load(goldBtnRes)
                        val options = RequestOptions()
                        val transforms = transformations.copyOf()
                        if (transforms.isNotEmpty()) {
                            options.transform(MultiTransformation(*transforms))
                        }
                        builder.apply(options)
                        builder.into(goldUpgradeView)
                    }
                } else if (goldUpgradeView is SimpleDraweeView) {
                    val uri = when (goldBtnRes) {
                        is String -> goldBtnRes
                        is File -> {
                            Log.i("fresco", goldBtnRes.path)
                            "file://" + goldBtnRes.path
                        }
                        else -> "res://com.mg.bbz/$goldBtnRes"
                    }
                    Log.i("fresco", uri)
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(true)
                        .build()
                    goldUpgradeView.controller = controller
                } else {
                    val builder: RequestBuilder<Drawable> = Glide.with(this).load(goldBtnRes)
                    val options = RequestOptions()
                    val transforms = transformations.copyOf()
                    if (transforms.isNotEmpty()) {
                        options.transform(MultiTransformation(*transforms))
                    }
                    builder.apply(options)
                    builder.into(goldUpgradeView)
                }
                if (dataBinding.ivGuide2.tag as? Boolean == true) {
                    lastClickTime = System.currentTimeMillis()
                }
                showGuide2(false)

                if (mouseBaseInfo == null) {
                    loadMouseInfo()
                    return
                }

                upgrade()

                if (goldCollecting) {
                    guideTypeTwo.showLevelUpDelayed()
                }
            }
            R.id.iv_mouse -> {
                if (animating) {
                    handleTapWhileAnimating(false)
                    return
                }
                // clickGold is reset to 0 before the clickGold request, so each mouse tap starts its own
                // count.
                dataBinding.ivMouseFinger.visibility = View.GONE
                goldAnimating2 = false
                buildingAnim.removeCoins()
                clickGold = 0
                clickGold()
                // The marquee is stopped unless the shared isMarquee flag is set.
                if (!SharedBaseInfo.instance.isMarquee) {
                    marqueeView()
                }
            }
            R.id.iv_car -> {
                // Hides the car, then shows the like dialog with guessClickAdId, or reloads base
                // info when that id is missing.
                iv_car.visibility = View.GONE
                showGuessClickAd()
            }
            R.id.iv_girl, R.id.iv_balloon -> {
                // Both views hide before the parachute request.
                iv_girl.visibility = View.GONE
                iv_balloon.visibility = View.GONE
                loadParachuteGold()
            }
        }
    }

    fun reloadAds() {
        // Vibrates for 40 ms, then requests the shake reward.
        vibrate()
        shakeRockTost()
    }

    fun loadAdList(it: List<ADBean>) {
        // The video reward (type 2) is requested only when the ad reports it has finished.
        adManager.handleAdList(it, object : AdListener() {
            override fun onVideoCallback(bean: ADBean) {
                super.onVideoCallback(bean)
                requestReward(2)
            }
        })
    }


    /**
     * Share invite.
     */
    fun shareInvite() {
        // Needs an attached activity because the share listener is built with activity!!; errors
        // are ignored.
        viewModel.loadInviteActivity(object : OnHttpRequestListener<InviteActivityBean> {
            override fun onError(bean: ErrBean?) {
            }

            override fun onNext(t: InviteActivityBean) {
                UMengShareHelper.shareInvite(
                    t, object : UMengShareHelper.ShareListener(activity!!) {
                        override fun onStart(share_media: SHARE_MEDIA?) {
                            // Starting a share sets goldAnimating, so the share reward is requested
                            // when the user comes back.
                            goldAnimating = true
                        }
                    })
            }

        })
    }

    /**
     * @param type 类型
     */
    private fun requestReward(type: Int) {
        // The reply is the gold gained. mouseBaseInfo and mouseInfo must be loaded or the !!
        // throws. The gold is added locally and shown before any reload, and the matching local
        // count drops by one, e.g. watchCount 3 becomes 2 after a video. The dialog's taskType ""
        // matches no branch in dispatchGoldTask.
        viewModel.upgradeFailedToGetGoldCount(type, object : OnHttpRequestListener<Int> {
            // 弹出框显示增加的金币
            override fun onNext(integer: Int) {
                showGoldTask("", integer, -1, mouseBaseInfo!!.goldPopAdId, "", "")
                // 更新当前总金币
                mouseInfo!!.gold = mouseInfo!!.gold + integer
                refreshMouseInfo(mouseInfo!!, false)

                lessCoinInfo?.let {
                    // 1 分享  2 观看视频
                    when (type) {
                        1 -> it.remainingShareCount -= 1
                        2 -> it.watchCount -= 1
                    }
                    showGuide2(false)
                }
            }

            override fun onError(bean: ErrBean?) {}

        })
    }

    fun loadLessCoin(callback: ((LessCoinBean) -> Unit)? = null) {
        // callback runs only on success, after lessCoinInfo is stored and the finger is
        // re-evaluated.
        viewModel.upgradeFailedToGetGold2(object : OnHttpRequestListener<LessCoinBean> {
            override fun onNext(t: LessCoinBean) {
                lessCoinInfo = t
                showGuide2(false)
                callback?.invoke(t)
            }

            override fun onError(errBean: ErrBean) {

            }
        })
    }

    /**
     * Shows guide 2.
     */
    fun showGuide2(delay: Boolean) {
        // show always makes ivGuide2 visible; the Boolean goes into its tag, which
        // productionGoldAnimator and the upgrade tap read, and false loads a transparent colour so
        // nothing is seen. The rules below: a visible tap finger, or less than 30 minutes since
        // lastClickTime, means hidden; with no lessCoinInfo, delay decides; otherwise any
        // remaining share, shake or video chance, or delay, shows it.
        fun show(show: Boolean) {
            dataBinding.ivGuide2.visibility = View.VISIBLE
            dataBinding.ivGuide2.tag = show
            val url: Any = if (show) R.mipmap.guide_finger else R.color.transparent
            val imgView: ImageView = dataBinding.ivGuide2
            val transformations = arrayOf<Transformation<Bitmap>>()
            if (imgView is SVGAImageView && url is String && url.endsWith("svga")) {
                if (parser == null) {
                    parser = SVGAParser(context)
                }
                parser?.parse(URL(url), Guide2SvgaCompletion(imgView))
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
            // Example: share 0, shake 0 and video 1 sum to 1, so the finger shows even with delay
            // false.
            val remaining = withdrawal.remainingShareCount + withdrawal.sharkCount + withdrawal.watchCount
            show(remaining > 0 || delay)
        }
    }

    private fun loadHorseData() {
        // Stores the marquee text and the delay bounds, then starts the timer; errors are only
        // logged.
        viewModel.loadHorseRaceLamp(object : OnHttpRequestListener<HorseAllData> {
            override fun onNext(data: HorseAllData?) {
                if (data != null) {
                    currentText = data.wenan
                    levelUpStep = data.PmdMaxMiao
                    pmdMinMiao = data.PmdMinMiao
                    setRandomMarqueeView()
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
        // Example: min 10 and max 20 give interval 10, and 1 + random * 10 truncates to 1..10, so
        // the delay is 11 000 to 20 000 ms. When max is not above min, interval is 1 and the delay
        // is always min + 1 s.
        val interval = (levelUpStep - pmdMinMiao).coerceAtLeast(1)
        marqueeDelay = (pmdMinMiao + (1 + Math.random() * interval).toInt()) * 1000
    }

    /**
     * Start marquee timer.
     */
    fun setRandomMarqueeView() {
        // Each call picks a new delay and replaces countDownTimer with a SetRandomMarqueeViewTimer
        // that takes this fragment, the delay twice and a 1000 ms step.
        randomizeMarqueeDelay()
        val time = marqueeDelay.toLong()
        countDownTimer = SetRandomMarqueeViewTimer(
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
        // Stops the flipper and sets isAssistanceEnabled before reloading the marquee data through
        // BuildingFragmentMarqueeView1.
        dataBinding.tvMarquee.stopFlipping()
        isAssistanceEnabled = true
        viewModel.loadHorseRaceLamp(BuildingFragmentMarqueeView1(this))
    }

    /**
     * Load parachute gold.
     */
    private fun loadParachuteGold() {
        // The balloon ad ids are used only when balloonPopAdId is non-empty. Otherwise both are
        // "", so the dialog keeps its default dialogAdID and the screen ad is requested with "".
        // The dialog shows parachuteGold tagged goldLabel, then mouse data reloads.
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
                    updateFlag()
                }
            }

            override fun onError(bean: ErrBean?) {}

        })
    }

    private fun showGuessClickAd() {
        // With a non-empty guessClickAdId the like dialog opens with it; otherwise base info
        // reloads and the tap shows nothing.
        val id = mouseBaseInfo
        if (id != null && !StringUtils.isEmpty(id.guessClickAdId)) {
            val bean = GetGoldBean()
            bean.dialogAdID = mouseBaseInfo!!.guessClickAdId
            likeDialog.bindData(bean, null)
            likeDialog.show(childFragmentManager)
            return
        }
        loadMouseInfo()
    }

    /**
     * Reload mouse info.
     */
    private fun clickGold() {
        // Runs after the tap has reset clickGold to 0; the reply redraws the screen through
        // refreshMouseInfo.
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
        // UpgradeListener handles the reply.
        viewModel.upgradeMouse(UpgradeListener(this))
    }

    /**
     * 发通知
     *
     * @param targetPageType 目标页面类型
     */
    private fun postLevelUpGuide(targetPageType: Int) {
        // Sends the guide the screen position of the button it points at: the shake button for 4,
        // the rain button for 6, and (0, 0) for any other type.
        val bean = SpecialLevelUpGuideBean().apply {
            this.levelUpGuideType = targetPageType
        }
        val location = intArrayOf(0, 0)
        when (targetPageType) {
            4 -> {
                dataBinding.ivShake.getLocationOnScreen(location)
            }
            6 -> {
                dataBinding.ivRedPacketRain.getLocationOnScreen(location)
            }
        }
        bean.viewStartPosition = location
        LiveEventBus.get<SpecialLevelUpGuideBean?>("level_up_guide").post(bean)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Showing the fragment again, for example on a tab switch, reloads mouse data.
        if (!hidden) {
            updateFlag()
        }
    }

    private fun checkMouseInfo(): Boolean {
        // Starts a load for each missing piece, both at once if both are missing, and returns
        // false so the caller stops; the action happens only on a later call once both are loaded.
        var isNeedLoadInfo = true
        if (mouseBaseInfo == null) {
            loadMouseInfo()
            isNeedLoadInfo = false
        }
        if (mouseInfo == null) {
            updateFlag()
            isNeedLoadInfo = false
        }
        return isNeedLoadInfo

    }

    /**
     * Show upgrade gold pop.
     */
    private fun showUpgradeGoldPop(up: Boolean) {
        // For up true, a dialog shows lockGold, type 3, tagged progressLabel, with id 1 once the
        // mouse's upgradeGoldAwardNum reaches the base value (e.g. 3 against 3), else 0. For up
        // false, it shows loseGold, type 5, tagged goldCacheKey, which leads to
        // loadMouseAndProfit. Both need mouseInfo and mouseBaseInfo, which are checked first.
        if (!checkMouseInfo()) return
        if (up) {
            // 升级弹框
            LogUtils.e(
                "msg================ mouseInfo?.upgradeGoldAwardNum      ${mouseInfo?.upgradeGoldAwardNum}   mMouseBaseInfo?.upgradeGoldAwardNum========= ${
                    mouseBaseInfo?.upgradeGoldAwardNum
                }"
            )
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
    fun showLevelGoldPop() {
        // At level 50 or above only the max dialog shows. Below that, id carries the levels left
        // to 50 (level 42 gives 8), and the awardTag dialog ends in claimGoldTask. mouseBaseInfo
        // must be loaded or the !! throws.
        mouseInfo ?: return
        if (mouseInfo?.userLevel!! >= 50) {
            // 达到50级
            showMaxNumDialog()
        } else {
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
            dataBinding.tvTotalGold.text = "我的金币0"
            return
        }
        dataBinding.tvTotalGold.text = "我的金币" + formatGold(info.gold)
    }

    private fun formatGold(gold: Int): String {
        return AndroidUtils.formatNumber(gold, 2, false)
    }
    /**
     * Stores br and redraws the screen parts that depend on it; switchUi is only passed on to
     * playMouseAnim. updateFlag calls it, and several reward handlers call it directly.
     */
    fun refreshMouseInfo(br: MouseInfo, switchUi: Boolean = false) {
        mouseInfo = br
        // Also publishes the level as a string in UserInfoManager.mouseGrade.
        UserInfoManager.mouseGrade = br.userLevel.toString()

        br.eyeryDayGift?.let { dataBinding.tvWillGetMoney.setTextString(it) }
        //设置当前等级
        dataBinding.tvLevel.setText("Lv.${br.userLevel}")
        //设置获得金额
        dataBinding.tvMoney.setText("${br.amount}元")
        //设置点击金币

        dataBinding.tvProgressGold.setText("${formatGold(br.clickGold)}")
        // clickGold follows the server value before updateProgressBar reads it.
        clickGold = br.clickGold
        //设置最大金币数量
        dataBinding.tvMaxGold.setText(" / ${br.maxGold}")
        //设置进度条
        updateProgressBar()
        pendingCount = br.gold

        showTotalGold(br)

        //下一级需要金币
        dataBinding.tvGoldUpgradeDesc.setText("下一级需要${formatGold(br.gradeUpgradeGole)}金币")

        if (!effectsShown) {
            // Shake unlocks at level 4 and the rain at level 6; INVISIBLE keeps their layout
            // space.
            val showShake = br.userLevel >= 4
            dataBinding.ivShake.visibility = if (showShake) View.VISIBLE else View.INVISIBLE
            //显示红包雨
            val showRedPacketRain = br.userLevel >= 6
            dataBinding.ivRedPacketRain.visibility =
                if (showRedPacketRain) View.VISIBLE else View.INVISIBLE
            dataBinding.tvRedPacketRain.visibility =
                if (showRedPacketRain) View.VISIBLE else View.INVISIBLE
        }

        mouseBaseInfo?.also { mouseBaseInfo ->
            LogUtils.i("气球还剩次数${mouseBaseInfo.balloonDayLimit - br.balloonDayLimit}")
            // Remaining balloons are the base daily limit minus the count in br. For example, 5
            // and 5 leaves 0 and stops the animation. A missing or disposed animation is started
            // again when balloons remain.
            if (mouseBaseInfo.balloonDayLimit - br.balloonDayLimit <= 0) {
                animDisposable?.dispose()
            } else {
                if (animDisposable?.isDisposed != false) {
                    startBallAnimation(45)
                }
            }
        }

        // Production restarts on every refresh after the cap or a false guide tag stopped it; a
        // maxGold of 0 or less cancels it again at start.
        luckyCount = br.productionGold
        maxGold = br.maxGold
        if (!productionGoldAnimator.isStarted) {
            productionGoldAnimator.start()
        }

        //升级金币
        if (br.gold >= br.gradeUpgradeGole && br.userLevel != 50) {
                // Example: gold 500 against a next-level cost of 400 at level 12 plays the upgrade
                // animation, and level 50 never does. The else branch loads the static image and
                // re-evaluates the finger with delay false.
                loadGoldUpgradeAnim()
        } else {
            // 按图片类型加载：svga 动画、Fresco 或 Glide
            val goldBtnUrl: Any = R.mipmap.ic_gold_btn
            val goldUpgradeView: ImageView = dataBinding.ivGoldUpgrade
            val goldBtnTransformations = arrayOf<Transformation<Bitmap>>()
            if (goldUpgradeView is SVGAImageView) {
                if (goldBtnUrl is String && goldBtnUrl.contains("svga")) {
                    svgaParser.parse(URL(goldBtnUrl), BuildingFragmentInitMouseImageLoad1(goldUpgradeView))
                } else {
                    val builder = Glide.with(this).load(goldBtnUrl)
                    val options = RequestOptions()
                    if (goldBtnTransformations.isNotEmpty()) {
                        options.transform(MultiTransformation(*goldBtnTransformations))
                    }
                    builder.apply(options)
                    builder.into(goldUpgradeView)
                }
            } else if (goldUpgradeView is SimpleDraweeView) {
                val uri = when (goldBtnUrl) {
                    is String -> goldBtnUrl
                    is File -> {
                        Log.i("fresco", goldBtnUrl.path)
                        "file://${goldBtnUrl.path}"
                    }
                    else -> "res://com.mg.bbz/$goldBtnUrl"
                }
                Log.i("fresco", uri)
                goldUpgradeView.controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                    .setAutoPlayAnimations(true).build()
            } else {
                val builder = Glide.with(this).load(goldBtnUrl)
                val options = RequestOptions()
                if (goldBtnTransformations.isNotEmpty()) {
                    options.transform(MultiTransformation(*goldBtnTransformations))
                }
                builder.apply(options)
                builder.into(goldUpgradeView)
            }
            showGuide2(false)
        }

        // guideCount holds the previous level. Example: 5 then 5 leaves the image alone; 5 then 3,
        // or the first call with -1, loads it; 5 then 6 plays the switch animation in the else
        // branch.
        if (guideCount <= 0 || br.userLevel <= guideCount) {
            if (br.userLevel != guideCount) {
                val mouseImgUrl: Any? = br.mouseImgUrl
                val mouseView: ImageView = dataBinding.ivMouse
                val mouseTransformations = arrayOf<Transformation<Bitmap>>()
                if (mouseView is SVGAImageView) {
                    if (mouseImgUrl is String && mouseImgUrl.contains("svga")) {
                        svgaParser.parse(URL(mouseImgUrl), BuildingFragmentInitMouseImageLoad2(mouseView))
                    } else {
                        val builder = Glide.with(this).load(mouseImgUrl)
                        val options = RequestOptions()
                        if (mouseTransformations.isNotEmpty()) {
                            options.transform(MultiTransformation(*mouseTransformations))
                        }
                        builder.apply(options)
                        builder.into(mouseView)
                    }
                } else if (mouseView is SimpleDraweeView) {
                    val uri = when (mouseImgUrl) {
                        is String -> mouseImgUrl
                        is File -> {
                            Log.i("fresco", mouseImgUrl.path)
                            "file://${mouseImgUrl.path}"
                        }
                        is Int -> "res://com.mg.bbz/$mouseImgUrl"
                        else -> mouseImgUrl.toString()
                    }
                    Log.i("fresco", uri)
                    mouseView.controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                        .setAutoPlayAnimations(true).build()
                } else {
                    val builder = Glide.with(this).load(mouseImgUrl)
                    val options = RequestOptions()
                    if (mouseTransformations.isNotEmpty()) {
                        options.transform(MultiTransformation(*mouseTransformations))
                    }
                    builder.apply(options)
                    builder.into(mouseView)
                }
            }
        } else {
            // A rise to level 30 is tracked, and a rise to 50 calls fullLevelData, which the level
            // check below calls again.
            lifecycleJob.launch { playMouseAnim(br.mouseImgUrl, dataBinding.ivMouse, 300L, switchUi) }
            if (br.userLevel == 30) {
                UmengPointClick.trackLevel30()
            }
            if(br.userLevel == 50){
                fullLevelData()
            }
        }

        // The title colour is reset on every refresh; fullLevelData may then replace it.
        dataBinding.ivGoldUpgradeTitle.setTextColor(Color.parseColor("#ffa73a0a"))
        if (br.userLevel == 50) {
            fullLevelData()
        } else {
            dataBinding.layoutGoldUpgrade.isEnabled = true
            dataBinding.ivGoldUpgradeTitle.text = "升级领金币"
            dataBinding.tvGoldUpgradeDesc.visibility = View.VISIBLE
            dataBinding.ivGetBonus.visibility = View.GONE
        }

        // Updated only after the comparison above has used the previous value.
        guideCount = br.userLevel

        if (animating){
            dataBinding.tvMouseTitle.setText("体验分红鼠")
        }else{
            dataBinding.tvMouseTitle.text = br.mouseTitle
        }

        // Each refresh reloads the red packet level, whose display depends on userLevel.
        loadRedPacketLevel()
    }

    fun updateProgressBar() {
        // Example: 40/100 shows 40, 8/100 is raised to 15, and 3/100 shows 0. With maxGold and
        // clickGold both 0 the division gives NaN, which toInt turns into 0.
        val percentage = (clickGold.toFloat() / maxGold * 100).toInt()
        dataBinding.progressbarGold.progress =
            if (percentage > 15) percentage
            else if(percentage > 5) 15
            else 0

        // Below the cap the tap finger hides.
        if (clickGold < maxGold) {
            dataBinding.ivMouseFinger.visibility = View.GONE
            goldAnimating2 = false
        }
    }

    private fun fullLevelData() {
        // At full level clickGold is set to the cap, the upgrade button is disabled, the red
        // packet hides, and the bonus button shows with its image.
        clickGold = maxGold
        dataBinding.layoutGoldUpgrade.isEnabled = false
        dataBinding.ivGoldUpgradeTitle.text = "已达成全能鼠"
        dataBinding.ivGoldUpgradeTitle.setTextColor(Color.parseColor("#ceab32"))
        dataBinding.tvGoldUpgradeDesc.text = ""
        dataBinding.tvGoldUpgradeDesc.visibility = View.GONE
        dataBinding.ivRedPacket.visibility = View.GONE
        dataBinding.tvRedPacket.visibility = View.GONE
        dataBinding.ivGetBonus.visibility = View.VISIBLE

        // 按图片类型加载：svga 动画、Fresco 或 Glide
        val upgradeEnableUrl: Any = R.mipmap.btn_upgrade_gold_enable
        val goldUpgradeView: ImageView = dataBinding.ivGoldUpgrade
        val upgradeTransformations = arrayOf<Transformation<Bitmap>>()
        if (goldUpgradeView is SVGAImageView) {
            if (upgradeEnableUrl is String && upgradeEnableUrl.contains("svga")) {
                svgaParser.parse(URL(upgradeEnableUrl), BuildingFragmentFullLevelImageLoad1(goldUpgradeView))
            } else {
                val builder = Glide.with(this).load(upgradeEnableUrl)
                val options = RequestOptions()
                if (upgradeTransformations.isNotEmpty()) {
                    options.transform(MultiTransformation(*upgradeTransformations))
                }
                builder.apply(options)
                builder.into(goldUpgradeView)
            }
        } else if (goldUpgradeView is SimpleDraweeView) {
            val uri = when (upgradeEnableUrl) {
                is String -> upgradeEnableUrl
                is File -> {
                    Log.i("fresco", upgradeEnableUrl.path)
                    "file://${upgradeEnableUrl.path}"
                }
                else -> "res://com.mg.bbz/$upgradeEnableUrl"
            }
            Log.i("fresco", uri)
            goldUpgradeView.controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                .setAutoPlayAnimations(true).build()
        } else {
            val builder = Glide.with(this).load(upgradeEnableUrl)
            val options = RequestOptions()
            if (upgradeTransformations.isNotEmpty()) {
                options.transform(MultiTransformation(*upgradeTransformations))
            }
            builder.apply(options)
            builder.into(goldUpgradeView)
        }

        val bonusUrl: Any = R.mipmap.ic_get_bonus
        val bonusView: ImageView = dataBinding.ivGetBonus
        val bonusTransformations = arrayOf<Transformation<Bitmap>>()
        if (bonusView is SVGAImageView) {
            if (bonusUrl is String && bonusUrl.contains("svga")) {
                svgaParser.parse(URL(bonusUrl), BuildingFragmentFullLevelImageLoad2(bonusView))
            } else {
                val builder = Glide.with(this).load(bonusUrl)
                val options = RequestOptions()
                if (bonusTransformations.isNotEmpty()) {
                    options.transform(MultiTransformation(*bonusTransformations))
                }
                builder.apply(options)
                builder.into(bonusView)
            }
        } else if (bonusView is SimpleDraweeView) {
            val uri = when (bonusUrl) {
                is String -> bonusUrl
                is File -> {
                    Log.i("fresco", bonusUrl.path)
                    "file://${bonusUrl.path}"
                }
                else -> "res://com.mg.bbz/$bonusUrl"
            }
            Log.i("fresco", uri)
            bonusView.controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                .setAutoPlayAnimations(true).build()
        } else {
            val builder = Glide.with(this).load(bonusUrl)
            val options = RequestOptions()
            if (bonusTransformations.isNotEmpty()) {
                options.transform(MultiTransformation(*bonusTransformations))
            }
            builder.apply(options)
            builder.into(bonusView)
        }

        dataBinding.ivMouseFinger.visibility = View.GONE
        showGuide2(false)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_building
    }

    private fun loadGoldInfo() {
        // Sets the collect progress bar to the new takeGoldCount, empties it and hides it; the
        // normal button image comes back unless the day limit is reached.
        viewModel.loadReceiveGoldInfo(object : OnHttpRequestListener<GoldInfoBean> {
            override fun onNext(bean: GoldInfoBean?) {
                goldInfo = bean
                bean?.let {
                    dataBinding.progressBarGetGold.max = it.takeGoldCount
                    dataBinding.progressBarGetGold.progress = 0
                    dataBinding.ivGetProgressBg.visibility = View.GONE
                    dataBinding.progressBarGetGold.visibility = View.GONE
                    val wellDone = goldInfo?.isLimit == 1
                    if (!wellDone) dataBinding.ivGetGold.setImageResource(R.mipmap.iv_building_get_gold)
                }
            }

            override fun onError(errBean: ErrBean?) = Unit
        })
    }

    private fun showGoldGain(gold: Int?) {
        // A null value shows nothing.
        gold?.let {
            dataBinding.tvGetProgressGold.visibility = View.VISIBLE
            dataBinding.tvGetProgressGold.setText("+$it")
            buildingAnim.showClickGetProgressGold(dataBinding.tvGetProgressGold)
        }
    }

    private fun saveGold(progress: Int, map: Boolean) {
        // map true sends type "1" and false sends "0"; progress is both the bizId sent and the
        // gold added locally.
        val type = if (map) "1" else "0"
        val bizId = progress.toString()
        viewModel.saveGold2(bizId, type, object : OnHttpRequestListener<SaveGoldBean> {
            override fun onNext(bean: SaveGoldBean?) {
                mouseInfo?.apply {
                    // apply returns mouseInfo itself, so updateFlag() runs only when mouseInfo
                    // is null, and not for a non-null gold value of 0. Otherwise progress is added
                    // to the local gold, with null treated as 0, and the new total is shown at
                    // once.
                    mouseInfo?.gold = (mouseInfo?.gold ?: 0) + progress
                    showTotalGold(mouseInfo)
                } ?: updateFlag()
                // Only a non-null reply resets the tap cycle: the gain shows, the count goes to 0,
                // the next save uses the reply's clickGold, and the bar hides. At the day limit
                // nothing more happens; otherwise isCooling 1 starts the cooldown.
                if (bean != null) {
                    showGoldGain(bean.clickGold)
                    goldInfo?.apply {
                        currentCLickCount = 0
                        clickGold = bean.clickGold
                        isLimit = bean.isLimit
                    }

                    dataBinding.progressBarGetGold.progress = 0
                    dataBinding.ivGetProgressBg.visibility = View.GONE
                    dataBinding.progressBarGetGold.visibility = View.GONE

                    if (bean.isLimit == 1) {
                        return
                    }
                    if (bean.isCooling == 1) {
                        startGetGoldAnimation2()
                    }
                }
            }

            override fun onError(errBean: ErrBean?) = Unit
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        goldTimer.cancel()
        countDownTimer?.cancel()
        productionGoldAnimator.cancel()
        experienceValueAnimator?.cancel()
    }

    private fun startGetGoldAnimation2() {
        // The cast needs src_get_gold_animation to resolve to an AnimationDrawable; goldTimer
        // stops it and clears coolingActive after 5000 ms.
        coolingActive = true
        dataBinding.ivGetGold.setImageResource(R.drawable.src_get_gold_animation)
        animationDrawable = dataBinding.ivGetGold.drawable as AnimationDrawable
        animationDrawable?.start()
        goldTimer.start()
    }

    private fun showExchangeDialog() {
        // Opens only with mouseBaseInfo loaded and a non-zero exchangePercent; without mouseInfo
        // the dialog opens with no rate or amount set.
        mouseBaseInfo?.apply {
            if (exchangePercent != 0) {
                mouseInfo?.let {
                    conversionDialog.setCoinAndRate(exchangePercent, it.amount)
                }
                conversionDialog.show(childFragmentManager)
                UmengPointClick.trackExchangeUv()
            }
        }
    }

    private fun vibrate() {
        // The Vibrator is looked up once; with no context nothing vibrates.
        if (vibrator == null) {
            vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        vibrator?.vibrate(40)
    }

    fun playSound(soundID: Int) {
        // A new MediaPlayer is made for each sound; create returns null when the sound can't be
        // prepared, and then nothing plays.
        val mediaPlayer = MediaPlayer.create(context, soundID)
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(SoundCompletionListener)
            mediaPlayer.start()
        }
    }

    private fun loadGuideCfg() {
        // isGuide "0" turns on the guide's cash envelope; the amount is kept in cachedAmount for
        // the close callback and cancelOrder.
        viewModel.loadGuideRedPacketStatus(UserInfoManager.userId, object : OnHttpRequestListener<GuideCfgRedPacketBean> {
            override fun onNext(bean: GuideCfgRedPacketBean?) {
                bean?.let {
                    guideTypeTwo.showCashEnvelope = "0" == it.isGuide
                    cachedAmount = it.redPacket
                }
            }

            override fun onError(errBean: ErrBean?) = Unit
        })
    }

    private fun cancelOrder() {
        // Runs only after an amount was cached. The gold state is reset, and the guide goes on to
        // its last step, only when the save succeeds.
        if (cachedAmount != null) {
            viewModel.saveGuideRedPacket2(
                UserInfoManager.userId,
                cachedAmount!!,
                object : OnHttpRequestListener<String> {
                    override fun onNext(bean: String?) {
                        updateFlag()
                        guideTypeTwo.showGuide4()
                    }

                    override fun onError(errBean: ErrBean?) = Unit
                })
        }
    }

    private fun loadActSign() {
        // A bean with weekStatus 1, not yet signed and all 7 days listed hides the red packet. The
        // dialog step runs after every reply, using the last stored actSignInfo when the reply is
        // null; errors are only logged.
        viewModel.loadActSignInfo(object : OnHttpRequestListener<ActSignBean> {
            override fun onNext(bean: ActSignBean?) {
                bean?.let {
                    actSignInfo = it
                    if (it.weekStatus == 1 && !it.isWeekSign && it.list.size == 7) {
                        hideRedPacket()
                    }
                }
                openActSignDialog()
            }

            override fun onError(errBean: ErrBean?) {
                Chrisl.log("errBean == ${errBean?.msg}")
            }
        })
    }

    private fun hideRedPacket() {
        dataBinding.ivRedPacket.visibility = View.GONE
        dataBinding.tvRedPacket.visibility = View.GONE
    }

    private fun openActSignDialog() {
        // The ActSign dialog opens when the week is not signed and weekStatus is non-zero, unless
        // one is already showing; otherwise the chain moves on to the new-user upgrade dialog.
        if (actSignInfo != null) {
            if (!actSignInfo!!.isWeekSign && actSignInfo!!.weekStatus != 0) {
                if (actSignDialog?.isShowing() == true) {
                    return
                }

                actSignDialog = ActSignDialog()
                actSignDialog?.setSignDays(actSignInfo!!.list)
                actSignDialog?.setOnSignClickListener(object : ActSignDialog.OnSignClick {
                    override fun onSign(bean: ActSignBean.ActSignDayBean?) {
                        if (bean != null && actSignInfo != null) {
                            // Success adds the day's gold locally, or reloads when mouseInfo is
                            // null, marks today signed and shows a reward dialog tagged
                            // moneyFormat. Collecting it makes dispatchGoldTask dismiss the
                            // ActSign dialog and reload.
                            viewModel.doActSign2(bean.date, object : OnHttpRequestListener<Boolean> {
                                override fun onNext(bool: Boolean?) {
                                    mouseInfo?.apply {
                                        mouseInfo?.gold = (mouseInfo?.gold ?: 0) + bean.gold
                                        showTotalGold(mouseInfo)
                                    } ?: updateFlag()
                                    actSignDialog!!.markTodaySigned()
                                    showGoldTask("", bean.gold, -1, actSignInfo!!.ad, "", moneyFormat)
                                }

                                override fun onError(errBean: ErrBean?) = Unit
                            })
                        }
                    }

                    override fun onClose() {
                        actSignDialog?.dismiss()
                    }
                })
                actSignDialog?.show(childFragmentManager)
            } else {
                loadNewUserUpdateInfo()
            }
        } else {
            loadNewUserUpdateInfo()
        }
    }

    private fun openNewUserUpdateDialog(data: NewUserUpdateBean) {
        // Created once and reused. Confirming performs a click on the upgrade button, which goes
        // through onClick with its double-click filter and throttle.
        if (newUserUpdateDialog == null) {
            newUserUpdateDialog = NewUserUpdateDialog()
            newUserUpdateDialog?.setConfirmListener(object : NewUserUpdateDialog.OnClickListener {
                override fun onConfirm() {
                    dataBinding.layoutGoldUpgrade.performClick()
                }
            })
        }
        newUserUpdateDialog?.bindData(data)
        newUserUpdateDialog?.show(childFragmentManager)
    }

    private fun loadNewUserUpdateInfo() {
        // Skipped while goldCollecting is true; the dialog opens only when levelList is non-null.
        if (goldCollecting) return
        viewModel.loadLevelList(object : OnHttpRequestListener<NewUserUpdateBean> {
            override fun onNext(bean: NewUserUpdateBean?) {
                bean?.let {
                    if (it.levelList != null) { //有数据才显示
                        openNewUserUpdateDialog(it)
                    }
                }
            }

            override fun onError(errBean: ErrBean?) = Unit
        })
    }

    fun userLevelUpdate() {
        // Levels 4 and 6 are where refreshMouseInfo unlocks shake and rain; only those levels post
        // a guide.
        mouseInfo?.apply {
            if (userLevel == 4 || userLevel == 6) {
                postLevelUpGuide(userLevel)
            }
        }
    }
}
