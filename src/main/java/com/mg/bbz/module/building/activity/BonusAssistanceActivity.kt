/*
 * Shows a bonus-preparation screen: a five-column grid of profit-share entries, today's received
 * amount, a total amount, a live countdown and a button that claims a pending share or opens a
 * share dialog. initData builds the grid, starts a once-per-second countdown coroutine, requests
 * the page data and plays a guide on the first visit only. The loaded, padded list is kept in
 * pendingShareList, which the button handler set in initViews reads. Collecting gold calls the
 * take request; on success the page reloads and needRefresh is set, so onDestroy posts a refresh
 * event after stopping the countdown and the animation.
 */
package com.mg.bbz.module.building.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.erongdu.wireless.network.entity.HttpResult
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.common.ui.BaseActivity2
import com.mg.bbz.module.building.adapter.BonusAssistanceAdapter
import com.mg.bbz.module.building.bean.BonusBean
import com.mg.bbz.module.building.bean.BonusTakeBean
import com.mg.bbz.module.building.bean.MouseConfigVoBean
import com.mg.bbz.module.building.bean.UserMouseProfitShareListBean
import com.mg.bbz.module.building.dialog.DividendShareDialog
import com.mg.bbz.module.building.dialog.MouseAdDialog
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.dialog.BaseGoldDialog
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.RequestCallBack
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.utils.BonusTimeUtil
import com.mg.bbz.utils.SPUtil
import com.mg.bbz.views.RectangleTextView
import com.mg.extenstions.launchCatch
import com.mg.phonecall.R
import com.mg.phonecall.databinding.ActivityBonusAssistanceBinding
import com.fenbenex.base.utils.logThrowableWithLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

//分红预备页面
class BonusAssistanceActivity : BaseActivity2<ActivityBonusAssistanceBinding>() {
    /**
     * Last page response, replaced on every successful load.
     */
    var bonusBean: BonusBean? = null
    /**
     * Countdown coroutine, cancelled in onDestroy.
     */
    var job: Job? = null
    /**
     * Configuration passed to the share dialog; the dialog opens only while this is non-null.
     */
    var mouseConfig: MouseConfigVoBean?=null
    /**
     * Same list object that the adapter shows, placeholders included; stays null until the first
     * successful load, so earlier clicks do nothing.
     */
    var pendingShareList:MutableList<UserMouseProfitShareListBean>?=null
    /**
     * Initial empty backing list for the adapter, replaced by setNewData after loading.
     */
    var profitShares: MutableList<UserMouseProfitShareListBean> = mutableListOf()
    lateinit var bonusAssistanceAdapter: BonusAssistanceAdapter
    /**
     * Loop flag for the countdown; cleared in onDestroy.
     */
    var isRunning: Boolean = true
    /**
     * Set after a successful take, so that closing the screen tells listeners to refresh.
     */
    var needRefresh = false
    /**
     * One dialog instance, reused for every claim.
     */
    var adDialog: MouseAdDialog = MouseAdDialog()
    override fun getLayoutId(): Int {
        return com.mg.bbz.R.layout.activity_bonus_assistance;
    }

