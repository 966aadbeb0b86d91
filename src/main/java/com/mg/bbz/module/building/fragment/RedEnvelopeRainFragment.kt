/*
 * Runs a timed red envelope rain over the host activity and then leads into reward dialogs.
 * onCreate reads the RemainingData argument, and initData fixes the money text and requests an ad.
 * After two seconds a 3-2-1-go countdown plays, and then two coroutines start: one drops envelope
 * and trace views until its time budget runs out, and the other shows the cash envelope dialog
 * after a shorter delay. Closing that dialog opens MouseAdDialog with the same money text, and
 * collecting gold there reports the amount and removes this fragment. The flags rainStopped,
 * redDialogShown and adLoaded link the coroutines and the ad listener.
 */
package com.mg.bbz.module.building.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.entity.RemainingData
import com.mg.bbz.module.advertisement.AdListener
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.building.dialog.MouseAdDialog
import com.mg.bbz.module.building.model.BuildingViewModel
import com.mg.bbz.module.home.dialog.BaseGoldDialog
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.ui.dialog.CashEnvelopeDialog
import com.mg.bbz.utils.FormatUtil
import com.mg.extenstions.lifecycleScope
import com.mg.phonecall.databinding.FragmentRedEnvelopeRainBinding
import com.ralvatia.lintener.ADBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random

/**
 * Red envelope rain: a countdown, falling envelopes and traces, then a cash envelope dialog.
 */
