/*
 * A single shared ValueAnimator update listener that does nothing on each frame.
 */
package com.mg.bbz.module.building.fragment

import android.animation.ValueAnimator

object ProductionGoldUpdateListener : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
    }

}
