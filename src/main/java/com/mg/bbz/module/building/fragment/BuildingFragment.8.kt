package com.mg.bbz.module.building.fragment

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.view.View
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.entity.GuideCfgRedPacketBean
import com.mg.bbz.entity.MouseBaseInfo
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.building.bean.ActSignBean
import com.mg.bbz.module.building.bean.GoldInfoBean
import com.mg.bbz.module.building.bean.NewUserUpdateBean
import com.mg.bbz.module.building.bean.SaveGoldBean
import com.mg.bbz.module.building.dialog.ConversionDialog
import com.mg.bbz.module.building.dialog.MouseAdDialog
import com.mg.bbz.module.building.dialog.NewUserUpdateDialog
import com.mg.bbz.module.building.model.BuildingViewModel
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.dialog.ActSignDialog
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.utils.chris.log.Chrisl
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.bbz.viewmodel.work.GuideModel
import com.mg.extenstions.LifecycleJob
import com.mg.phonecall.databinding.FragmentBuildingBinding
import com.opensource.svgaplayer.SVGAParser
import io.reactivex.disposables.Disposable

class BuildingFragment : BaseFragment<FragmentBuildingBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(): BuildingFragment {
            val bundle = Bundle()
            val fragment = BuildingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    val lifecycleJob: LifecycleJob by lazy { LifecycleJob() }

    lateinit var adManager: AdManager
    private val viewModel = BuildingViewModel()
    private val animatorSet = AnimatorSet()

    /**
     * Built on first access rather than at construction, so dataBinding is read at that time.
     */
    val buildingAnim: BuildingAnim by lazy { BuildingAnim(this, lifecycleJob, dataBinding) }

    val guideTypeTwo: BuildingGuideTypeTwo by lazy {
        BuildingGuideTypeTwo(this, lifecycleJob, dataBinding, viewModel)
    }

    val guideModel: GuideModel by lazy { GuideModel(this, dataBinding) }

    val balloonAnim: BuildingAnimBalloon by lazy { BuildingAnimBalloon(this, dataBinding) }

    val svgaParser: SVGAParser by lazy { SVGAParser(context) }

    private val valueAnimator: ValueAnimator by lazy { ValueAnimator() }

    private val timerAnimatorSet: AnimatorSet by lazy { AnimatorSet() }

    private var conversionDialog = ConversionDialog()
    var mouseAdDialog: MouseAdDialog? = null
    private var actSignDialog: ActSignDialog? = null
    private var newUserUpdateDialog: NewUserUpdateDialog? = null
    private var actSignInfo: ActSignBean? = null
    var mouseInfo: MouseInfo? = null
    private var mouseBaseInfo: MouseBaseInfo? = null
    private var vibrator: Vibrator? = null

    private var goldAnimating = false
    private var goldAnimating2 = false
    private var animationDrawable: AnimationDrawable? = null

    private var lastClickTime = 0L

    private var countDownTimer: CountDownTimer? = null

    private val goldTimer = createGoldTimer()

    private var cachedAmount: String? = null

