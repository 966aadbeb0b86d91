package com.mg.bbz.module.building.fragment

import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.entity.MouseBaseInfo
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.entity.RemainingData
import com.mg.bbz.module.building.dialog.ConversionDialog
import com.mg.bbz.module.building.model.BuildingViewModel
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.dialog.ActSignDialog
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.phonecall.databinding.FragmentBuildingBinding
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.svgaParser
import io.reactivex.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.net.URL

class BuildingFragment : BaseFragment<FragmentBuildingBinding>(), View.OnClickListener {
    private var conversionDialog: ConversionDialog? = null
    private val viewModel: BuildingViewModel by viewModel()
    private val animatorSet = AnimatorSet()
    private var mouseBaseInfo: MouseBaseInfo? = null
    private var mouseInfo: MouseInfo? = null
    private var remainingData: RemainingData? = null
    private var actSignDialog: ActSignDialog? = null
    private var clickGold = 0
    private var maxGold = 0
    private var luckyCount = 0
    private var animating = false
    /** 上一次刷新时的鼠等级 */
    private var guideCount = 0
    private var pendingCount: Int = 0
    private var effectsShown: Boolean = false
    private var anim: Disposable? = null

    private fun initMouseInfo(br: MouseInfo, switchUi: Boolean = false) {
        mouseInfo = br
        // The level is stored as text in UserInfoManager.
        UserInfoManager.setMouseGrade(br.userLevel.toString())

        br.eyeryDayGift?.let { dataBinding.willGetMoneyText.setTextString(it) }
        //设置当前等级
        dataBinding.tvLevel.setText("Lv.${br.userLevel}")
        //设置获得金额
        dataBinding.tvMoney.setText("${br.amount}元")
        //设置点击金币

        dataBinding.tvProgressGold.setText("${formatGold(br.clickGold)}")
        clickGold = br.clickGold
        //设置最大金币数量
        dataBinding.tvMaxGold.setText(" / ${br.maxGold}")
        //设置进度条
        updateProgressBar()
        pendingCount = br.gold

        showTotalGold(br)

        //下一级需要金币
        dataBinding.tvGoldUpgradeDesc.setText("下一级需要${formatGold(br.gradeUpgradeGole)}金币")

        // Once effectsShown is set, these views keep the visibility they already had. The shake
        // icon needs level 4, and the red packet rain needs level 6.
        if (!effectsShown) {
            val showShake = br.userLevel >= 4
            dataBinding.ivShake.visibility = if (showShake) View.VISIBLE else View.INVISIBLE
            //显示红包雨
            val showRedPacketRain = br.userLevel >= 6
            dataBinding.ivRedPacketRain.visibility =
                if (showRedPacketRain) View.VISIBLE else View.INVISIBLE
            dataBinding.tvRedPacketRain.visibility =
                if (showRedPacketRain) View.VISIBLE else View.INVISIBLE
        }

        // The balloon animation is not touched until mouseBaseInfo has been set.
        mouseBaseInfo?.let { mouseBaseInfo ->
            LogUtils.c("气球还剩次数${mouseBaseInfo.balloonDayLimit - br.balloonDayLimit}")
            // Remaining balloons are the base daily limit minus the count in br. For example, 5
            // and 5 leaves 0 and stops the animation. anim is not set back to null after dispose,
            // so the null check below also keeps a disposed animation from restarting.
            if (mouseBaseInfo.balloonDayLimit - br.balloonDayLimit <= 0) {
                anim?.dispose()
            } else {
                if (anim == null) {
                    startBallAnimation(45)
                }
            }
        }

        luckyCount = br.productionGold
        maxGold = br.maxGold
        // The animator is started once and not restarted on later refreshes. The new luckyCount
        // and maxGold are simply set above it.
        if (!productionGoldAnimator.isStarted) {
            productionGoldAnimator.start()
        }

        //升级金币
        if (br.gold >= br.gradeUpgradeGole && br.userLevel != 50) {
                // An upgrade is offered when gold reaches the threshold, except at level 50.
                loadGoldUpgradeAnim()
        } else {
            // 按图片类型加载：svga 动画、Fresco 或 Glide
            val goldBtnUrl: Any = R.mipmap.ic_gold_btn
            val goldUpgradeView: ImageView = dataBinding.ivGoldUpgrade
            val goldBtnTransformations = arrayOf<Transformation<Bitmap>>()
            if (goldUpgradeView is SVGAImageView) {
                if (goldBtnUrl is String && goldBtnUrl.contains("svga")) {
                    if (svgaParser == null) {
                        svgaParser = SVGAParser(context)
                    }
                    svgaParser?.parse(URL(goldBtnUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            goldUpgradeView.setVideoItem(videoItem)
                            goldUpgradeView.startAnimation()
                        }

                        override fun onError() {
                        }
                    })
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
            // The guide is hidden whenever no upgrade is available.
            showGuide2(false)
        }

        // guideCount still holds the level from the previous refresh here. A first refresh (0) or
        // a level that has not risen loads the image directly; a rise, e.g. from 3 to 4, takes the
        // animated path instead.
        if (guideCount <= 0 || br.userLevel <= guideCount) {
            // If the level is unchanged, the image is not reloaded, so a running svga or animated
            // image is not restarted on every refresh.
            if (br.userLevel != guideCount) {
                val mouseImgUrl: Any? = br.mouseImgUrl
                val mouseView: ImageView = dataBinding.ivMouse
                val mouseTransformations = arrayOf<Transformation<Bitmap>>()
                if (mouseView is SVGAImageView) {
                    if (mouseImgUrl is String && mouseImgUrl.contains("svga")) {
                        if (svgaParser == null) {
                            svgaParser = SVGAParser(context)
                        }
                        svgaParser?.parse(URL(mouseImgUrl), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                mouseView.setVideoItem(videoItem)
                                mouseView.startAnimation()
                            }

                            override fun onError() {
                            }
                        })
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
                    // mouseImgUrl is nullable. A null value falls to the last branch and becomes
                    // the text "null".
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
            // switchUi is passed through unchanged to the mouse animation.
            animateMouseView(dataBinding.ivMouse, br.mouseImgUrl,switchUi)
            // The level-30 event and the full-level setup here run only when the level rose since
            // the last refresh.
            if (br.userLevel == 30) {
                UmengPointClick.mouseLevel30()
            }
            if(br.userLevel == 50){
                fullLevelData()
            }
        }

        // The default color is restored first because fullLevelData replaces it with the gold
        // color. Without this, a later refresh below level 50 would keep the gold color.
        dataBinding.ivGoldUpgradeTitle.setTextColor(Color.parseColor("#ffa73a0a"))
        if (br.userLevel == 50) {
            // Level 50 runs fullLevelData on every refresh. When the level just rose to 50, it has
            // already run once above.
            fullLevelData()
        } else {
            dataBinding.layoutGoldUpgrade.isEnabled = true
            dataBinding.ivGoldUpgradeTitle.text = "升级领金币"
            dataBinding.tvGoldUpgradeDesc.visibility = View.VISIBLE
            dataBinding.ivGetBonus.visibility = View.GONE
        }

        // This must come after the level comparison and the image loading above, because those
        // steps compare against the previous level.
        guideCount = br.userLevel

        // While animating, the fixed title replaces the one from br.
        if (animating){
            dataBinding.tvMouseTitle.setText("体验分红鼠")
        }else{
            dataBinding.tvMouseTitle.text = br.mouseTitle
        }

        loadRedPacketLevel()
    }

    private fun updateProgressBar() {
        // Example: 30 of 1000 gives 3 and shows 0, 100 of 1000 gives 10 and shows 15, and 200 of
        // 1000 gives 20. With both values at 0, the float division gives NaN and toInt turns it
        // into 0.
        val percentage = (clickGold.toFloat() / maxGold * 100).toInt()
        // From 6 to 15 percent the bar is raised to 15 so a small amount stays visible. At 5 or
        // below it stays empty.
        dataBinding.progressbarGold.progress =
            if (percentage > 15) percentage
            else if(percentage > 5) 15
            else 0

        // The finger is hidden and goldAnimating2 is reset only while the bar is not full. A full
        // bar leaves both as they were.
        if (clickGold < maxGold) {
            dataBinding.ivMouseFinger.visibility = View.GONE
            goldAnimating2 = false
        }
    }

    private var goldAnimating2 = false

    private fun fullLevelData() {
        // At the top level, clickGold is forced to maxGold so the bar reads as full. This also
        // keeps updateProgressBar from hiding the finger.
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
                if (svgaParser == null) {
                    svgaParser = SVGAParser(context)
                }
                svgaParser?.parse(URL(upgradeEnableUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        goldUpgradeView.setVideoItem(videoItem)
                        goldUpgradeView.startAnimation()
                    }

                    override fun onError() {
                    }
                })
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
                if (svgaParser == null) {
                    svgaParser = SVGAParser(context)
                }
                svgaParser?.parse(URL(bonusUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        bonusView.setVideoItem(videoItem)
                        bonusView.startAnimation()
                    }

                    override fun onError() {
                    }
                })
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

        // At the full level, the finger is always hidden and the guide is always turned off,
        // whatever the bar shows.
        dataBinding.ivMouseFinger.visibility = View.GONE
        showGuide2(false)
    }

}
