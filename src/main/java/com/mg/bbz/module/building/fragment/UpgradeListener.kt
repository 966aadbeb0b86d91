package com.mg.bbz.module.building.fragment

import com.blankj.utilcode.util.LogUtils
import com.mg.bbz.R
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.module.building.dialog.LessCoinDialog
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener

class UpgradeListener(private val fragment: BuildingFragment) : OnHttpRequestListener<MouseInfo> {

    override fun onNext(data: MouseInfo?) {
        // A null payload is ignored, so nothing is refreshed.
        if (data != null) {
            fragment.playSound(R.raw.mouse_update)
            // Only levels 4 and 6 turn the guide on after upgrading.
            if (data.userLevel == 4 || data.userLevel == 6) {
                fragment.effectsShown = true
            }
            // Mouse info is refreshed before the progress is reset.
            fragment.refreshMouseInfo(data, true)
            fragment.updateProgressBar()
            // The reply carries the new level's award (awardGold) while it is unclaimed: its dialog
            // offers it, claimed through clickUpgradeSuccessGold (the top level gets the max dialog).
            if (data.awardGold > 0) fragment.showLevelGoldPop()
            // Levels 4 and 6 ask the main screen for the guide that reveals the shake or rain entry.
            fragment.userLevelUpdate()
        }
    }

    override fun onError(bean: ErrBean?) {
        LogUtils.i("升级失败" + bean?.code)
        // Code 201 shows the missing coins, e.g. 1000 needed minus 250 held gives 750.
        if (bean?.code == 201) {
            fragment.loadLessCoin {
                LessCoinDialog.show(
                    fragment.childFragmentManager,
                    fragment.formatAmount(fragment.mouseInfo!!.gradeUpgradeGole.toDouble() - fragment.mouseInfo!!.gold),
                    fragment.mouseInfo?.userLevel ?: 0, fragment.lessCoinInfo
                )
            }
        } else if (bean?.code == 202) {
            // Code 202 turns the guide state off.
            fragment.showGuide2(false)
        } else if (bean?.code == 2020) {
            val info = fragment.mouseInfo
            // Code 2020 shows profit only when windowsType is 1 and profit data exists.
            if (info != null && info.windowsType == 1 && info.userMouseProfit != null) {
                val userMouseProfit = info.userMouseProfit!!
                fragment.showUserProfit(userMouseProfit)
            }
        }
    }
}
