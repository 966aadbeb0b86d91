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

class BuildingFragment : BaseFragment<FragmentBuildingBinding?>(), View.OnClickListener {

    companion object {
        private const val paramKey: String = "PARAM"

        /**
         * The arguments bundle is empty; nothing is stored under paramKey here.
         */
        fun newInstance(): BuildingFragment = BuildingFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }

    private val lifecycleScope: LifecycleJob by lazy { LifecycleJob(this) }
    private val viewModel = BuildingViewModel()
    private val animatorSet = AnimatorSet()
    lateinit var adManager: AdManager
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
    private val animDuration: Int = 3
    private var currentGold: Int = animDuration
    private var maxGold = 0
    private var conversionDialog: ConversionDialog? = ConversionDialog()
    private var conversionNextDialog: ConversionNextDialog? = ConversionNextDialog()
    private var luckyCount = 0
    private var cachedAmount: String? = null
    private var guideCount = -1
    private var actSignInfo: ActSignBean? = null
    private var actSignDialog: ActSignDialog? = null
    private var effectsShown: Boolean = false
    private var goldAnimating: Boolean = false
    private var goldAnimating2: Boolean = false
    private var lastClickTime: Long = 0L
    private var animDisposable: Disposable? = null
    private var carDisposable: Disposable? = null
    private var lastClickTime2: Long = 0L
    private var goldCollecting: Boolean = false
    private var mouseAdDialog: MouseAdDialog? = MouseAdDialog()
    private var remainingData: RemainingData? = null
    private var animating: Boolean = false
    private var mouseBaseInfo: MouseBaseInfo? = null
    private var redLeverBean: RedLeverBean? = null
    val anim: BuildingAnim by lazy { BuildingAnim(dataBinding, this) }
    /**
     * The activity cast throws if the fragment is not attached when guide is first read.
     */
    val guide: BuildingGuideTypeTwo by lazy { BuildingGuideTypeTwo(dataBinding, this, activity as FragmentActivity) }
    private var timerDisposable: Disposable? = null
    private var clickGold: Int = 0
    private var lessCoinInfo: LessCoinBean? = null
    private var isCurrentOpen: Boolean = false
    private var levelUpStep: Int = 0
    private var pmdMinMiao: Int = 0
    private var marqueeDelay: Int = 0
    private var countDownTimer: CountDownTimer? = null
    private var goldInfo: GoldInfoBean? = null
    private var mouseInfo: MouseInfo? = null
    private val guideModel: GuideModel by lazy { ViewModelProviders.of(this).get(GuideModel::class.java) }
    private var isOpen = false
    private var consumeRatio = 0
    val animBall: BuildingAnimBalloon by lazy { BuildingAnimBalloon(dataBinding, this) }
    private var animationDrawable: AnimationDrawable? = null
    private var vibrator: Vibrator? = null
    private var newUserUpdateDialog: NewUserUpdateDialog? = null
    /**
     * The context is captured at first access, so this must first be read while attached.
     */
    val parser: SVGAParser by lazy { SVGAParser(context) }
    private var coolingDialog: CoolingDialog? = CoolingDialog()
    private val mouseSvgaUrls: ArrayList<String> = arrayListOf(
        "http://203.0.113.10:8080/job/demo/1/artifact/images/mouse_1.svga",
        "http://203.0.113.10:8080/job/demo/1/artifact/images/mouse_2.svga"
    )
    private var currentText = ""
    private var cachedText: String? = null
    private var likeDialog: LikeDialog? = LikeDialog()

    private val conversionSelect = object : ConversionDialog.IConversionSelect {
        override fun onConversionSelected(index: Int, amount: Int, str: String) {
            // Options 0..2 exchange fixed amounts; any other option exchanges the mouse's amount.
            val amountStr = when (index) {
                0 -> "1"
                1 -> "3"
                2 -> "5"
                else -> getMouseInfo()?.amount.toString()
            }
            viewModel.exchangeGold(UserInfoManager.getUserId(), amountStr)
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

    private var adListener: AdListener = object : AdListener {
        override fun onAdClosed(bean: ADBean) {}

        override fun onAdFinished(isClicked: Boolean) {}

        override fun onAdError(code: Int, msg: String) {}

        override fun onAdShown(bean: ADBean) {}
    }

    private var adListener2: AdListener = object : AdListener {
        // Both closing and finishing the ad open the red packet rain. Every callback re-enables
        // the button, so it never stays disabled after any ad outcome.
        override fun onAdClosed(bean: ADBean) {
            jumpToRedRain()
            dataBinding.ivRedPacketRain.isEnabled = true
        }

        override fun onAdFinished(isClicked: Boolean) {
            jumpToRedRain()
            dataBinding.ivRedPacketRain.isEnabled = true
        }

        override fun onAdError(code: Int, msg: String) {
            dataBinding.ivRedPacketRain.isEnabled = true
        }

        override fun onAdShown(bean: ADBean) {
            dataBinding.ivRedPacketRain.isEnabled = true
        }
    }

    private var redPacketFlag = true

    private val productionGoldAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            // With infinite repeats, onAnimationRepeat fires every 2000 ms until production is
            // switched off.
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    // Cancelling here with no positive cap means no repeat runs, so clickGold
                    // never grows while maxGold is 0 or less.
                    if (maxGold <= 0) animation?.cancel()
                }

                override fun onAnimationEnd(animation: Animator?) {}

                // Each repeat adds produced gold until the cap is reached.
                override fun onAnimationRepeat(animation: Animator) {
                    anim.playNewTagFlight()
                    // At the cap the value is pinned, the finger hint is shown and production is
                    // switched off, so the counter text and progress bar are not refreshed on this
                    // pass.
                    if (clickGold >= maxGold) {
                        clickGold = maxGold
                        dataBinding.ivMouseFinger.visibility = View.VISIBLE
                        setProductionRunning(false)
                    } else {
                        // Each 2000 ms cycle adds luckyCount * 2, clamped to the cap. For example,
                        // with clickGold 10, luckyCount 3 and maxGold 14, 16 is clamped to 14 and
                        // the finger shows. Production only stops on the next repeat, through the
                        // branch above.
                        clickGold += luckyCount * 2
                        if (clickGold > maxGold) {
                            clickGold = maxGold
                            dataBinding.ivMouseFinger.visibility = View.VISIBLE
                        }
                        dataBinding.tvProgressGold.text = formatProgress(clickGold).toString()
                        updateProgressBar()
                    }
                    // Only an explicit false tag stops production; a null or non-Boolean tag
                    // leaves it running.
                    val showMouseFinger = dataBinding.ivGuide2.tag as? Boolean
                    if (showMouseFinger == false) {
                        setProductionRunning(false)
                    }
                }
            })
        }
    }

    private val experienceAnimatorSet: AnimatorSet by lazy {
        AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofInt(0, SizeUtils.a(-20.0f)).apply {
                    // The anticipate curve first moves against the target before travelling the
                    // full SizeUtils.a(-20.0f) offset.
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
            // Setting the duration on the set overrides both child animators, so the shift and the
            // fade run together for 1000 ms.
            duration = 1000L
        }
    }

    /**
     * Only onFinish matters. After 5000 ms it stops the frame animation, clears the pending red
     * packet state and restores the collect image. Ticks do nothing.
     */
    private val goldTimer = object : CountDownTimer(5000L, 1000L) {
        override fun onFinish() {
            animationDrawable?.stop()
            setRedPacketPending(false)
            dataBinding.getGoldImage.setImageResource(R.mipmap.iv_building_get_gold)
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

}
