/*
 * A CountDownTimer that acts only when it finishes, with empty ticks; time is the total and time2
 * the tick interval. On finish it cancels the fragment's countDownTimer. If assistance is off and
 * currentText is non-empty, it shows and flips the marquee, then hides and stops it after a delay
 * before calling setRandomMarqueeView. Otherwise it calls setRandomMarqueeView at once.
 */
package com.mg.bbz.module.building.fragment

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetRandomMarqueeViewTimer(
    private val fragment: BuildingFragment,
    private val startTime: Long,
    val time: Long,
    val time2: Long,
) : CountDownTimer(time, time2) {

    override fun onTick(millisUntilFinished: Long) {

    }

    /**
     * The timer is started again in both branches; in the marquee branch, only after hiding.
     */
    override fun onFinish() {
        fragment.countDownTimer?.cancel()
        if (!fragment.isAssistanceEnabled &&  !TextUtils.isEmpty(fragment.currentText)) {
            fragment.dataBinding.tvMarquee
                .visibility = View.VISIBLE
            val list =
                java.util.ArrayList<String?>()
            list.add(fragment.currentText)
            list.add("")
            fragment.dataBinding.tvMarquee
                .startWithList(list)

            (fragment.lifecycleJob as CoroutineScope).launch {
                // The marquee stays visible for 5100 ms before it is hidden and its flipping
                // stopped.
                delay(5100L)
                fragment.dataBinding.tvMarquee
                    .visibility = View.GONE
                fragment.dataBinding.tvMarquee
                    .stopFlipping()
                fragment.setRandomMarqueeView()
            }
        } else {
            fragment.setRandomMarqueeView()
        }

    }

}
