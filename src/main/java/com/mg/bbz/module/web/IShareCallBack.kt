/*
 * Contract for a caller that supplies an Activity and receives a boolean outcome.
 */
package com.mg.bbz.module.web

import android.app.Activity

/**
 * 回调接口
 */
interface IShareCallBack {
    fun onResult(result:Boolean)
    fun getActivity(): Activity
}
