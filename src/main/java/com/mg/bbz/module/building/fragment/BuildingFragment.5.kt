package com.mg.bbz.module.building.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.UserConst
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.entity.MouseBaseInfo
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.module.advertisement.AdListener
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.building.activity.BonusAssistanceActivity
import com.mg.bbz.module.building.activity.IllustratedActivity
import com.mg.bbz.module.building.activity.SportsFundActivity
import com.mg.bbz.module.building.activity.WorldRankActivity
import com.mg.bbz.module.building.bean.GoldInfoBean
import com.mg.bbz.module.building.bean.RedLeverBean
import com.mg.bbz.module.building.dialog.CoolingDialog
import com.mg.bbz.module.building.dialog.MouseAdDialog
import com.mg.bbz.module.building.model.BuildingViewModel
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.module.wallet.view.WithdrawWActivity
import com.mg.bbz.module.web.WebActivity
import com.mg.bbz.ui.activity.LoginActivity
import com.mg.bbz.utils.BtnClickUtil
import com.mg.bbz.utils.umeng.PointConst
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.extenstions.launchCatch
import com.mg.global.SharedBaseInfo
import com.mg.phonecall.databinding.FragmentBuildingBinding
import com.ralvatia.lintener.ADBean
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.parser
import java.io.File
import java.net.URL
import java.util.ArrayList
import kotlin.Lazy
import kotlinx.android.synthetic.main.fragment_building.iv_balloon
import kotlinx.android.synthetic.main.fragment_building.iv_car
import kotlinx.android.synthetic.main.fragment_building.iv_girl
import org.jetbrains.anko.startActivity

/**
 * Taps on iv_get_gold skip the double-tap filter and the one-second throttle so that rapid taps
 * all count. Every other button goes through both.
 */
class BuildingFragment : BaseFragment<FragmentBuildingBinding>(), View.OnClickListener {

    companion object

    private var lastClickTime: Long = 0
    private var missionType = -1
    private var lastClickTime2: Long = 0
    private var currentGold = 0
    private var clickGold = 0
    private var goldCollecting = false
    private var lastLevel = 0
    private var animating = false
    private var mouseInfo: MouseInfo? = null
    private var mouseBaseInfo: MouseBaseInfo? = null
    private var redLeverBean: RedLeverBean? = null
    private var goldInfo: GoldInfoBean? = null
    private var guideCount: Int = 0
    private var goldAnimating = false
    private var goldAnimating2 = false

    private var maxGold: Int = 0

    lateinit var adManager: AdManager
    private lateinit var adSpaceId: String

    private lateinit var adVideoId: String

    private var adListener2: AdListener? = null

    private lateinit var adPopId: String

    private lateinit var animatorSet: AnimatorSet
    private lateinit var bindingLazy: Lazy<*>
    private lateinit var viewModel: BuildingViewModel
    private lateinit var mouseSvgaUrls: ArrayList<String>
    private lateinit var coolingDialog: CoolingDialog
    private var cachedText: String? = null
    private var cachedAmount: String? = null
    private var mouseAdDialog: MouseAdDialog? = null
    private var coolingActive: Boolean = false

