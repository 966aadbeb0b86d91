/*
 * Drives the earn screen: a seven-day sign-in strip, a task list and a banner ad, each filled from
 * view-model requests bound to this fragment's lifecycle. initData starts the sign-in, task and
 * banner loads, and onResume and onHiddenChanged repeat the sign-in and task loads when the screen
 * comes back into view. handleSignResult fills the strip and may start the sign-in reward:
 * loadSignAd fetches ad data, then claimAdGold posts the sign-in and shows the gold dialog. The
 * doubled reward is claimed later from the "watch_ad" event, while the loading and adLoading flags
 * keep repeated triggers from overlapping.
 */
package com.mg.bbz.module.work

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.tools.utils.TextUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.adapter.work.WorkAdapter
import com.mg.bbz.adapter.work.WorkLoanAdapter
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.entity.WorksDayData
import com.mg.bbz.entity.WorksGoldList
import com.mg.bbz.entity.WorksSignData
import com.mg.bbz.event.EventADSuccess
import com.mg.bbz.module.advertisement.AdListener
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.dialog.GetGoldDialog
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.module.web.WebActivity
import com.mg.bbz.network.NetworkUtil
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.ui.activity.LoginActivity
import com.mg.bbz.ui.view.BToast
import com.mg.bbz.utils.AnimationUtils
import com.mg.bbz.utils.BtnClickUtil
import com.mg.bbz.utils.SPUtil
import com.mg.bbz.utils.chris.extens.bindLifecycle
import com.mg.bbz.utils.chris.log.Chrisl
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.bbz.viewmodel.ViewModelFactory
import com.mg.bbz.viewmodel.work.TaskViewModel
import com.mg.bbz.viewmodel.work.WorkViewModel
import com.mg.phonecall.databinding.FragmentWorkBinding
import com.ralvatia.lintener.ADBean
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.svgaParser

import java.io.File
import java.net.URL

