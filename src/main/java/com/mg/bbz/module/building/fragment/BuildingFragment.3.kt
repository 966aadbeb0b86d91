package com.mg.bbz.module.building.fragment

import android.animation.AnimatorSet
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.entity.MouseBaseInfo
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.entity.RemainingData
import com.mg.bbz.module.advertisement.AdListener
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.building.bean.GetRedResult
import com.mg.bbz.module.building.bean.RedLeverBean
import com.mg.bbz.module.building.dialog.ConversionDialog
import com.mg.bbz.module.building.dialog.ConversionNextDialog
import com.mg.bbz.module.building.dialog.MouseAdDialog
import com.mg.bbz.module.building.model.BuildingViewModel
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.dialog.ActSignDialog
import com.mg.bbz.module.home.dialog.BaseGoldDialog
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.ui.dialog.CashEnvelopeDialog
import com.mg.bbz.utils.SPUtil
import com.mg.bbz.utils.chris.extens.bindLifecycle
import com.mg.phonecall.databinding.FragmentBuildingBinding
import com.ralvatia.lintener.ADBean
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.Disposable

class BuildingFragment : BaseFragment<FragmentBuildingBinding>(), View.OnClickListener {

    lateinit var adManager: AdManager
    private var adListener: AdListener
    private var adListener2: AdListener
    private var remainingData: RemainingData? = null
    private var redLeverBean: RedLeverBean? = null
    private var actSignDialog: ActSignDialog? = null
    private var mouseBaseInfo: MouseBaseInfo? = null

    private val viewModel: BuildingViewModel
    private val animatorSet: AnimatorSet

    private var conversionDialog: ConversionDialog
    private var conversionNextDialog: ConversionNextDialog
    private var mouseAdDialog: MouseAdDialog

    // Task types that decide what happens after a gold dialog
    private val redPacketTaskType: String
    private val goldTaskType: String
    private val extraTaskType: String
    private val clickGoldTaskType: String
    private val upgradeSuccessTaskType: String
    private val refreshTaskType: String
    private val upgradeFailedTaskType: String
    private val redAmountTaskType: String
    private val resetTaskType: String
    private val signTaskType: String

    private var animDisposable: Disposable? = null

    private var lastClickTime2: Long = 0

    private fun loadMouseInfo(b: Boolean) {
        viewModel.getMouseFindInfo2()
            .bindLifecycle(this)
            .subscribe({ mouseBaseInfoHttpResult ->
                if (mouseBaseInfoHttpResult != null) {
                    mouseBaseInfoHttpResult.data?.let { data ->
                        mouseBaseInfo = data
                        // The select listener is attached again on every load, so it uses the
                        // latest mouseBaseInfo.
                        conversionDialog.setSelectListener(getConversionSelectListener())
                        if (b) {
                            if (data.guessClickAdId.isNotEmpty()) {
                                viewModel.loadAdData(data.guessClickAdId)
                                    .bindLifecycle(this)
                                    .subscribe {
                                        // The car animation starts only when the ad list is not
                                        // empty.
                                        if (it.data.isNotEmpty()) {
                                            LogUtils.c("汽车广告存在")
                                            triggerCarAnimation(30)
                                        }
                                    }
                            }
                            // updateFlag(true) runs without waiting for the ad request, whether or
                            // not guessClickAdId is empty.
                            updateFlag(true)
                        }
                    }
                }
            }, { it.printStackTrace() })
    }

