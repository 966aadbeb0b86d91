/*
 * Single stateless click listener, so one instance can be shared by any number of views.
 */
package com.mg.bbz.module.building.fragment

import android.view.View

internal object BuildingFragmentInitComponents1 : View.OnClickListener {
    override fun onClick(v: View?) {
        // 默认点击事件无操作
    }
}