import kotlinx.android.synthetic.main.fragment_work.fl_ad

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.toast
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkFragment : BaseFragment<FragmentWorkBinding>() {
    private lateinit var adapter: WorkAdapter
    private lateinit var loanAdapter: WorkLoanAdapter
    /**
     * Guards initData against re-entry. It is set there and cleared when the sign-in list request
     * ends, whether it succeeds or fails, or when a task list arrives, whichever happens first.
     */
    var loading = false
    /**
     * False until the first onResume, so that call only sets it; every later resume reloads the
     * tasks and the sign-in list.
     */
    private var resumed = false

    // 加载签到广告状态标识
    private var adLoading = false
    /**
     * Day count from the last sign-in response, -1 until one arrives. After a full week it keeps
     * the value 7 even though handleSignResult resets the response's day to 0, so click checks
     * compare against 7.
     */
    private var signDay = -1
    /**
     * Created in initViews from the host activity and used only to request the double-reward
     * video.
     */
    private lateinit var adManager: AdManager
    
    private val mViewModel: WorkViewModel by viewModel()
    /**
     * Scoped to the activity, so fragments of the same activity share one TaskViewModel. The lazy
     * block runs once and its result is cached, including null if no activity was attached at that
     * moment, which is why every use goes through ?.
     */
    private val taskViewModel: TaskViewModel? by lazy {
        activity?.let { activity ->
            val commonService = RDClient.getService(CommonService::class.java)
            ViewModelProviders.of(activity, ViewModelFactory(commonService))
                .get(TaskViewModel::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_work


    /**
     * The network check only sets the view model's loading state; the sign-in, task and banner
     * requests are issued either way.
     */
    override fun initData() {
        if (loading) return
        loading = true
        SPUtil.put(mContext, "firstWork", true)
        mViewModel.setLoadingState(NetworkUtil.isNetworkAvailable(activity!!))
        refreshWorkList()
        // 任务列表
        taskViewModel?.reloadTasks()
        loadBannerAd()
    }

    /**
     * 刷新用户金币信息
     */
    private fun refreshUserGold() {
        // Logged-out users see 0 and no request is made.
        if (!UserInfoManager.isLogin()) {
            dataBinding.tvMyLoanNum.text = "0"
            return
        }
        mViewModel.getUserInfo().bindLifecycle(this).subscribe({ userInfo ->
            if (UserInfoManager.isLogin()) {
                AnimationUtils.animateTextInt(dataBinding.tvMyLoanNum, userInfo.data.gold, 0)
                TextUtil.formatDecimal(
                    userInfo.data.gold * 1f / userInfo.data.goldRmbConfig,
                    "0.00"
                ).equals("0.00")
            } else {
                dataBinding.tvMyLoanNum.text = "0"
            }
        }, { err ->
            Chrisl.logError("getUserInfo err == " + err.message)
            // Any request error also falls back to showing 0.
            dataBinding.tvMyLoanNum.text = "0"
        })
    }

    // 每次界面展示刷新列表
    override fun onResume() {
        super.onResume()
        if (resumed) {
            taskViewModel?.reloadTasks()
            loadWorkGoldList()
        }
        resumed = true
        // Posted on every resume, the first one included, so check_badgeRemind observers get this
        // tab's key each time it is shown.
        LiveEventBus.get<String>("check_badgeRemind").post("menu_zhuanzhuan")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Only becoming visible matters; it reloads the tasks and the sign-in list like a later
        // resume does, and hiding does nothing.
        if (!hidden) {
            taskViewModel?.reloadTasks()
            loadWorkGoldList()
            LiveEventBus.get<String>("check_badgeRemind").post("menu_zhuanzhuan")
        }
    }

    private fun refreshWorkList() {
        loadWorkGoldList()
    }

    private fun loadWorkGoldList() {
        // Either outcome clears loading; on failure the whole sign-in strip is hidden.
        mViewModel.getSignInfo().bindLifecycle(this).subscribe({ it ->
            loading = false
            handleSignResult(it)
        }, {
            loading = false
            dataBinding.clSign.visibility = View.GONE
            Chrisl.logError("err == " + it.message)
        })
    }


    /**
     * Called by handleSignResult for today's entry. It starts the sign-in claim on its own only
     * when the fragment is visible, the strip's status is 0 and the user is logged in.
     */
    fun onSignChanged(bean: WorksSignData) {
        if (isHidden) return
        if (loanAdapter.loanStatus == 0 && UserInfoManager.isLogin()) {
            loadSignAd()
        }
    }

    fun getSignDay(): Int {
        return signDay
    }

    fun setSignDay(signDay: Int) {
        this.signDay = signDay
    }


    /**
     * Example with day 3 and dayType 0: tomorrow shows signs[3].gold * 2, entries 0 to 2 are
     * marked signed, and entry 3 goes to onSignChanged. With day 7, tomorrow uses signs[0], day
     * becomes 0, no entry is marked, and entry 0 goes to onSignChanged. A code other than 200, or
     * an empty signs list, hides the strip and toasts the server message.
     */
    private fun handleSignResult(data: HttpResult<WorksGoldList>) {
        // Each new sign-in result releases the ad guard, so another double-reward request can
        // start.
        adLoading = false
        if (data.code == 200) {
            if (!data.data.signs.isNullOrEmpty()) {
                dataBinding.clSign.visibility = View.VISIBLE
                dataBinding.tvSignDay.text = data.data.day.toString()
                signDay = data.data.day
                dataBinding.tvSignTomorrow.text =
                    ((if (data.data.day != 7) data.data.signs[data.data.day] else data.data.signs[0]).gold * 2).toString()
                // Set from day before it is reset, so after a full week the adapter gets 7 here,
                // not 0.
                loanAdapter.currentPosition = data.data.day
                loanAdapter.loanStatus = data.data.dayType
                // 签满7天后从第一天重新标记
                if (data.data.day == 7) {
                    data.data.day = 0
                }
                data.data.signs.forEachIndexed { index, signsBean ->
                    if (index < data.data.day) {
                        signsBean.isSign = true
                    } else if (index == data.data.day) {
                        onSignChanged(data.data.signs[index])
                    }
                }
                loanAdapter.setNewData(data.data.signs)
                return
            }
        }
        dataBinding.clSign.visibility = View.GONE
        requireActivity().toast(data.msg)
    }

    /**
     * adManager and the dialog are created first because the reward callbacks use them, and the
     * adapters are built before the taskListData observer calls adapter.setNewData.
     */
    override fun initViews() {
        adManager = AdManager(mActivity)
        initGoldDialog()
        initRecyclerViews()
        dataBinding.setViewModel(mViewModel)
        dataBinding.setLifecycleOwner(this)
        // Retry reruns initData only when the network is available; otherwise it shows a short
        // toast.
        dataBinding.btnRetry.setOnClickListener {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtils.showShort("\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e")
            } else {
                initData()
            }
        }
        // A new task list also clears loading, so initData can run again even if the sign-in
        // request is still pending.
        taskViewModel?.taskListData?.observe(this, Observer { list ->
            LogUtils.i("taskLiveData")
            loading = false
            adapter.setNewData(list)
        })
        // Each refreshTrigger emission reloads the user's gold count.
        taskViewModel?.refreshTrigger?.observe(this, Observer {
            LogUtils.i("userInfoLiveData")
            refreshUserGold()
        })
        observeEvents()
    }

    private fun initGoldDialog() {
        getGoldDialog = GetGoldDialog()
    }


    private fun initRecyclerViews() {
        adapter = WorkAdapter(arrayListOf())
        dataBinding.rvWorks.setHasFixedSize(true)
        dataBinding.rvWorks.setAdapter(adapter)
        // Task clicks pass through a double-click filter and a login redirect before the task view
        // model handles them.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                LogUtils.i("click")
                if (BtnClickUtil.isDoubleClick(view)) {
                    return
                }
                if (!UserInfoManager.isLogin()) {
                    startActivity<LoginActivity>()
                    return
                }
                val dataBean = adapter.getItem(position) as WorksDayData
                taskViewModel?.handleTaskClick(dataBean)
            }
        })

        loanAdapter = WorkLoanAdapter(ArrayList())
        // Seven columns, one per day of the sign-in strip.
        val gridLayoutManager = GridLayoutManager(mContext, 7)
        dataBinding.rvLoan.layoutManager = gridLayoutManager
        dataBinding.rvLoan.setHasFixedSize(true)
        dataBinding.rvLoan.adapter = loanAdapter
        loanAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (BtnClickUtil.isDoubleClick(view)) {
                    return
                }
                if (!UserInfoManager.isLogin()) {
                    startActivity<LoginActivity>()
                    return
                }
                val dataBean = adapter.getItem(position) as WorksSignData
                // Status 2 ignores all clicks. Status 1 accepts only position signDay - 1, for
                // example position 2 when signDay is 3, which opens the double-reward video. Any
                // other status accepts only position signDay and starts the normal sign-in claim.
                if (loanAdapter.loanStatus == 2) {
                    return
                }
                if (loanAdapter.loanStatus == 1) {
                    if (getSignDay() - 1 != position) {
                        return
                    }
                    showDoubleAdReward(dataBean.gold)
                } else {
                    if (getSignDay() != position) {
                        return
                    }
                    //签到广告奖励
                    loadSignAd()
                }
            }
        })
    }

    private fun claimSignDouble(data: HttpResult<WorksGoldList>, position: Int, show: Boolean) {
        data.code
    }



    fun isAdLoading(): Boolean {
        return adLoading
    }

    fun setAdLoading(adLoading: Boolean) {
        this.adLoading = adLoading
    }

    private lateinit var getGoldDialog: GetGoldDialog
    /**
     * adLoading blocks a second video request. It is cleared when the ad closes, 5000 ms after it
     * shows, or by the next sign-in result.
     */
    private fun showDoubleAdReward(gold: Int) {

        if (adLoading) {
            return
        }
        adLoading = true
        val adParamBean = GetGoldBean()
        adParamBean.gold = gold
        adManager.requestAd("ad_video_sign_double", adParamBean, object : AdListener() {
            // The doubled gold is claimed once, from the "watch_ad" event that onVideoCallback
            // posts when the video has played (observeEvents).
            override fun onAdClose() {
                super.onAdClose()
                setAdLoading(false)
            }

            override fun onAdShow(adBean: ADBean) {
                // 延时解除加载标识，防止重复拉起广告
                Handler().postDelayed(Runnable { setAdLoading(false) }, 5000)

            }
        })
    }

    /*
    签到广告请求
     */
    private fun loadSignAd() {
        // The sign-in is posted whether or not ad data comes back; an empty list or an error just
        // means the dialog gets no ad bean.
        mViewModel.getAdData("ad_video_sign_double").bindLifecycle(this).subscribe({ result ->
            if (result.data == null || result.data.size == 0) {
                claimAdGold(null)
            } else {
                val adBean = result.data[0]
                // Tags the first ad bean with the slot it was requested for before it reaches the
                // dialog.
                adBean.data_type = "ad_video_sign_double"
                claimAdGold(adBean)
            }
        }, {
            claimAdGold(null)
            Chrisl.logError("getAdData err == " + it.message)
        })
    }

    /*
    领取广告金币奖励
     */
    private fun claimAdGold(adBean: ADBean?) {
        // On success the screen reloads through initData, which returns early while a load is
        // still running. The dialog is then shown with type -3 and the ad bean. Failures show the
        // error message, or the throwable's text if there is none.
        mViewModel.postSignIn().bindLifecycle(this).subscribe({ it ->
                initData()
                val dataBean = it.data
                dataBean.type = -3
                showGoldDialog(dataBean, adBean)
        }, {
            BToast.showMessage(mContext, it.message ?: it.toString())
        })
    }

    /*
     实际领取双倍金币
     */
    fun claimDoubleGold(integer: Int?) {
        // A null count from the event means nothing is claimed.
        if (integer == null) {
            return
        }
        // The doubled result is shown without an ad bean, after the same initData reload.
        mViewModel.postSignInDouble().bindLifecycle(this).subscribe({ it ->
            initData()
            val dataBean = it.data
            showGoldDialog(dataBean, null)
        }, {
            BToast.showMessage(mContext, it.message ?: it.toString())
        })
    }

    /**
     * 显示领取金币弹窗
     */
    private fun showGoldDialog(getGoldBean: GetGoldBean, adBean: ADBean?) {
        // The single dialog created in initViews is rebound with new data and shown again each
        // time.
        getGoldDialog.bindData(getGoldBean, adBean)
        getGoldDialog.showDialog(childFragmentManager)
    }


    private fun observeEvents() {
        // Only ad_video_sign_double events are handled, and their count is what gates
        // claimDoubleGold.
        LiveEventBus.get("watch_ad", EventADSuccess::class.java).observe(this, Observer{
            when(it.type) {
                "ad_video_sign_double"->{
                    claimDoubleGold(it.count)
                }
            }
        })
        // A true value reloads the task list through loadTaskList, not reloadTasks.
        LiveEventBus.get("count_down", Boolean::class.java).observe(this, Observer { success ->
            if (success!!) {
                taskViewModel?.loadTaskList()
            }
        })
        // Login shows the ad container and reloads the banner; logout hides it and shows
        // clHowWorks instead.
        LiveEventBus.get("login_status", Boolean::class.java).observe(this, Observer { success ->
            if (success!!) {
                dataBinding.flAd.visibility = View.VISIBLE
                loadBannerAd()
            } else {
                dataBinding.clHowWorks.visibility = View.VISIBLE
                dataBinding.flAd.visibility = View.GONE
            }
        })
    }
    private fun loadBannerAd() {
        // Logged-out users get clHowWorks instead of the banner, and no request is made.
        if (!UserInfoManager.isLogin()) {
            dataBinding.clHowWorks.visibility = View.VISIBLE
            dataBinding.ivAd.visibility = View.GONE
            return
        }
        // Only the first ad in a non-empty result is shown; errors are logged and leave the view
        // unchanged.
        mViewModel.getAdData("ad_earn_customer").bindLifecycle(this).subscribe({
            if (it != null) {
                if (it.data != null) {
                    if (it.data.size != 0) {
                        showAd(it.data[0], dataBinding.ivAd)
                    }
                }
            }
        }, {
            Chrisl.logError("getAdData err == " + it.message)
        })
    }
    fun showAd(data: ADBean, view: ImageView) {
        // An empty image path falls back to clHowWorks.
        if (data.imgPath.isNullOrEmpty()) {
            view.visibility = View.GONE
            dataBinding.clHowWorks.visibility = View.VISIBLE
        } else {
            dataBinding.clHowWorks.visibility = View.GONE
            view.visibility = View.VISIBLE
            UmengPointClick.trackAdsDisplay(mActivity, "" + data.bannerPositionId)
            // Corner radius applied to every Glide load below.
            val roundedCorners = RoundedCorners(10)
            context?.let { ctx ->
                val path: Any = data.imgPath
                // The branch is chosen by the runtime type of the target view, not by the declared
                // ImageView.
                when (view) {
                    is SVGAImageView -> {
                        //Svga的ImageView
                        if (path is String && path.contains("svga")) {
                            if (svgaParser == null) {
                                svgaParser = SVGAParser(ctx)
                            }
                            svgaParser?.parse(URL(path),
                                object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        val drawable = SVGADrawable(videoItem)
                                        view.setImageDrawable(drawable)
                                        view.startAnimation()
                                    }

                                    override fun onError() {
                                        Log.e("ImageUtils", "setSvgaImgData err")
                                    }
                                })
                        } else {
                            Glide.with(ctx)
                                .load(path)
                                .apply(RequestOptions().transform(roundedCorners))
                                .into(view)
                        }

                    }
                    is SimpleDraweeView -> {
                        //fresco的ImageView
                        val realPath = path as? String ?: when (path) {
                            is File -> {
                                Log.i("fresco",path.path)
                                "file://" + path.path
                            }
                            is Int -> "res://com.mg.bbz/$path"
                            else -> path.toString()
                        }
                        Log.i("fresco", "$realPath")
                        val draweeController = Fresco.newDraweeControllerBuilder()
                                .setUri(realPath)
                                .setAutoPlayAnimations(true) //设置加载图片完成后是否直接进行播放
                                .build()

                        view.apply {
                            controller = draweeController
                        }
                    }
                    else -> {
                        Glide.with(ctx)
                            .load(path)
                            .apply(RequestOptions().transform(roundedCorners))
                            .into(view)
                    }
                }

            }
            // The listener is replaced each time an ad with an image is shown. A null or empty url
            // makes the click do nothing; otherwise it opens WebActivity with the url and records
            // the click.
            fl_ad.setOnClickListener {
                if (data.url == null || data.url.isEmpty()) {
                    return@setOnClickListener
                }
                val intent = Intent(mContext, WebActivity::class.java)
                intent.putExtra("url", data.url)
                requireActivity().startActivity(intent)
                UmengPointClick.trackAdsClick(mActivity, "" + data.bannerPositionId)
            }
        }
    }
}