class RedEnvelopeRainFragment :
    BaseFragment<FragmentRedEnvelopeRainBinding>() {
    /**
     * The rain length is MIN_INTERVAL_SECONDS plus rainRandom.nextInt(5), which gives 7 to 11
     * seconds and so reaches MAX_INTERVAL_SECONDS at its top.
     */
    companion object {
        const val EXTRA_RED_ENVELOPE_INFO = "redEnvelopeInfo"
        const val RAIN_FALL_DURATION_MS = 1800L
        const val MIN_INTERVAL_SECONDS = 7
        const val MAX_INTERVAL_SECONDS = 11

        private val TAG = RedEnvelopeRainFragment::class.java.simpleName
        /**
         * These pixel sizes are converted from dp once, when the companion object is first used.
         */
        private val envelopeSize = SizeUtils.dp2px(100f)
        private val traceWidth = SizeUtils.dp2px(1f)
        private val traceHeight = SizeUtils.dp2px(100f)

        fun getLogTag(): String = TAG

        fun getEnvelopeSize(): Int = envelopeSize

        fun getTraceWidth(): Int = traceWidth

        fun getTraceHeight(): Int = traceHeight

        /**
         * Passing null is allowed, because onCreate then falls back to RemainingData.empty().
         */
        fun newInstance(data: RemainingData?): RedEnvelopeRainFragment {
            return RedEnvelopeRainFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_RED_ENVELOPE_INFO, data)
                }
            }
        }
    }

    private lateinit var mRemainingData: RemainingData
    /**
     * The countdown steps through 3, 2, 1 and 0, showing each image for one second, and stops once
     * it drops to -1.
     */
    var countdown = 3
    /**
     * Set when the ad shows, or when the dialog appears with no ad loaded. The rain loop checks it
     * before each drop.
     */
    private var rainStopped = false
    /**
     * Makes sure the cash envelope dialog is shown at most once for each fragment instance.
     */
    private var redDialogShown = false
    /**
     * adLoaded and nativeAd are written only by adListener.onAdResult.
     */
    private var adLoaded = false
    private var nativeAd: TTNativeExpressAd? = null
    private var moneyText = ""

    private var initDataJob: Job? = null
    private var countDownJob: Job? = null
    private var rainJob: Job? = null

    /**
     * rainRandom picks the horizontal positions and the rain length, and random picks the envelope
     * image.
     */
    private val rainRandom = Random()
    private val random = Random()
    /**
     * These lists hold every view created, so that hideRainViewsAnimation can reach all of them.
     */
    private val envelopeViews = ArrayList<ImageView>()
    private val traceViews: MutableList<ImageView> = ArrayList()

    private val viewModel = BuildingViewModel()
    private lateinit var adManager: AdManager
    private val mouseAdDialog = MouseAdDialog()

    override fun getLayoutId(): Int {
        return R.layout.fragment_red_envelope_rain
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // If the argument key is missing, the nullable cast gives null, and the empty
        // RemainingData is used instead.
        mRemainingData =
            arguments?.getSerializable(EXTRA_RED_ENVELOPE_INFO) as RemainingData?
                ?: RemainingData.empty()
    }

    override fun initViews() {
        initAd()
    }

    override fun initData() {
        // The amount is fixed before the rain starts, so the gold dialog and the report use the
        // same text.
        moneyText = generateMoneyText()

        initDataJob = lifecycleScope.launch {
            delay(2000)
            startEnterCountDownAnimation()
        }

        // The ad request starts at once, so it has the countdown and the rain (over ten seconds)
        // in which to load.
        loadRainAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * For example, if nextInt(5) returns 2, the dialog opens after 9000 ms and the rain budget is
     * 13000 ms.
     */
    private fun startEnterCountDownAnimation() {
        countDownJob = lifecycleScope.launch {
            while (countdown >= 0) {
                dataBinding.backgroundImage.setImageDrawable(
                    ContextCompat.getDrawable(mContext, resolveCountdownImage(countdown))
                )
                delay(1000)
                countdown--
            }
            dataBinding.backgroundImage.visibility = View.GONE
            val rainDuration = (rainRandom.nextInt(5) + MIN_INTERVAL_SECONDS) * 1000L
            scheduleRedDialogDelay(rainDuration)
            // The rain keeps falling a little longer than the dialog delay.
            startRainLoop(rainDuration + 4 * 1000L)
        }
    }

    /**
     * If an ad has loaded, it is rendered and the rain stops once onAdShow fires. Otherwise the
     * rain stops at once.
     */
    private fun scheduleRedDialogDelay(delayTime: Long) {
        lifecycleScope.launch {
            delay(delayTime)
            if (redDialogShown) {
                return@launch
            }
            redDialogShown = true
            showCashEnvelopeDialogView()
            if (adLoaded) {
                renderNativeAdView()
            } else {
                rainStopped = true
            }
        }
    }

    /**
     * Each pass adds one envelope and one trace, then waits 100, 200 or 300 ms and subtracts that
     * wait from the budget. A budget of 13000 ms at an average of 200 ms gives about 65 drops.
     * When the budget goes negative or rainStopped is set, every view is hidden.
     */
    private fun startRainLoop(rainDuration: Long) {
        var remainingRainTime = rainDuration
        val delayRandom = Random()

        rainJob = lifecycleScope.launch {
            while (remainingRainTime >= 0 && !rainStopped) {
                addEnvelopeView()
                addTraceView()
                val frequency = (delayRandom.nextInt(3) + 1) * 100L
                delay(frequency)
                remainingRainTime -= frequency
            }

            hideRainViewsAnimation()
        }
    }

    /**
     * Hides every envelope and trace created so far, including any still falling.
     */
    private fun hideRainViewsAnimation() {
        envelopeViews.forEach {
            it.animation?.cancel()
            it.visibility = View.GONE
        }
        traceViews.forEach {
            it.animation?.cancel()
            it.visibility = View.GONE
        }
    }

    private fun addEnvelopeView() {
        // A LottieAnimationView is used here only to show a static mipmap image.
        val lottieView = LottieAnimationView(requireContext())
        envelopeViews.add(lottieView)

        val envelopeLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = R.id.red_envelope_rain_root_cl
            bottomToTop = R.id.red_envelope_rain_root_cl
            width = envelopeSize
            height = envelopeSize
        }

        lottieView.layoutParams = envelopeLayoutParams
        lottieView.setImageResource(pickEnvelopeImage())
        dataBinding.contentLayout.addView(lottieView)
        // Envelopes start at 1/6 to 4/6 of ScreenUtils.getScreenWidth(). Traces use 1/6 to 5/6.
        lottieView.x = (rainRandom.nextInt(4) + 1) / 6.0f * ScreenUtils.getScreenWidth()

        // The bottomToTop constraint places each view above the container's top edge. It then
        // falls by ScreenUtils.getScreenHeight() plus one and a half view sizes.
        val animator = ObjectAnimator
            .ofFloat(
                lottieView,
                "translationY",
                (ScreenUtils.getScreenHeight() + envelopeSize * 1.5f)
            )
            .apply {
                // Every drop takes 1800 ms and speeds up as it falls, so it leaves the screen well
                // after the next drop starts.
                duration = RAIN_FALL_DURATION_MS
                interpolator = AccelerateInterpolator()
                start()
            }

        // Tapping an envelope stops its fall and hides it.
        lottieView.setOnClickListener {
            animator.cancel()
            lottieView.visibility = View.GONE
        }
    }

    private fun pickEnvelopeImage(): Int {
        return if (random.nextBoolean()) {
            R.mipmap.ic_red_envelop_rain_1
        } else {
            R.mipmap.ic_red_envelop_rain_2
        }
    }

    /**
     * Traces are 1 dp by 100 dp streaks in rainLayout. nextInt(5)+1 places them at 1/6 to 5/6 of
     * the width, so a value of 4 gives 5/6.
     */
    private fun addTraceView() {
        val lottieView = LottieAnimationView(requireContext())
        traceViews.add(lottieView)

        val traceLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = R.id.red_envelope_rain_bottom_root_cl
            bottomToTop = R.id.red_envelope_rain_bottom_root_cl
            width = traceWidth
            height = traceHeight
        }

        lottieView.layoutParams = traceLayoutParams
        lottieView.setImageResource(R.mipmap.ic_red_rain_down_trace)

        dataBinding.rainLayout.addView(lottieView)
        lottieView.x = (rainRandom.nextInt(5) + 1) / 6.0f * ScreenUtils.getScreenWidth()

        val animator = ObjectAnimator
            .ofFloat(
                lottieView,
                "translationY",
                (ScreenUtils.getScreenHeight() + traceHeight * 1.5f)
            )
            .apply {
                duration = RAIN_FALL_DURATION_MS
                interpolator = AccelerateInterpolator()
                start()
            }

        // Hides each trace once its fall ends, because traces take no clicks.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                lottieView.visibility = View.GONE
            }
        })
    }

    private fun showCashEnvelopeDialogView() {
        // No dialog is shown once the fragment has been detached.
        if (isDetached) {
            return
        }

        CashEnvelopeDialog().run {
            setOutsideCancelable(false)
            setCloseCallback(object : CashEnvelopeDialog.ICashEnvelopeCloseCallback {
                override fun onFinish() {
                    // Closing the cash dialog leads on to the gold dialog. onCancel does nothing.
                    requestGoldDialog()
                }

                override fun onCancel() {}
            })
            showDialog(mActivity?.supportFragmentManager)
        }
    }

    private fun generateMoneyText(): String {
        val data = mRemainingData
        // nextInt(11)/10.0 gives a ratio from 0.0 to 1.0 in steps of 0.1. For example, with min
        // 1.0, max 3.0 and ratio 0.3, the amount is 1.6, which FormatUtil.formatTwoDecimals
        // formats. A negative result is clamped to 0.
        val ratio = Random().nextInt(11) / 10.0
        val adjustedAmount =
            data.redpacketMin + ratio * (data.redpacketMax - data.redpacketMin)
        val clampedAmount = if (adjustedAmount < 0) 0.0 else adjustedAmount
        return FormatUtil.formatTwoDecimals(clampedAmount)
    }

    private fun loadRainAd() {
        // No ad is requested when screeAdId is null.
        mRemainingData.screeAdId?.let(::loadAd)
    }

    private fun requestGoldDialog() {
        buildGoldDialog(
            moneyText,
            1,
            mRemainingData.dialogAdvPosition
        )
    }

    override fun onDestroy() {
        // Cancels the countdown, rain and start-delay coroutines before the fragment goes away.
        countDownJob?.cancel()
        rainJob?.cancel()
        initDataJob?.cancel()
        super.onDestroy()
    }

    fun handleGoldResult(bean: GetGoldBean?) {
        bean ?: return
        // Only type 1 beans are reported. On success, the server result is posted on the
        // "mouse_red_rain_report" bus key, and failures are ignored.
        if (bean.type == 1) {
            viewModel.reportRedRain(
                moneyText,
                object : OnHttpRequestListener<String> {
                    override fun onSuccess(result: String?) { LiveEventBus.get<Any>("mouse_red_rain_report").post(result) }

                    override fun onFailure(err: ErrBean?) {}
                }
            )
        }
    }

    fun buildGoldDialog(titleName: String, i: Int, dialogID: String) {
        displayGoldDialog(
            GetGoldBean().apply {
                this.titleName = titleName
                type = i
                dialogAdID = dialogID
            }
        )
    }

    fun displayGoldDialog(goldBean: GetGoldBean) {
        // The dialog is bound with no second argument and shown through the child fragment
        // manager.
        mouseAdDialog.bindData(goldBean, null)
        mouseAdDialog.showDialog(childFragmentManager)
    }

    private fun renderNativeAdView() {
        if (adLoaded) {
            // Renders only when the load succeeded and the result was a TTNativeExpressAd.
            nativeAd?.render()
        }
    }

    var adListener: AdListener = object : AdListener() {
        override fun onAdResult(z: Boolean, o: Any?) {
            adLoaded = z
            // The safe cast leaves nativeAd null when the result is some other type.
            nativeAd = o as? TTNativeExpressAd
        }

        override fun onAdReceived(bean: ADBean?) {
            super.onAdReceived(bean)
        }

        override fun onAdShow(bean: ADBean?) {
            super.onAdShow(bean)
            // Showing the ad ends the rain at the loop's next check.
            rainStopped = true
        }
    }

    private fun loadAd(s: String) {
        // The result arrives through adListener.
        adManager.requestAdByType(s, null, "0", adListener, true)
    }

    fun initAd() {
        // initViews runs initAd, which sets the lateinit adManager that loadAd needs later.
        adManager = AdManager(mActivity)

        mouseAdDialog.setAdListener(object : AdListener() {
            override fun onVideoCallback(bean: ADBean?) {
                super.onVideoCallback(bean)
                // The video callback carries the GetGoldBean in data_tag, and that bean is then
                // handled like a gold result.
                if (bean != null && bean.data_tag is GetGoldBean) {
                    val bean1 = bean.data_tag as GetGoldBean
                    handleGoldResult(bean1)
                }
            }
        })

        mouseAdDialog.setCloseCallback(object : BaseGoldDialog.ICloseCallback {
            override fun onDialogClosed(bean: GetGoldBean?) {
            }

            override fun onGoldCollected(bean: GetGoldBean?) {
                // Reports the amount first, then removes the fragment.
                handleGoldResult(bean)
                activity?.let {
                    // The fragment removes itself once the collecting dialog has dismissed itself.
                    // Allowing state loss lets this run even after the activity has saved its state.
                    val transaction = it.supportFragmentManager.beginTransaction()
                    transaction.remove(this@RedEnvelopeRainFragment)
                        .commitAllowingStateLoss()
                }
            }

        })
    }

    /**
     * Maps 3, 2 and 1 to the number images. Zero and any other value get ic_go.
     */
    private fun resolveCountdownImage(i: Int): Int {
        var i1: Int = R.mipmap.ic_go
        if (i != 0) {
            i1 = if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        i1
                    } else R.mipmap.ic_number_3
                } else R.mipmap.ic_number_2
            } else R.mipmap.ic_number_1
        }
        return i1
    }
}
