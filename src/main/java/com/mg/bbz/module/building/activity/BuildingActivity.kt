/*
 * Hosts a single BuildingFragment in R.id.container under a fully transparent status bar; initData
 * does no work.
 */
package com.mg.bbz.module.building.activity

import android.graphics.Color
import com.blankj.utilcode.util.BarUtils
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseActivity2
import com.mg.bbz.module.building.fragment.BuildingFragment
import com.mg.phonecall.databinding.ActivityBuildingBinding

class BuildingActivity :  BaseActivity2<ActivityBuildingBinding>(){

    override fun getLayoutId(): Int = R.layout.activity_building

    override fun initData() {

    }

    override fun initViews() {
        // argb(0, 0, 0, 0) has zero alpha, so the content shows through the status bar.
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0))
        // add places the fragment in R.id.container when the container holds none yet.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // After recreation the fragment manager restores the fragment itself, so skipping this
            // avoids stacking a second copy.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, BuildingFragment.newInstance())
                .commit()
        }
    }


}
