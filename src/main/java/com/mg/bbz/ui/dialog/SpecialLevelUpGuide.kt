/*
 * Plays a full-screen Lottie guide animation chosen by the guide type. It closes when the user
 * touches near a target point given in screen coordinates, then posts that type on the
 * "level_up_guide_end" LiveEventBus channel. showIfNotAdded must store the SpecialLevelUpGuideBean
 * before the dialog is created, because both onCreateDialog and the touch check read it. Touches
 * elsewhere are swallowed and leave the guide showing.
 */
package com.mg.bbz.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.entity.SpecialLevelUpGuideBean
import com.mg.bbz.views.StatusBarManager

/**
 * 特殊等级晋升引导动画
 */
class SpecialLevelUpGuide : DialogFragment() {
    private val tag = SpecialLevelUpGuide::class.java.simpleName
    /**
     * Half the side of the square touch target, converted from 100 dp to pixels once, when the
     * fragment is constructed.
     */
    private val touchRadius = SizeUtils.dp2px(100f)
    private lateinit var mGuideInfo: SpecialLevelUpGuideBean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates its dialog before onCreateView, so the window is already
        // available for the status bar setup.
        StatusBarManager.getInstance().setStatusBar(dialog?.window)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.dialog_translucent)
        if (!::mGuideInfo.isInitialized) {
            // Restored without guide info; remove this instance instead of showing it.
            dismissAllowingStateLoss()
            return dialog
        }
        dialog.setContentView(createContentView())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setOnKeyListener { _, keyCode, _ ->  keyCode == KeyEvent.KEYCODE_BACK }
        return dialog
    }

    override fun onStart() {
        applyWindowLayout()
        super.onStart()
    }

    private fun applyWindowLayout() {
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER_VERTICAL)
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            window.attributes = window.attributes.apply {
                // Full-screen window, so raw touch coordinates anywhere on screen reach the
                // listener below.
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun createContentView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_special_guide, null)
        val lottieAnview = view.findViewById<LottieAnimationView>(R.id.main_special_level_guide_lav)
        // Only types 4 and 6 load an animation; any other type leaves the animation view without a
        // composition.
        when(mGuideInfo.levelUpGuideType) {
            TYPE_SHAKE_ENABLE -> {
                lottieAnview.setAnimation("anim/shake_enable/data.json")
                lottieAnview.setImageAssetsFolder("anim/shake_enable/images")
            }
            TYPE_RED_ENVELOPE_RAIN -> {
                lottieAnview.setAnimation("anim/red_envelope_rain_usage_guide/data.json")
                lottieAnview.setImageAssetsFolder("anim/red_envelope_rain_usage_guide/images")
            }
            else -> {}
        }

        view.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The listener reacts to every touch action, not only a release. Returning true consumes
        // each event, so a touch outside the target changes nothing.
        view.setOnTouchListener { _, event ->
            val rawX = event.rawX
            val rawY = event.rawY // 获取触摸在屏幕上的坐标

            if (isWithinTarget(rawX, rawY)) {
                dismissAllowingStateLoss()
                // Posts the guide type so listeners learn which guide was completed.
                LiveEventBus.get<Int>("level_up_guide_end").post(mGuideInfo.levelUpGuideType)
            }

            true // 事件被消费，不继续传递
        }

        return view
    }

    private fun isWithinTarget(rawX: Float, rawY: Float): Boolean {
        // The target is a square centred on the start position shifted by 40 dp on each axis,
        // reaching touchRadius on every side. At density 3, a start of (200, 800) gives centre
        // (320, 920), so x in 20..620 and y in 620..1220, both inclusive, count as a hit.
        val centerX = mGuideInfo.viewStartPosition[0] + SizeUtils.dp2px(40f)
        val centerY = mGuideInfo.viewStartPosition[1] + SizeUtils.dp2px(40f)

        // 坐标取整后与目标区域比较
        return rawX.toInt() in (centerX - touchRadius)..(centerX + touchRadius)
                && rawY.toInt() in (centerY - touchRadius)..(centerY + touchRadius)
    }

    fun showIfNotAdded(fm: FragmentManager, pGuideInfo: SpecialLevelUpGuideBean) {
        // Stored on every call, even if already added. The touch check then uses the new position,
        // while the animation keeps the type read at creation.
        mGuideInfo = pGuideInfo

        if (!isAdded) {
            // show() commits with commit(), so this must run before the host saves its state, or
            // the FragmentManager throws.
            show(fm, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // 摇一摇解锁引导动画
        const val TYPE_SHAKE_ENABLE = 4
        // 红包雨使用引导动画
        const val TYPE_RED_ENVELOPE_RAIN = 6
    }
}
