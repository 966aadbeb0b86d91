/*
 * Receives the marquee list for a BuildingFragment. A non-empty list shows the marquee, sets the
 * shared isMarquee flag, flips one styled line per player and hides everything after an estimated
 * run time. An empty list or an error clears isAssistanceEnabled at once. A null payload changes
 * nothing.
 */
package com.mg.bbz.module.building.fragment

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.mg.bbz.entity.HorseAllData
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.global.SharedBaseInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BuildingFragmentMarqueeView1 internal constructor(
    private val fragment: BuildingFragment
) : OnHttpRequestListener<HorseAllData> {
    override fun onNext(data: HorseAllData?) {
            if (data != null) {
                if (data.horseRaceLampList.isNotEmpty()) {
                    fragment.dataBinding.tvMarquee.visibility = View.VISIBLE
                    SharedBaseInfo.instance.isMarquee = true
                    // Each nickname is HTML-escaped before being embedded, so markup in a name
                    // stays literal text; a null nickname becomes the text null.
                    val scrollTextList = data.horseRaceLampList.map { payer ->
                        Html.fromHtml(
                            "恭喜玩家「 ${TextUtils.htmlEncode(payer.nickName.toString())} 」成功获得一只<font color=\"#FFEA0C\">分红鼠</font>"
                        )
                    }
                    fragment.dataBinding.tvMarquee.startWithList(scrollTextList)
                    // 所有条目滚动完后隐藏跑马灯
                    fragment.lifecycleJob.launch {
                        // Allows 5100 ms per line before hiding, so 3 lines give 15300 ms.
                        delay(scrollTextList.size * 5100L)
                        fragment.dataBinding.tvMarquee.stopFlipping()
                        fragment.dataBinding.tvMarquee.visibility = View.GONE
                        // isAssistanceEnabled is cleared only after the marquee has been hidden.
                        fragment.isAssistanceEnabled = false
                    }
                } else {
                    fragment.isAssistanceEnabled = false
                }
            }
    }

    override fun onError(err: ErrBean?) {

            fragment.isAssistanceEnabled = false
    }
}