    override fun initData() {
        ImmersionBar.with(this).init()
        val context: Context = this;
        val recycle = findViewById<RecyclerView>(R.id.recycle_bonus);
        recycle.layoutManager=GridLayoutManager(context,5)
        bonusAssistanceAdapter=BonusAssistanceAdapter(com.mg.bbz.R.layout.item_bonus, profitShares)
        recycle.adapter=bonusAssistanceAdapter
        findViewById<RectangleTextView>(R.id.tv_will_get_money_assistance).setTextString("0.00")
        getMouseProfitShareHomePage()
        // Runs on the main thread, so the views can be updated between delays; when getCountdown
        // returns null, that tick is skipped.
        job= launch(Dispatchers.Main) {
            while (isRunning){
                delay(1000)
                var countDown= BonusTimeUtil.getCountdown()
                if(null!=countDown){
                    // Expects three colon-separated parts of at least two characters each, e.g.
                    // "01:23:45" gives the digits 0,1 / 2,3 / 4,5; shorter parts would throw on
                    // the index.
                    var countArray=countDown.split(":")
                    findViewById<TextView>(R.id.tv_time_hour_one).text=countArray[0][0].toString()
                    findViewById<TextView>(R.id.tv_time_hour_two).text=countArray[0][1].toString()
                    findViewById<TextView>(R.id.tv_time_minute_one).text=countArray[1][0].toString()
                    findViewById<TextView>(R.id.tv_time_minute_two).text=countArray[1][1].toString()
                    findViewById<TextView>(R.id.tv_time_millisecond_one).text=countArray[2][0].toString()
                    findViewById<TextView>(R.id.tv_time_millisecond_two).text=countArray[2][1].toString()
                }

            }
        }
        findViewById<ImageView>(R.id.iv_close_bonus).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
               finish()
            }

        })
        // The flag is false until the guide has been shown once.
        var isShow=   SPUtil.getBoolean(
            context,
            "bonus_guide_first",
            false
        )
        if(!isShow){
            findViewById<ImageView>(R.id.iv_bonus_guide).setVisibility(View.VISIBLE)
            val transformations = arrayOf<Transformation<Bitmap>>()
            val options = RequestOptions()
            if (transformations.isNotEmpty()) {
                options.transform(MultiTransformation(*transformations))
            }
            Glide.with(dataBinding.root).load(com.mg.bbz.R.mipmap.guide_finger).apply(options).into(dataBinding.ivBonusGuide)
            startAnimtorScale(findViewById<TextView>(R.id.tv_unclaimed_money))
            // Saved as soon as the guide starts, so it never returns even if the user leaves
            // before the animation ends.
            SPUtil.putBoolean(
                context,
                "bonus_guide_first",
                true
            )
        }


    }

    var scaleAnimator: AnimatorSet?=null
    /**
     * Pulses the view from 1.0 down to 0.9 and back; repeatCount 5 means six passes of 1000 ms
     * each, about six seconds in total, after which the finger guide is hidden.
     */
    fun startAnimtorScale(imageView: View) {
        scaleAnimator = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(imageView,"scaleX",1.0f,0.9f,1.0f)
        val scaleY = ObjectAnimator.ofFloat(imageView,"scaleY",1.0f,0.9f,1.0f)
        scaleX.repeatCount=5
        scaleY.repeatCount=5
        scaleAnimator?.apply {
            duration=1000
            play(scaleX).with(scaleY)
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { }
                override fun onAnimationRepeat(animation: Animator) { }
                override fun onAnimationEnd(animation: Animator) {
                    // Also reached when onDestroy cancels the set, because a cancelled animator
                    // still reports its end.
                    findViewById<ImageView>(R.id.iv_bonus_guide).setVisibility(View.GONE)
                }
                override fun onAnimationCancel(animation: Animator) { }
            })
        }
    }

    /**
     * Loads the page data for the current user and fills the grid and labels; a null response or
     * body changes nothing. Errors thrown while the call is built are dropped by the empty
     * handler.
     */
    fun getMouseProfitShareHomePage(){
        launchCatch(error = {

        }
        ) {
           val createService = RDClient.createService(CommonService::class.java)
            createService.getMouseProfitShareHomePage(UserInfoManager.getUserId())
                .enqueue(object : RequestCallBack<HttpResult<BonusBean>>() {
                    override fun onSuccess(
                        call: Call<HttpResult<BonusBean>>,
                        response: Response<HttpResult<BonusBean>>?
                    ) {
                        val data = response?.body()?.data
                        if (null != data) {
                            bonusBean=data
                            mouseConfig = data.mouseConfigVo
                            val calUseList = data.userMouseProfitShareList
                            //用空的占位项补足到10个
                            var addNumber=  10 - calUseList.size
                            for (index in 0 until addNumber) {
                                val calculateListBean = UserMouseProfitShareListBean(
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    3,
                                    3,"","",
                                )
                                data!!.userMouseProfitShareList.add(calculateListBean)
                            }
                            logThrowableWithLevel("添加后的大小 size=${data!!.userMouseProfitShareList.size}")
                            // Kept for the click handler, which searches this list by state.
                            pendingShareList=data!!.userMouseProfitShareList
                            bonusAssistanceAdapter.setNewData(data!!.userMouseProfitShareList)

                            var bonusEstimate="今日已领${data!!.amount}元"

                            findViewById<TextView>(R.id.tv_get_money).text=bonusEstimate

                            findViewById<RectangleTextView>(R.id.tv_will_get_money_assistance).setTextString(data!!.totalAmount)

                            // A zero count switches the button to its come-back-tomorrow text;
                            // otherwise it shows the number of shares waiting to be claimed.
                            if(data.unCount==0){
                                findViewById<TextView>(R.id.tv_unclaimed_money).setText("明日再来")

                            }else{
                                findViewById<TextView>(R.id.tv_unclaimed_money).setText("待领取分红 x${data.unCount}")

                            }

                        }

                    }

                })


        }

    }

    override fun initViews() {
        // Any click first hides the finger guide.
        findViewById<TextView>(R.id.tv_unclaimed_money).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<ImageView>(R.id.iv_bonus_guide).setVisibility(View.GONE)
                pendingShareList?.let {shareList ->
                    // 1) 如果有可领取的红包（state == 1），优先弹出领取金币弹窗
                    val geted = shareList.firstOrNull { it.state == 1 }
                    if (geted != null) {
                        showGetGoldDialog(geted.amount,2,geted.id)
                        return
                    }

                    // 2) 否则若有 state == 3 的项且有配置，显示分红分享弹窗
                    val current = shareList.firstOrNull { it.state == 3 } ?: return
                    mouseConfig?.let { config ->
                        val dialog = DividendShareDialog()
                        dialog.setDismissCallback(object : DividendShareDialog.IDismissDialogCallback {
                            override fun onDismissed() {
                            }
                        })
                        dialog.showWithConfig(supportFragmentManager, config)
                    }
                }

            }

        })

    }

    /**
     * Shows the shared gold dialog with the entry amount as its title and type 2; the entry id is
     * captured so that collecting gold sends the take request for that entry. Closing the dialog
     * without collecting does nothing.
     */
    fun showGetGoldDialog( titleName :String,idType:Int,id:String) {
        var beanEvent= GetGoldBean()
        beanEvent?.let {
            beanEvent.titleName=titleName
            beanEvent.type=idType
            beanEvent.dialogAdID="-1"
            beanEvent!!.let {
                adDialog!!.bindData(it,null)
                adDialog!!.show(supportFragmentManager)
            }
           // The callback is set after show, and each call replaces the previous callback on the
           // shared dialog.
           adDialog!!. setCloseCallback(object : BaseGoldDialog.ICloseCallback {
                override fun onGoldCollected(bean: GetGoldBean?) {
                    getMouseProfitShareTake(id)
                }

                override fun onDialogClosed(bean: GetGoldBean?) {
                }

            })
        }
    }

    /**
     * Claims one profit share by id; nothing changes unless the HTTP code is 200 and the body has
     * data.
     */
    fun getMouseProfitShareTake(id:String){

        launchCatch(error = {

        }
        ) {

           val createService = RDClient.createService(CommonService::class.java)
            createService.getMouseProfitShareTake(id)
                .enqueue(object : RequestCallBack<HttpResult<BonusTakeBean>>() {
                    override fun onSuccess(
                        call: Call<HttpResult<BonusTakeBean>>?,
                        response: Response<HttpResult<BonusTakeBean>>?
                    ) {
               if (null!=response?.body()?.data && response.code()==200){
                   // Set before the reload, so the refresh event is posted on close even if the
                   // reload fails.
                   needRefresh=true
                   getMouseProfitShareHomePage()

               }
                    }

                })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning=false
        // Stopped before the view goes away.
        scaleAnimator?.cancel()
        // Listeners on this event key receive true only if at least one take succeeded while the
        // screen was open.
        if (needRefresh){
            LiveEventBus.get<Boolean>("bonus_assistantce").post(true)
        }

        job?.cancel()
    }

    override fun onPause() {
        super.onPause()
    }
}