    private fun showConversionNext(i: Int, s: String) {
        // The conversion dialog is dismissed before the result dialog opens, so the two are never
        // shown together.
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

    fun getPendingTime(): Long = lastClickTime2

    fun setPendingTime(time: Long) {
        this.lastClickTime2 = time
    }

    // ================= 分发入口 =================
    fun dispatchGoldTask(bean: GetGoldBean?, z: Boolean) {
        bean ?: return

        when {
            bean.taskType.equals(redPacketTaskType) -> receiveRedPacket(false)
            bean.taskType.equals(goldTaskType) -> collectGold(bean, z)
            bean.taskType.equals(clickGoldTaskType) -> loadMouseDetail()
            bean.taskType.equals(upgradeSuccessTaskType) -> claimGoldTask(bean, z)
            bean.taskType.equals(upgradeFailedTaskType) -> loadMouseAndProfit()
            bean.taskType.equals(redAmountTaskType) -> claimTaskByTitle(bean.titleName)
            // The task views are refreshed before the loader reloads.
            bean.taskType.equals(resetTaskType) -> {
                refreshTaskViews()
                getTaskLoader().reload()
            }
            bean.taskType.equals(refreshTaskType) -> {
                refreshUserInfo()
                refreshTaskList()
            }
            bean.taskType.equals(signTaskType) -> {
                actSignDialog?.dismiss()
                refreshUserInfo()
            }
        }
    }

    private fun claimTaskByTitle(s: String) {
        viewModel.clickUpgradeFailedTo50AddRedAmount2(s,
            object : OnHttpRequestListener<String> {
                override fun onSuccess(data: String?) {
                    updateFlag()
                }

                override fun onError(e: ErrBean?) {
                }
            })
    }

    private fun incrementLookCount() {
        // The counter key is the user id followed by "look_num", so each user has a separate count
        // that starts at 0.
        val count = SPUtil.getInt(mContext, UserInfoManager.getUserId() + "look_num", 0)
        SPUtil.putInt(mContext, UserInfoManager.getUserId() + "look_num", count + 1)
    }

    /**
     * b selects the server claim type: 2 when b is true, 1 when it is false. With b true the
     * reward is shown again at double value, for example gold 50 gives a dialog for 100, with type
     * -1.
     */
    private fun claimGoldTask(c: GetGoldBean, b: Boolean) {
        val type = if (b) 2 else 1

        viewModel.clickUpgradeSuccessGold2(type, object : OnHttpRequestListener<MouseInfo> {
            override fun onSuccess(mouseInfo: MouseInfo?) {
                mouseInfo?.let { refreshMouseInfo(it, false) }

                if (b) {
                    resetCoinTimer()
                    val mult = c.gold * 2
                    showGoldTask("", mult, -1, c.dialogAdID, "", getTotalGoldLabel())
                }
            }

            // A failed claim cancels the ball timer and shows nothing.
            override fun onError(e: ErrBean?) {
                cancelBallTimer()
            }
        })

        // With b false, user info and the task list are refreshed right away. This does not wait
        // for the claim response, so the refresh can run before the server has recorded it.
        if (!b) {
            refreshUserInfo()
            refreshTaskList()
        }
    }

    private fun loadMouseAndProfit() {
        viewModel.loadMouseInfo(object : OnHttpRequestListener<MouseInfo> {
            override fun onSuccess(info: MouseInfo?) {
                info?.let { refreshMouseInfo(it, false) }
            }

            override fun onError(e: ErrBean?) {}
        })

        viewModel.upgradeFailedToGetGoldCount(object : OnHttpRequestListener<String> {
            override fun onSuccess(profit: String?) {
                profit?.let {
                    // The two zero forms "0" and "0.0" are not shown as profit.
                    if (it != "0" && it != "0.0") {
                        showUserProfitText(it)
                    }
                }
            }

            override fun onError(e: ErrBean?) {}
        })
    }

    private fun showCashEnvelope(b: String) {
        CashEnvelopeDialog().apply {
            setCloseCallback(object : CashEnvelopeDialog.ICashEnvelopeCloseCallback {
                override fun onCancel() {
                    // 取消，不用处理
                }

                override fun onFinish() {
                    // If mouseBaseInfo is null, the string template turns the missing id into the
                    // text "null", and that text is passed as the ad id.
                    showGoldTask(b, 0, 1,
                        mouseBaseInfo?.upgradePopAdId + "",
                        "",
                        getLevelText())
                }
            })
            showDialog(this@BuildingFragment.childFragmentManager)
        }
    }

    // ================= 获取用户数据 =================
    private fun loadMouseDetail() {
        viewModel.clickGold2(object : OnHttpRequestListener<MouseInfo> {
            override fun onSuccess(info: MouseInfo?) {
                info?.let { refreshMouseInfo(it, false) }
            }

            override fun onError(e: ErrBean?) {}
        })
    }

    fun showGoldDialog(goldBean: GetGoldBean, ad: ADBean?) {
        // 真正显示获取金币dialog
        mouseAdDialog.bindData(goldBean, ad)

        mouseAdDialog.showDialog(childFragmentManager)
        // The dismiss listener is attached after showDialog. The follow-up profit view appears
        // only for the max-gold task, when windowsType is 1 and userMouseProfit is not null.
        mouseAdDialog.setOnDismissListener(DialogInterface.OnDismissListener {
            val info = getMouseInfo()
            if (info != null && goldBean.taskType == getMaxGoldLabel()
                && info.windowsType == 1 && info.userMouseProfit != null) {
                showUserProfit(info.userMouseProfit!!)
            }
        })
    }

    // ================= 初始化 =================
    fun initAds() {
        // adManager is lateinit. initAds must run before loadAd or showAdForTask, or the access
        // throws.
        adManager = AdManager(mActivity as Activity)

        mouseAdDialog.setAdListener(object : AdListener() {
            override fun onAdComplete(adBean: ADBean?) {
                super.onAdComplete(adBean)
                // Only a completed ad whose data_tag is a GetGoldBean is dispatched. It is
                // dispatched with z = true, marking the ad-watched path.
                if (adBean != null && adBean.data_tag is GetGoldBean) {
                    val b = adBean.data_tag as GetGoldBean
                    dispatchGoldTask(b, true)
                }
            }
        })

        // The max-gold task goes to handleGetGold on both paths: false when the dialog is closed
        // and true when gold is collected. Other types are routed by dispatchGoldTask, or by
        // updateGoldRecord on close.
        mouseAdDialog.setCloseCallback(object : BaseGoldDialog.ICloseCallback {
            override fun onDialogClosed(bean: GetGoldBean?) {
                bean ?: return
                if (bean.taskType.equals(getMaxGoldLabel())) {
                    handleGetGold(bean, false)
                } else if (bean.taskType.equals(getMoneyLabel())) {
                    updateGoldRecord(bean, false)
                }
            }

            override fun onGoldCollected(bean: GetGoldBean?) {
                bean ?: return
                if (bean.taskType.equals(getMaxGoldLabel())) {
                    handleGetGold(bean, true)
                    return
                }
                dispatchGoldTask(bean, false)
            }
        })
    }

    private fun observeRedRainReport() {
        // The observer is tied to this fragment's lifecycle, so reports sent while the fragment is
        // not active are not handled here.
        LiveEventBus.get<Any>("mouse_red_rain_report").observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                setCurrentType(getInitialGoldCount())
                refreshGoldInfo()
                updateFlag()
            }
        })
    }

    /**
     * The dialog is always shown. An empty ad list, a failed request, or StringUtils.a(s) being
     * true all fall back to showing it with no ad.
     */
    private fun requestTaskAd(s: String?, b: GetGoldBean) {
        if (StringUtils.a(s)) {
            showGoldDialog(b, null)
        } else {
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
        showGoldTaskById(money, i, i1, s, s1, tagType, 0)
    }

    fun showGoldTaskById(money: String, i: Int, i1: Int, s: String?, s1: String?, taskType: String, i2: Int) {
        val bean = GetGoldBean().apply {
            titleName = money
            gold = i
            id = i2
            type = i1
            // dialogAdID is set only when StringUtils.a(s) is false. Otherwise the bean keeps its
            // own default value.
            if (!StringUtils.a(s)) {
                dialogAdID = s
            }
            this.taskType = taskType
        }
        requestTaskAd(s1, bean)
    }

    // ================= 红包雨 =================
    private fun loadRedPacketRain() {
        viewModel.fetchUserIsJoin(object : OnHttpRequestListener<RemainingData> {
            override fun onSuccess(data: RemainingData?) {
                data?.let {
                    remainingData = it
                    // Order matters. A zero remainingNumber wins even if remainingTime is also
                    // zero. A zero remainingTime means a round is available now, and any other
                    // time starts the countdown.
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
                            startRedRainCountdown(it.remainingTime, it.remainingNumber)
                            setCurrentMoney("下次免费时间还未开始")
                        }
                    }
                }
            }

            override fun onError(e: ErrBean?) {
                setCurrentMoney(null)
                // On error the current value drops by one but never goes below zero, for example 1
                // becomes 0 and 0 stays 0.
                if (getCurrentGold() > 0) {
                    setCurrentType(getCurrentGold() - 1)
                    refreshGoldInfo()
                }
            }
        })
    }

    fun getAdListener(): AdListener = adListener
    fun setAdListener(listener: AdListener) {
        this.adListener = listener
    }

    fun jumpToRedRain() {
        LiveEventBus.get<RemainingData>("show_red_envelope_rain").post(remainingData)
        LogUtils.e("跳转 红包雨")
    }


    fun getRedPacketAdListener(): AdListener = adListener2

    fun setRedPacketAdListener(listener: AdListener) {
        this.adListener2 = listener
    }

    private fun reportRedRain(s: String) {
        viewModel.reportRedRain(s, object : OnHttpRequestListener<String> {
            override fun onSuccess(data: String?) {
            }

            override fun onError(e: ErrBean?) {}
        })
    }

    fun getRedLeverBean(): RedLeverBean? = redLeverBean
    fun setRedLeverBean(bean: RedLeverBean?) {
        this.redLeverBean = bean
    }

    private fun loadAd(s: String, z: Boolean) {
        // z picks the request mode: "0" when z is true, "1" when it is false. Both modes report to
        // the shared adListener.
        if (z) adManager.requestAdByType(s, null, "0", adListener)
        else adManager.requestAdByType(s, null, "1", adListener)
    }

    private fun loadRedPacketLevel() {
        viewModel.loadLevelRedPacketInfo(object : OnHttpRequestListener<RedLeverBean> {
            override fun onSuccess(bean: RedLeverBean?) {
                setRedLeverBean(bean)
                // The red packet views are hidden when either the level data or the mouse info is
                // missing. They are also hidden at user level 50 and above.
                if (bean == null || getMouseInfo() == null) {
                    dataBinding.ivRedPacket.visibility = View.GONE
                    dataBinding.tvRedPacket.visibility = View.GONE
                    return
                }
                if ((getMouseInfo()?.userLevel ?: 0) >= 50) {
                    dataBinding.ivRedPacket.visibility = View.GONE
                    dataBinding.tvRedPacket.visibility = View.GONE
                    return
                }
                dataBinding.tvRedPacket.visibility = View.VISIBLE
                // 显示图片
                dataBinding.ivRedPacket.visibility = View.VISIBLE

                // Reaching bean.level shows the claimable animation at full opacity. Below that
                // level the required level is shown dimmed to 0.6.
                if (getMouseInfo()!!.userLevel >= bean.level) {
                    dataBinding.tvRedPacket.text = "可领取"
                    dataBinding.tvRedPacket.alpha = 1f
                    getSvgaParser().parse("red_packet.svga", object : SVGAParser.ParseCompletion {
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
                    getSvgaParser().parse("red_package_no_enable.svga", object : SVGAParser.ParseCompletion {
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
        // Nothing is sent when redLeverBean is null. A null redpacket is sent as the text "null".
        if (redLeverBean != null) {
            viewModel.saveLevelRedPacket2(
                redLeverBean!!.level, redLeverBean?.redpacket?.toString() ?: "null", flag,
                object : OnHttpRequestListener<GetRedResult> {
                    override fun onSuccess(redResult: GetRedResult?) {
                        ToastUtils.a("领取成功")
                        updateFlag()
                        startGoldTimer()
                    }

                    override fun onError(err: ErrBean?) {
                        // Error code 222 still starts the gold timer, the same as a success. Other
                        // errors change nothing.
                        if (err != null && err.code == 222) {
                            startGoldTimer()
                        }
                    }
                })
        }
    }

    private fun showAdForTask(s: String) {
        loadAd(s, true)
        if (StringUtils.a(s)) {
        }
    }
}
