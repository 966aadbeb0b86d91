package com.mg.bbz.module.building.fragment

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.entity.RemainingData
import com.mg.bbz.entity.UserMouseProfit
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.building.bean.RockTostBean
import com.mg.bbz.module.building.dialog.ConversionDialog
import com.mg.bbz.module.building.dialog.ExperienceTriggerDialog
import com.mg.bbz.module.building.dialog.ExperiencingDialog
import com.mg.bbz.module.building.dialog.ExperiencingEndDialog
import com.mg.bbz.module.building.model.BuildingViewModel
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.LoadingUtil
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.utils.AndroidUtils
import com.mg.bbz.utils.FormatUtil
import com.mg.bbz.utils.chris.extens.bindLifecycle
import com.mg.phonecall.databinding.FragmentBuildingBinding
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.parser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

class BuildingFragment : BaseFragment<FragmentBuildingBinding>(), View.OnClickListener {

    private lateinit var remainingData: RemainingData
    private var timerDisposable: Disposable? = null
    private lateinit var viewModel: BuildingViewModel
    private lateinit var progressLabel: String
    private lateinit var awardTag: String
    private lateinit var adPopId: String
    private var mouseInfo: MouseInfo? = null
    private var animating = false

    private var goldCollecting = false

    private var redPacketFlag = false

    lateinit var adManager: AdManager

    private fun shakeRockTost() {
        // The loading indicator is shown only while redPacketFlag is set; both callbacks hide it.
        if (redPacketFlag) {
            LoadingUtil.showLoading(true)
        }
        viewModel.loadRockTost(object : OnHttpRequestListener<RockTostBean?> {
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
                        handleTagEvent(rockTost.rockScreeAd, true)
                    }
                }
            }

