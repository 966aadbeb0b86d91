package com.mg.bbz.module.building.fragment

import android.animation.AnimatorSet
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.entity.MouseBaseInfo
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.entity.RemainingData
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.building.bean.ActSignBean
import com.mg.bbz.module.building.bean.LessCoinBean
import com.mg.bbz.module.building.dialog.ConversionDialog
import com.mg.bbz.module.building.dialog.ConversionNextDialog
import com.mg.bbz.module.building.dialog.MouseAdDialog
import com.mg.bbz.module.building.model.BuildingViewModel
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.dialog.ActSignDialog
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.ui.dialog.CashEnvelopeDialog
import com.mg.bbz.utils.chris.extens.bindLifecycle
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.phonecall.databinding.FragmentBuildingBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class BuildingFragment : BaseFragment<FragmentBuildingBinding>(), View.OnClickListener {
    private var pendingCount = 0
    private var luckyCount = 0
    private var extraCount = 0
    private var cachedText: String? = null
    private var cachedAmount: String? = null

    private var actSignInfo: ActSignBean? = null
    private var actSignDialog: ActSignDialog? = null
    private var effectsShown = false

    private var goldAnimating = false
    private var animDisposable: Disposable? = null
    private var carDisposable: Disposable? = null

    private var goldCollecting = false
    private var remainingData: RemainingData? = null
    private var animating = false
    private var mouseBaseInfo: MouseBaseInfo? = null
    private var timerDisposable: Disposable? = null
    private var clickGold = 0
    private var lessCoinInfo: LessCoinBean? = null
    private var assistanceEnabled = false
    private var levelUpStep = 0
    private var pmdMinMiao = 0
    private var coolingActive = false
    lateinit var adManager: AdManager

    private val viewModel: BuildingViewModel
    val animatorSet = AnimatorSet()
    val adSpaceId: String
    val moneyLabel: String
    val goldLabel: String
    val progressLabel: String
    val awardTag: String
    val taskTypeScheduled: String
    val goldCacheKey: String
    val adVideoId: String
    private val bonusTag: String
    private val moneyFormat: String
    val animDuration: Int
    private var conversionDialog: ConversionDialog? = null
    private var conversionNextDialog: ConversionNextDialog? = null
    private var currentGold = 0
    var mouseAdDialog: MouseAdDialog
    private val conversionSelect = ConversionSelect()
    private var redPacketFlag = false
    private var currentText: String? = null

    override fun onResume() {
        super.onResume()
        // requestReward(1) runs only when goldAnimating is still true on return. The flag is
        // cleared on every resume, so one set flag yields at most one request.
        if (goldAnimating) {
            requestReward(1)
        }
        goldAnimating = false
    }

    override fun initComponents() {
        dataBinding.backImage.setOnClickListener(this)
        dataBinding.bonusImage.setOnClickListener(this)
        dataBinding.strategyImage.setOnClickListener(this)
        dataBinding.mapImage.setOnClickListener(this)
        dataBinding.tvLevel.setOnClickListener(this)
        dataBinding.mapText.setOnClickListener(this)
        dataBinding.userImage.setOnClickListener(this)
        dataBinding.userText.setOnClickListener(this)
        dataBinding.tvMoney.setOnClickListener(this)
        dataBinding.exchangeText.setOnClickListener(this)
        dataBinding.withdrawalText.setOnClickListener(this)
        dataBinding.ivShake.setOnClickListener(this)
        dataBinding.listImage.setOnClickListener(this)
        dataBinding.ivRedPacketRain.setOnClickListener(this)
        dataBinding.redPacketImage.setOnClickListener(this)
        dataBinding.getBonusImage.setOnClickListener(this)
        dataBinding.mouseImage.setOnClickListener(this)
        dataBinding.shareImage.setOnClickListener(this)
        dataBinding.getGoldImage.setOnClickListener(this)
        dataBinding.goldUpgradeLayout.setOnClickListener(this)
        dataBinding.ivCar.setOnClickListener(this)
        dataBinding.ivBalloon.setOnClickListener(this)
        dataBinding.ivGirl.setOnClickListener(this)
        // Consumes clicks on the background
        dataBinding.backgroundImage.setOnClickListener { }
        buildingAnim
        Glide.with(dataBinding.root)
            .load(R.mipmap.guide_finger)
            .apply(RequestOptions())
            .into(dataBinding.ivMouseFinger)
        guideTypeTwo.setCloseCallback(object :
            CashEnvelopeDialog.ICashEnvelopeCloseCallback {
            override fun onFinish() {
                showGoldTask(
                    cachedAmount ?: "0", 0, 1, "-1", "",
                    bonusTag
                )
            }

            override fun onCancel() {
            }
        })
        initAds()
        observeRedRainReport()
        // Logging in reloads all data, and logging out resets the views to zeros.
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
        LiveEventBus.get("check_sign_dialog", String::class.java).observe(this, Observer {
            goldCollecting = false
            loadActSign()
        })
        // Step 4 reveals the shake entry and step 6 the red packet rain entry. Any other step
        // changes nothing.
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
        // While the guide is pending, the sign-in check is deferred. The "check_sign_dialog" event
        // clears goldCollecting and loads it later.
        goldCollecting = UserInfoManager.isNeedShowGuide()
        if (!goldCollecting) {
            loadActSign()
        }
        UmengPointClick.trackBbzIndex(mActivity)
    }

    private fun resetViews() {
        dataBinding.willGetMoneyText.setTextString("0.00")
        dataBinding.tvLevel.text = "Lv.0"
        dataBinding.tvMoney.text = "0.00元"
        dataBinding.tvProgressGold.text = "0"
        dataBinding.tvMaxGold.text = "/上限0"
        dataBinding.tvTotalGold.text = "我的金币0"
        dataBinding.tvGoldUpgradeDesc.text = "下一级需要0金币"
        // Animations and all three countdowns stop here, so nothing keeps updating the zeroed
        // views.
        valueAnimator.cancel()
        animDisposable?.dispose()
        carDisposable?.dispose()
        timerDisposable?.dispose()
        animating = false
        dataBinding.groupExperience.visibility = View.GONE
    }

    override fun initData() {
        if (UserInfoManager.isLogin()) {
            loadGuideConfig()
            loadMouseInfo(true)
            // The gold counter starts from animDuration on each logged-in load.
            currentGold = animDuration
            loadRedPacketRain()
            loadGoldInfo()
            // The old countdown is dropped before new data arrives, and animating is reset with
            // it.
            timerDisposable?.dispose()
            animating = false
            loadLessCoin()
        } else {
            resetViews()
        }
        // These two calls run whether or not the user is logged in.
        sendUpdateVersion()
        loadHorseData()
    }

    private fun sendUpdateVersion() {
        // The event is posted only while the fragment is attached to an activity.
        if (activity != null) {
            LiveEventBus.get("update_version")
                .post(1)
        }
    }

    private fun startBallAnimation(sec: Long) {
        LogUtils.c("starBall")
        // The interval emits sec, sec-1, …, 0 at 0, 1, …, sec seconds, and take(1 + sec) completes
        // right after the 0. For sec = 3 that is 3, 2, 1, 0, with completion at 3 s. The ticks and
        // errors are ignored, so an error skips the completion actions.
        animDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(1 + sec)
            .map { sec - it }
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe(
                Consumer<Long> { },
                Consumer<Throwable> { },
                Action {
                    // These steps run only after the countdown has finished, and they reuse the
                    // same sec for scheduleReward.
                    fetchMouseInfo()
                    balloonAnim.playBalloon(dataBinding.ivBalloon, dataBinding.ivGirl)
                    scheduleReward(sec)
                }
            )
    }

    private fun fetchMouseInfo() {
        viewModel.addBalloonDayLimit2(object : OnHttpRequestListener<MouseInfo> {
            // The mouse state is refreshed only on success; an error leaves it unchanged.
            override fun onNext(value: MouseInfo?) {
                refreshMouseState()
            }

            override fun onError(error: ErrBean?) {
            }
        })
    }

    private fun startCarAnimation(sec: Long) {
        LogUtils.c("开始汽车")
        // Each round stores a new subscription here, so disposing carDisposable stops whichever
        // round is currently counting down.
        carDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(1 + sec)
            .map { sec - it }
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe(
                Consumer<Long> { },
                Consumer<Throwable> { },
                Action {
                    // The car plays once per cycle, every sec seconds, for as long as the fragment
                    // lifecycle keeps the chain alive.
                    balloonAnim.playCar(dataBinding.ivCar)
                    // Restarts the car countdown once it has run out
                    startCarAnimation(sec)
                }
            )
    }
}
