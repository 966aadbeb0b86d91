/*
 * Hosts RedEnvelopeRainFragment in red_rain_container_cl, handing it the RemainingData carried by
 * the launching intent, and ignores the back button.
 */
package com.mg.bbz.module.building.activity

import android.os.Bundle
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseActivity
import com.mg.bbz.entity.RemainingData
import com.mg.bbz.module.building.fragment.RedEnvelopeRainFragment
import loan.util.StatusBarUtil

class RedEnvelopeRainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_envelope_rain)
        StatusBarUtil.initStatusBar(this)
        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // adding again would duplicate it.
        if (savedInstanceState == null) {
            addRainFragment()
        }
    }

    private fun addRainFragment() {
        val intent = intent
        // A missing extra yields null for newInstance, while an extra of another type throws
        // ClassCastException.
        val remainingData =
            intent.getSerializableExtra("redEnvelopeInfo") as RemainingData?
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.red_rain_container_cl,
                RedEnvelopeRainFragment.newInstance(remainingData)
            )
            .commit()
    }

    /**
     * Overriding without calling super means a back press does nothing, so back cannot close this
     * screen.
     */
    override fun onBackPressed() {
    }

}
