/*
 * Waits on awaitImageFile for mouseUrl, then shrinks the view from full size to zero on both axes
 * over time milliseconds. Only the Y animator carries MouseAnimListener, which gets the fragment,
 * view, time, isUp and the loaded file.
 */
package com.mg.bbz.module.building.fragment

import android.animation.ObjectAnimator
import android.view.View
import com.fenbenex.base.utils.awaitImageFile

/** 加载老鼠图片后播放缩小动画 */
suspend fun BuildingFragment.playMouseAnim(
    mouseUrl: String,
    view: View,
    time: Long,
    isUp: Boolean
) {
    val file = awaitImageFile(mouseUrl)
    val animX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f).apply {
        duration = time
    }
    animX.start()

    val animY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f).apply {
        duration = time
    }
    animY.addListener(MouseAnimListener(this, view, time, isUp, file))
    animY.start()
}