    private var coolingActive = false
    private var goldCollecting = false
    private var animDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_building
    }

    private fun loadGold() {
        viewModel.loadReceiveGoldInfo(object : OnHttpRequestListener<GoldInfoBean?> {
            override fun onNext(bean: GoldInfoBean?) {
                goldInfo = bean
                bean?.let {
                    // The bar's max is the number of clicks per reward. Progress restarts at 0 and
                    // the bar stays hidden until clicking begins.
                    dataBinding.progressBarGetGold.max = it.takeGoldCount
                    dataBinding.progressBarGetGold.progress = 0
                    dataBinding.ivGetProgressBg.visibility = View.GONE
                    dataBinding.progressBarGetGold.visibility = View.GONE
                    // The idle gold icon is restored only when the limit is not reached; at
                    // isLimit 1 the current image stays.
                    val wellDone = goldInfo?.isLimit == 1
                    if (!wellDone) dataBinding.ivGetGold.setImageResource(R.mipmap.iv_building_get_gold)
                }
            }

            override fun onError(errBean: ErrBean?) = Unit
        })
    }

    private fun showGoldGain(gold: Int?) {
        gold?.let {
            dataBinding.tvGetProgressGold.visibility = View.VISIBLE
            dataBinding.tvGetProgressGold.setText("+$it")
            buildingAnim.showClickGetProgressGold(dataBinding.tvGetProgressGold)
        }
    }

    private fun saveGold(progress: Int, map: Boolean) {
        // The map flag is sent as "1" or "0", and the click progress is sent as the bizId string,
        // e.g. 12 becomes "12".
        val type = if (map) "1" else "0"
        val bizId = progress.toString()
        viewModel.saveGold2(bizId, type, object : OnHttpRequestListener<SaveGoldBean?> {
            override fun onNext(bean: SaveGoldBean?) {
                mouseInfo?.apply {
                    // apply returns mouseInfo itself, so resetGoldState() runs only when mouseInfo
                    // is null, and not for a non-null gold value of 0. Otherwise progress is added
                    // to the local gold, with null treated as 0, and the new total is shown at
                    // once.
                    mouseInfo?.gold = (mouseInfo?.gold ?: 0) + progress
                    showMouseInfo(mouseInfo)
                } ?: resetGoldState()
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

                    // Once the limit is reached the method returns early, so the cooling guide is
                    // never shown together with the limit state.
                    if (bean.isLimit == 1) {
                        return
                    }
                    if (bean.isCooling == 1) {
                        showGuide()
                    }
                }
            }

            override fun onError(errBean: ErrBean?) = Unit
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both timers stop with the view, so neither keeps running after it is destroyed.
        goldTimer.cancel()
        countDownTimer?.cancel()
    }

    private fun startGetGoldAnimation2() {
        // The cooling flag is raised before the timer starts, so it is already set when the first
        // tick arrives.
        coolingActive = true
        dataBinding.ivGetGold.setImageResource(R.drawable.src_get_gold_animation)
        // A plain cast: if the resource set just above is not an animation-list drawable, this
        // throws ClassCastException.
        animationDrawable = dataBinding.ivGetGold.drawable as AnimationDrawable
        animationDrawable?.start()
        goldTimer.start()
    }

    private fun showExchangeDialog() {
        mouseBaseInfo?.apply {
            // An exchange percent of 0 suppresses the dialog. Without mouseInfo the dialog still
            // opens, but no coin and rate are set.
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
        if (vibrator == null) {
            // Looked up once and cached. While detached, context is null and the field stays null,
            // so the next call tries again.
            vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        // Vibrates for 40 ms.
        vibrator?.vibrate(40)
    }

    private fun playSound(soundID: Int) {
        // create returns null when the sound cannot be prepared; then nothing plays. Each call
        // gets its own player, which releases itself on completion.
        val mediaPlayer = MediaPlayer.create(context, soundID)
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()
        }
    }

    private fun loadGuideCfg() {
        viewModel.loadGuideRedPacketStatus(UserInfoManager.userId, object : OnHttpRequestListener<GuideCfgRedPacketBean?> {
            override fun onNext(bean: GuideCfgRedPacketBean?) {
                bean?.let {
                    // An isGuide of "0" means the cash envelope is shown.
                    guideTypeTwo.setShowCashEnvelope("0" == it.isGuide)
                    setPendingTag(it.redPacket)
                }
            }

            override fun onError(errBean: ErrBean?) = Unit
        })
    }

    private fun cancelOrder() {
        // Runs only after an amount was cached. The gold state is reset only when the save
        // succeeds.
        if (cachedAmount != null) {
            viewModel.saveGuideRedPacket2(
                UserInfoManager.userId,
                cachedAmount!!,
                object : OnHttpRequestListener<String?> {
                    override fun onNext(bean: String?) {
                        resetGoldState()
                    }

                    override fun onError(errBean: ErrBean?) = Unit
                })
        }
    }

    private fun loadActSignInfo() {
        viewModel.loadActSignInfo(object : OnHttpRequestListener<ActSignBean?> {
            override fun onNext(bean: ActSignBean?) {
                bean?.let {
                    actSignInfo = it
                    // The red packet is hidden only when the weekly activity is on, this week is
                    // not yet signed, and the list holds exactly 7 days.
                    if (it.weekStatus == 1 && !it.isWeekSign && it.list.size == 7) {
                        hideRedPacket()
                    }
                }
            }

            override fun onError(errBean: ErrBean?) {
                Chrisl.log("errBean == ${errBean?.msg}")
            }
        })
    }

    private fun openActSignDialog() {
        if (actSignInfo != null) {
            // The sign dialog is shown only while the week is unsigned and weekStatus is non-zero.
            // In every other case, including sign info not loaded, the flow falls through to the
            // new-user upgrade check.
            if (!actSignInfo!!.isWeekSign && actSignInfo!!.weekStatus != 0) {
                // An open sign dialog is left alone, so taps never stack a second copy.
                if (actSignDialog?.isShowing() == true) {
                    return
                }

                actSignDialog = ActSignDialog()
                actSignDialog?.setSignDays(actSignInfo!!.list)
                actSignDialog?.setOnSignClickListener(object : ActSignDialog.OnSignClick {
                    override fun onSign(bean: ActSignBean.ActSignDayBean?) {
                        if (bean != null && actSignInfo != null) {
                            viewModel.doActSign2(bean.date, object : OnHttpRequestListener<Boolean?> {
                                override fun onNext(bool: Boolean?) {
                                    mouseInfo?.apply {
                                        // The day's gold is added locally instead of reloading the
                                        // user info; if mouseInfo is null, the gold state is reset
                                        // instead.
                                        mouseInfo?.gold = (mouseInfo?.gold ?: 0) + bean.gold
                                        showMouseInfo(mouseInfo)
                                    } ?: resetGoldState()
                                    actSignDialog!!.markTodaySigned()
                                    showGoldTask("", bean.gold, -1, actSignInfo!!.ad, "", typeCode10)
                                }

                                override fun onError(errBean: ErrBean?) = Unit
                            })
                        }
                    }

                    override fun onClose() {
                        dismissDialogs()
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
        // Created once and reused. Only the data is bound again on each show.
        if (newUserUpdateDialog == null) {
            newUserUpdateDialog = NewUserUpdateDialog()
            newUserUpdateDialog?.setConfirmListener(object : NewUserUpdateDialog.OnClickListener {
                override fun onConfirm() {
                    // Confirming replays a tap on the upgrade layout, so that view's click handler
                    // does the work.
                    dataBinding.goldUpgradeLayout.performClick()
                }
            })
        }
        newUserUpdateDialog?.bindData(data)
        newUserUpdateDialog?.show(childFragmentManager)
    }

    private fun loadNewUserUpdateInfo() {
        // While gold is being collected the upgrade dialog is not requested at all.
        if (goldCollecting) return
        viewModel.loadLevelList(object : OnHttpRequestListener<NewUserUpdateBean?> {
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

    private fun userLevelUpdate() {
        mouseInfo?.apply {
            // The level-up guide fires only at levels 4 and 6.
            if (userLevel == 4 || userLevel == 6) {
                postLevelUpGuide(userLevel)
            }
        }
    }
}
