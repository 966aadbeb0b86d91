/*
 * Runs a four-step tutorial overlay on the building screen, where each step shows a guide layer
 * over the screen. Every touch on a layer is consumed, but the guide only advances when the touch
 * falls inside the current target view, widened by hitMargin on each side. guideStep is shared
 * state that both advances the flow and selects which view isTouchInGuideTarget measures. Step 2
 * only clicks the gold upgrade layout, so showLevelUpDelayed must be called to reach step 3. Step
 * 3 opens either the cash envelope dialog or step 4, and step 4 opens withdrawal or, on skip,
 * posts the check_sign_dialog event.
 */
package com.mg.bbz.module.building.fragment

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.wallet.view.WithdrawWActivity
import com.mg.bbz.ui.dialog.CashEnvelopeDialog
import com.mg.bbz.utils.umeng.PointConst
import com.mg.bbz.viewmodel.work.GuideModel
import com.mg.extenstions.lifecycleScope
import com.mg.phonecall.databinding.FragmentBuildingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Building an instance at once wires the listeners and may show step 1, so the binding's views
 * must already exist.
 */
class BuildingGuideTypeTwo(
    private val dataBinding: FragmentBuildingBinding,
    val owner: LifecycleOwner,
    val fragmentActivity: FragmentActivity
) {
    //优化点击区域扩大的范围
    private val hitMargin = SizeUtils.dp2px(40f)

    /**
     * Only values 1 to 4 match a target; any other value leaves width, height and location at
     * zero, so only touches within hitMargin of the screen origin count.
     */
    private var guideStep = 1 // 当前引导步骤 1~4
    /**
     * Must be set before step 3 is touched: true shows the cash envelope dialog and ends the guide
     * there, false moves on to step 4.
     */
    var showCashEnvelope = false

    init {
        initTouchListeners()
        initAnimations()
        showFirstGuideIfNeeded()
    }

    // 触摸引导类
    fun initTouchListeners() {
        // The listener runs for every touch event (down, move, up), so the first one inside the
        // target advances. Disabling the layer stops later events from advancing twice, and
        // returning true keeps touches from reaching the screen below.
        dataBinding.layoutGuide1.clGuide1.setOnTouchListener { v, event ->
            if (isTouchInGuideTarget(event.rawX, event.rawY)) {
                dataBinding.layoutGuide1.clGuide1.isEnabled = false
                hideGuide1()
                showGuide2()
            }
            true
        }

        dataBinding.layoutGuide2.rootLayout.setOnTouchListener { v, event ->
            if (isTouchInGuideTarget(event.rawX, event.rawY)) {
                dataBinding.layoutGuide2.rootLayout.isEnabled = false
                // This reuses the upgrade layout's own click handler. Guide 2 stays visible until
                // showLevelUpDelayed hides it.
                dataBinding.layoutGoldUpgrade.performClick()
            }
            true
        }

        dataBinding.layoutGuide3.rootLayout.setOnTouchListener { v, event ->
            if (isTouchInGuideTarget(event.rawX, event.rawY)) {
                dataBinding.layoutGuide3.rootLayout.isEnabled = false
                hideGuide3()
                if (showCashEnvelope) {
                    val envelopeDialog = CashEnvelopeDialog()
                    envelopeDialog.showDialog(fragmentActivity.supportFragmentManager)
                    // The close callback is attached only if one was set on this object
                    // beforehand.
                    closeCallback?.let {
                        envelopeDialog.setCloseCallback(it)
                    }
                } else {
                    showGuide4()
                }
            }
            true

        }

        dataBinding.layoutGuide4.rootLayout.setOnTouchListener { v, event ->
            if (isTouchInGuideTarget(event.rawX, event.rawY)) {
                dataBinding.layoutGuide4.rootLayout.isEnabled = false
                hideGuide4()
                WithdrawWActivity.launch(fragmentActivity, PointConst.WithDrawFromType.GUIDE)
            }
            true

        }
        // Skipping hides step 4 without opening withdrawal. hideGuide4 still publishes "change" on
        // the shared model.
        dataBinding.layoutGuide4.skipText.setOnClickListener {
            hideGuide4()
            postCheckSignDialog()
        }
    }

    val animDuration = 300L

    var fadeInAnimation: Animation? = null
    var fadeOutAnimation: Animation? = null
    var closeCallback: CashEnvelopeDialog.ICashEnvelopeCloseCallback? = null

    /**
     * Taken from the activity scope, so anything else observing this GuideModel in the same
     * activity sees the value set in hideGuide4.
     */
    private var guideModel: GuideModel? = ViewModelProviders.of(fragmentActivity).get(GuideModel::class.java)

    /**
     * fillAfter keeps the end alpha once the animation finishes, so a faded-out view stays
     * invisible until it is animated again.
     */
    fun initAnimations() {
        fadeInAnimation = AlphaAnimation(0f, 1f).apply {
            duration = animDuration
            fillAfter = true
        }

        fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
            duration = animDuration
            fillAfter = true
        }
    }

    /**
     * The step is reset to 1 even when the guide is not needed, but no touch can arrive then
     * because layer 1 stays hidden.
     */
    fun showFirstGuideIfNeeded() {
        guideStep = 1
        if (UserInfoManager.isNeedShowGuide()) {
            dataBinding.layoutGuide1.clGuide1.setVisibility(View.VISIBLE)
        }
    }

    fun showGuide2() {
        guideStep = 2
        // The visibility change is posted to the main thread through GlobalScope, so it is not
        // bound to the owner's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            dataBinding.layoutGuide2.rootLayout.setVisibility(View.VISIBLE)
        }
    }

    fun showGuide3() {
        guideStep = 3
        GlobalScope.launch(Dispatchers.Main) {
            dataBinding.layoutGuide3.rootLayout.setVisibility(View.VISIBLE)
        }
    }

    fun showGuide4() {
        guideStep = 4
        GlobalScope.launch(Dispatchers.Main) {
            dataBinding.layoutGuide4.rootLayout.setVisibility(View.VISIBLE)
        }
    }

    private fun hideGuide1() {
        GlobalScope.launch(Dispatchers.Main) {
            dataBinding.layoutGuide1.clGuide1.setVisibility(View.GONE)
        }
    }

    private fun hideGuide2() {
        GlobalScope.launch(Dispatchers.Main) {
            dataBinding.layoutGuide2.rootLayout.setVisibility(View.GONE)
        }
    }

    private fun hideGuide3() {
        GlobalScope.launch(Dispatchers.Main) {
            dataBinding.layoutGuide3.rootLayout.setVisibility(View.GONE)
        }
    }

    private fun hideGuide4() {
        // Both exits from step 4 (withdraw and skip) go through here, so the model receives
        // "change" in either case.
        guideModel?.guide?.value = "change"
        GlobalScope.launch(Dispatchers.Main) {
            dataBinding.layoutGuide4.rootLayout.setVisibility(View.GONE)
        }
    }

    private fun postCheckSignDialog() {
        LiveEventBus.get<String>("check_sign_dialog").post("")
    }

    /**
     * After 1 s the lottie is swapped for the level-up tip and icon; 2 s later guide 2 is hidden
     * and guide 3 shown, 3 s in all.
     */
    fun showLevelUpDelayed() {
        owner.lifecycleScope.launch {
            delay(1000)
            dataBinding.layoutGuide2.guideLottie.setVisibility(View.GONE)
            dataBinding.layoutGuide2.levelUpTip.setVisibility(View.VISIBLE)
            dataBinding.layoutGuide2.levelUpIcon.setVisibility(View.VISIBLE)

            delay(2000)
            hideGuide2()
            showGuide3()
        }
    }

    /**
     * Raw touch coordinates and getLocationOnScreen are both screen-based, so they compare
     * directly. Example: with hitMargin at 80 px and a 200×60 target at (100, 500), x must lie in
     * 20..380 and y in 420..640.
     */
    private fun isTouchInGuideTarget(x: Float, y: Float): Boolean {
        val location = IntArray(2)
        var width = 0
        var height = 0

        when (guideStep) {
            1 -> {
                dataBinding.ivApertureUp.getLocationOnScreen(location)
                width = dataBinding.ivApertureUp.width
                height = dataBinding.ivApertureUp.height
            }

            2 -> {
                dataBinding.layoutGoldUpgrade.getLocationOnScreen(location)
                width = dataBinding.layoutGoldUpgrade.width
                height = dataBinding.layoutGoldUpgrade.height
            }

            3 -> {
                dataBinding.ivRedPacket.getLocationOnScreen(location)
                width = dataBinding.ivRedPacket.width
                height = dataBinding.ivRedPacket.height
            }

            4 -> {
                dataBinding.tvWithdrawal.getLocationOnScreen(location)
                width = dataBinding.tvWithdrawal.width
                height = dataBinding.tvWithdrawal.height
            }
        }

        val left = location[0]
        val top = location[1]

        return x in (left - hitMargin).toFloat()..(left + width + hitMargin).toFloat() &&
                y in (top - hitMargin).toFloat()..(top + height + hitMargin).toFloat()
    }


}