            override fun onError(e: ErrBean?) {
                e?.let {
                    it.msg?.apply {
                        // A message saying the shake chances are used up clears redPacketFlag; any
                        // other message sets it.
                        redPacketFlag = !contains("摇一摇次数已用完", ignoreCase = false)
                        // Posted for any error that carries a message, and the shake count shown
                        // is reset to zero.
                        LiveEventBus.get("SHAKE_CHANCE_RUN_OUT").post(true)
                        if (lessCoinInfo != null) {
                            lessCoinInfo?.sharkCount = 0
                            updateBonusAssistance(false)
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
    private fun claimGoldTask(data: GetGoldBean, isTriple: Boolean) {
        viewModel.receiveAward(
            data.id.toString(),
            isTriple,
            object : OnHttpRequestListener<String?> {
                override fun onNext(t: String?) {
                    // Refreshes mouse data after every successful claim.
                    fetchMouseInfo()
                    // Only a tripled claim on a type -1 task restarts the coin timer and opens a
                    // follow-up dialog with double the gold, e.g. 50 becomes 100.
                    if (data.type == -1 && isTriple) {
                        resetCoinTimer()
                        showGoldTask("", data.gold * 2, -1, data.dialogAdID, "", "-1")
                    }
                }

                // Claim failures are ignored; mouse info is not refreshed.
                override fun onError(e: ErrBean?) {}
            })
    }

    companion object {
        /**
         * Arguments are set to an empty bundle; the fragment reads no parameters from it.
         */
        fun newInstance(): BuildingFragment {
            val args = Bundle()
            val fragment = BuildingFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /***************************experience trigger  start************************************************************/
    private val animatorSet = AnimatorSet()

    /**
     * show experience dividends
     */
    private fun showExperienceDividends(userMouseProfit: UserMouseProfit, isTrack: Boolean = false) {
        // Only one countdown may run; the previous timer is stopped before a new one is
        // subscribed.
        timerDisposable?.dispose()
        var recordTime = 0L
        val endTime = TimeUtils.string2Millis(userMouseProfit.endTime)
        val systemTime = mouseInfo?.let {
            TimeUtils.string2Millis(it.curDate!!)
        } ?: TimeUtils.getNowMills()
        // Seconds left in the trial, measured against the server's curDate when mouse info is
        // loaded (curDate must then be non-null), otherwise against the device clock.
        recordTime = (endTime - systemTime) / 1000
        if (!isTrack) {
            // An expired trial skips the animation and goes straight to the end dialog.
            if (recordTime <= 0L) {
                animating = false
                timerDisposable?.dispose()
                showExperienceEnd(userMouseProfit.award)
                return
            } else {
                // Five extra seconds of padding, added before startValue is computed, so the start
                // amount comes out slightly lower.
                recordTime += 5
            }
        } else {
            // A tracked run always starts from the full trial length, so startValue below works
            // out to zero and is clamped.
            recordTime = 60 * userMouseProfit.experienceTime.toLong()
        }
        // Share of the award already earned, from elapsed time over trial length. Example:
        // experienceTime 10, recordTime 305, award 2.0 gives (600 - 305) / 60 / 10 * 2.0 ≈ 0.983.
        var startValue = (userMouseProfit.experienceTime * 60 - recordTime) / 60f / userMouseProfit.experienceTime * userMouseProfit.award
        // Zero or negative start (a tracked run, or recordTime longer than the trial) is lifted to
        // a small positive value.
        if (startValue <= 0) {
            startValue = 0.0001
        }
        animating = true
        dataBinding.tvMouseTitle.text = "体验分红鼠"
        dataBinding.groupExperience.visibility = View.VISIBLE
        var mouseImgUrl: Any? = userMouseProfit.fullLevelMousePic
        val mouseImageView: ImageView = dataBinding.ivMouse
        if (mouseImageView is SVGAImageView) {
            // SVGA playback is used only for string URLs ending in "svga"; other sources go
            // through Glide.
            if (mouseImgUrl is String && mouseImgUrl.endsWith("svga")) {
                // The parser is created on first use and reused afterwards.
                if (parser == null) {
                    parser = SVGAParser(context)
                }
                parser?.parse(URL((mouseImgUrl as String?)!!), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mouseImageView.setVideoItem(videoItem)
                        mouseImageView.startAnimation()
                    }

                    override fun onError() {}
                })
            } else {
                val requestBuilder = Glide.with(this@BuildingFragment).load(mouseImgUrl)
                val options = RequestOptions()
                options.h(R.mipmap.ic_mouse)
                // Loads at the image's own size instead of the view's size.
                options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                requestBuilder.apply(options)
                requestBuilder.into(mouseImageView)
            }
        } else if (mouseImageView is com.facebook.drawee.view.SimpleDraweeView) {
            if (mouseImgUrl !is String) {
                mouseImgUrl = if (mouseImgUrl is File) {
                    Log.i("fresco", (mouseImgUrl as File).path)
                    "file://" + (mouseImgUrl as File).path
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
            options.h(R.mipmap.ic_mouse)
            options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            requestBuilder.apply(options)
            requestBuilder.into(mouseImageView)
        }
        // Start value animation
        val valueAnimator = ValueAnimator.ofFloat(startValue.toFloat(), userMouseProfit.award.toFloat())
        valueAnimator.interpolator = LinearInterpolator()  // ensure the animation is running evenly.
        // Duration matches the countdown, so the amount reaches the full award as the timer hits
        // zero.
        valueAnimator.duration = (recordTime * 1000L)
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val formattedValue = String.format("%.4f", value.toDouble())
            dataBinding.tvExperienceMoney.text = "分红中$formattedValue元"
        }
        valueAnimator.start()
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .doOnSubscribe {
                    // Keeps the handle so the tick handler, a later call, or the end path can stop
                    // this interval.
                    timerDisposable = it
                }
                .observeOn(AndroidSchedulers.mainThread())
        observable.bindLifecycle(this)
                .subscribe({
                    val minute = userMouseProfit.experienceTime
                    val maxValue = (minute * 60).toLong()
                    val minCost = userMouseProfit.award

                    val time = it.toLong()
                    // Ticks count up from 0, so the label shows recordTime minus elapsed seconds.
                    dataBinding.tvExperienceTime.text = FormatUtil.formatMinutesSeconds((recordTime - time).toInt())
                    // Guide state is checked on even ticks, once every two seconds.
                    if (time % 2 == 0L) {
                        checkGuideState()
                    }
                    // Last tick: clear the animating flag, stop the timer and show the end dialog
                    // once.
                    if (time >= recordTime) {
                        animating = false
                        timerDisposable?.dispose()
                        showExperienceEnd(userMouseProfit.award)
                    }
                }, { it.printStackTrace() })
    }

    private fun startTimerAnimation() {
        timerAnimator.start()
    }

    private fun cancelTimerAnimation() {
        timerAnimator.cancel()
    }

    /**
     * show experience dividend end
     */
    private fun showExperienceEnd(money: Double) {
        // Puts back the regular mouse image when one is known; with no mouse info the trial image
        // stays.
        mouseInfo?.apply {
            mouseImgUrl?.apply {
                var mouseImgUrl: Any? = this
                val mouseImageView: ImageView = dataBinding.ivMouse
                if (mouseImageView is SVGAImageView) {
                    if (mouseImgUrl is String && mouseImgUrl.endsWith("svga")) {
                        if (parser == null) {
                            parser = SVGAParser(context)
                        }
                        parser?.parse(URL((mouseImgUrl as String?)!!), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                mouseImageView.setVideoItem(videoItem)
                                mouseImageView.startAnimation()
                            }

                            override fun onError() {}
                        })
                    } else {
                        val requestBuilder = Glide.with(this@BuildingFragment).load(mouseImgUrl)
                        val options = RequestOptions()
                        options.h(R.mipmap.ic_mouse)
                        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        requestBuilder.apply(options)
                        requestBuilder.into(mouseImageView)
                    }
                } else if (mouseImageView is com.facebook.drawee.view.SimpleDraweeView) {
                    if (mouseImgUrl !is String) {
                        mouseImgUrl = if (mouseImgUrl is File) {
                            Log.i("fresco", (mouseImgUrl as File).path)
                            "file://" + (mouseImgUrl as File).path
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
                    options.h(R.mipmap.ic_mouse)
                    options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    requestBuilder.apply(options)
                    requestBuilder.into(mouseImageView)
                }
            }
        }
        dataBinding.groupExperience.visibility = View.GONE

        cancelTimerAnimation()
        // The dialog closes whether the profit report succeeds or fails; mouse data is refreshed
        // only on success.
        val endDialog = ExperiencingEndDialog(money, {
            viewModel.reportMouseProfit(object : OnHttpRequestListener<String?> {
                override fun onNext(t: String?) {
                    // fetch mouse data
                    fetchMouseInfo()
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
    private fun showExperiencingDialog(isTracked: Boolean) {
        val experiencingDialog = ExperiencingDialog(isTracked, null)
        experiencingDialog.show(childFragmentManager)
    }

    /**
     * show experience trigger dialog
     */
    private fun showExperienceTrigger(userMouseProfit: UserMouseProfit) {
        // Needs the fragment to be attached; activity!! throws otherwise.
        ExperienceTriggerDialog.show2(activity!!, userMouseProfit, {
            showExperienceDividends(userMouseProfit)
        })
    }


    private var conversionDialog: ConversionDialog? = null

    /**
     * 获取鼠数据
     */
    private fun fetchMouseInfo(isActivateMouse: Boolean = false) {
        viewModel.loadMouseInfo(object : OnHttpRequestListener<MouseInfo> {
            override fun onNext(mouseInfo: MouseInfo?) {
                if (mouseInfo != null) {
                    refreshMouseInfo(mouseInfo, false)

                    // Dividends start only when activating a mouse and the server returns window
                    // type 1 with a profit record.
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
        return AndroidUtils.formatDecimal(amount, minFraction, extraZero)
    }


    /**
     * count down on the red packet rain label
     */
    fun countDown(duration: Int, freeCount: Int) {
        // Emits duration down to 0 inclusive, e.g. duration 3 gives 3, 2, 1, 0.
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS).take(duration + 1L)
                .map { duration - it }
                .observeOn(AndroidSchedulers.mainThread())
        observable.bindLifecycle(this).subscribe({
            if (it != null) {
                // With no free rounds left the label stays on the used-up text for every tick.
                if (freeCount == 0) {
                    dataBinding.tvRedPacketRain.text = "今日次数已用完"
                    setCurrentMoney("")
                } else {
                    dataBinding.tvRedPacketRain.text = (AndroidUtils.formatCountDown(it))
                }
            }
        }, { it.printStackTrace() }, {
            // After the countdown ends the label goes back to showing the free round count.
            setCurrentMoney("")
            dataBinding.tvRedPacketRain.text = "今日免费" + freeCount + "场"
        })
    }

}