    /**
     * The view shrinks to 70% and back on both axes within 50 ms as tap feedback.
     */
    private fun playScaleBounce(view: View) {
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
        // The pivot is at the bottom centre, so the scale and rotations are anchored at the view's
        // base.
        view.pivotX = (view.width / 2).toFloat()
        view.pivotY = view.height.toFloat()
        val duration = 300L
        // The error handler is empty, so a failure inside the block is swallowed and no animation
        // plays.
        getLifecycleJob().launchCatch(error = {
        }) {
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
            // Setting a duration on an AnimatorSet overrides its children's durations. Here the
            // 150 ms on upRotate and spinRotate becomes 300 ms each.
            set.duration = duration

            val set1 = AnimatorSet()
            if (z) {
                set1.playSequentially(up, set)
            } else {
                set1.playTogether(up)
            }
            // This also overrides up and the nested set, so with z true the rise and the spin run
            // one after the other for about 600 ms. With z false only the 300 ms rise runs.
            set1.duration = duration

            val set2 = AnimatorSet()
            set2.playSequentially(rotateX, rotateBackX)
            set2.duration = 150

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(set1, set2)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The end callback can arrive after the fragment is hidden. The text and the
                    // building animation are touched only while it is visible, and goldAnimating2
                    // is cleared only then.
                    if (isVisible) {
                        dataBinding.clickCountTextView.text = s
                        getBuildingAnim().pauseAllAnimations()
                        getBuildingAnim().c()
                        goldAnimating2 = false
                    }
                }
            })
            animatorSet.start()
        }

    }

    /**
     * A parse error is ignored. The button keeps its old image and updateBonusAssistance is not
     * called.
     */
    private fun loadGoldUpgradeAnim() {
        getSvgaParser().a("btn_upgrade_gold.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                dataBinding.ivGoldUpgrade.setImageDrawable(drawable)
                dataBinding.ivGoldUpgrade.b()
                updateBonusAssistance(true)
            }

            override fun onError() {

            }
        })
    }

    /**
     * coolingDialog is lateinit, so reading it before setCoolingDialog throws
     * UninitializedPropertyAccessException.
     */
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
        if (coolingDialog.N()) return
        val bean = GetGoldBean()
        // The ad id is null when mouseBaseInfo has not been loaded.
        bean.dialogAdID = mouseBaseInfo?.goldPopAdId
        coolingDialog.setData(bean, null)
        coolingDialog.showDialog(childFragmentManager)
    }

    /**
     * This returns the backing list itself, so changes by the caller are visible here. It throws
     * if mouseSvgaUrls was never assigned.
     */
    fun getRequestIds(): ArrayList<String> {
        return mouseSvgaUrls
    }


    override fun onClick(view: View?) {
        if (view != null && view.id == R.id.iv_get_gold) {//领金币
            if (!UserInfoManager.isLogin()) {
                requireActivity().startActivity<LoginActivity>()
                return
            }
            playSound(R.raw.click_coin)
            if (coolingActive) {
                showCoolingDialog()
            } else {
                // With no goldInfo yet, this tap only starts the load and is not counted.
                if (goldInfo == null) {
                    loadGoldInfo()
                    return
                }
                if (goldInfo?.isLimit == 1) {
                    ToastUtils.a("今日次数已达上限")
                    return
                }
                // The tap count is kept locally and drives the progress bar. With takeGoldCount
                // 10, the 10th tap and every later tap pass clickGold to dispatchGoldTask, because
                // count is not reset here.
                val count = goldInfo!!.currentCLickCount + 1
                goldInfo?.currentCLickCount = count
                dataBinding.ivGetProgressBg.visibility = View.VISIBLE
                dataBinding.progressBarGetGold.visibility = View.VISIBLE
                dataBinding.progressBarGetGold.progress = count
                if (count >= goldInfo!!.takeGoldCount) {
                    dispatchGoldTask(goldInfo!!.clickGold, false)
                }
                playScaleBounce(view)
                getBuildingAnim().c()
            }
            return
        }
        if (BtnClickUtil.isDoubleClick(view)) return
        if (!UserInfoManager.isLogin()) {
            requireActivity().startActivity<LoginActivity>()
            return
        }
        // A zero lastClickTime2 means no button has been tapped yet. The stamp is shared by all
        // buttons, so after a tap at 5000 ms every other button is ignored until 6000 ms.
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

                // A non-empty cachedText is shown as a toast. An empty but non-null value requests
                // the video ad. A null value does nothing.
                if (!TextUtils.isEmpty(cachedText)) {
                    ToastUtils.a(cachedText)
                } else if (cachedText != null) {
                    //播放广告
                    dataBinding.ivRedPacketRain.isEnabled = false
                    adManager.requestAd("ad_video_activity_build", null, adListener2)
                }
                LogUtils.e("======================================调用 点击========================")
            }
            R.id.iv_red_packet -> {//红包
                if (!checkMouseInfo()) {
                    return
                }
                if (redLeverBean == null) {
                    loadRedPacketLevel()
                    return
                }
                // The !! operators throw if either level is null.
                if (mouseInfo?.userLevel!! < redLeverBean?.level!!) {
                    ToastUtils.a("等级不足")
                    return
                }
                if (!checkMouseInfo()) {
                    return
                }
                if (mouseInfo?.userLevel!! < redLeverBean?.level!!) {
                    return
                }
                // The amount and ad ids are joined as strings, so a null value reaches
                // showGoldTask as the text "null" rather than as null.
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
                // While animating, taps are handed to handleTapWhileAnimating: true for the
                // upgrade button, false for the mouse.
                if (animating) {
                    handleTapWhileAnimating(true)
                    return
                }
                val goldBtnRes: Any = R.mipmap.ic_gold_btn
                val goldUpgradeView: ImageView = dataBinding.ivGoldUpgrade
                val transformations = emptyArray<Transformation<Bitmap>>()
                // The loader is chosen by view type: the SVGA parser for .svga strings, Fresco for
                // drawee views, and Glide otherwise.
                if (goldUpgradeView is SVGAImageView) {
                    if (goldBtnRes is String && goldBtnRes.endsWith("svga")) {
                        if (parser == null) {
                            parser = SVGAParser(context)
                        }
                        parser?.a(URL(goldBtnRes), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                goldUpgradeView.setImageDrawable(SVGADrawable(videoItem))
                                goldUpgradeView.b()
                            }

                            override fun onError() {
                            }
                        })
                    } else {
                        val builder: RequestBuilder<Drawable> = Glide.with(this).load(goldBtnRes)
                        val options = RequestOptions()
                        val transforms = transformations.copyOf()
                        // MultiTransformation is built only from a non-empty array. With the empty
                        // array above, Glide applies no transformation.
                        if (transforms.isNotEmpty()) {
                            options.b(MultiTransformation(*transforms))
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
                        options.b(MultiTransformation(*transforms))
                    }
                    builder.apply(options)
                    builder.into(goldUpgradeView)
                }
                // lastClickTime is stamped only when guide 2 was showing, before it is hidden.
                if (dataBinding.ivGuide2.tag as? Boolean == true) {
                    lastClickTime = System.currentTimeMillis()
                }
                showGuide2(false)

                // Without mouseBaseInfo the tap only triggers the load, and no upgrade is
                // requested.
                if (mouseBaseInfo == null) {
                    loadMouseInfo()
                    return
                }

                requestUpgrade()

                if (goldCollecting) {
                    getGuideTypeTwo().l()
                }
            }
            R.id.iv_mouse -> {
                if (animating) {
                    handleTapWhileAnimating(false)
                    return
                }
                // clickGold is reset to 0 before clickMouse, so each mouse tap starts its own
                // count.
                dataBinding.ivMouseFinger.visibility = View.GONE
                goldAnimating2 = false
                getBuildingAnim().b()
                clickGold = 0
                clickMouse()
                // The marquee is stopped unless the shared isMarquee2 flag is set.
                if (!SharedBaseInfo.getInstance().isMarquee2) {
                    stopMarquee()
                }
            }
            R.id.iv_car -> {
                // The car, girl and balloon are hidden on tap, so each reward can be taken once
                // while the item is shown.
                iv_car.visibility = View.GONE
                showGuessClickAd()
            }
            R.id.iv_girl, R.id.iv_balloon -> {
                iv_girl.visibility = View.GONE
                iv_balloon.visibility = View.GONE
                loadParachuteGold()
            }
        }
    }

    fun reloadAds() {
        vibrate()
        loadAdPop()
    }

    fun loadAdList(it: List<ADBean>) {
        // The level step advances to 2 only when the ad reports it has finished.
        adManager.handleAdList(it, object : AdListener() {
            override fun onAdFinished(bean: ADBean) {
                super.onAdFinished(bean)
                applyLevelStep(2)
            }
        })
    }

}
