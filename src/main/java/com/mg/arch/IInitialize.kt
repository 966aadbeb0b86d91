package com.mg.arch

/**
 * Set-up hooks of a screen, run in order by [initialize] once its content view is set.
 */
interface IInitialize {
    fun releaseFixedOrientation()

    fun isWindowTranslucent()

    fun initData()

    fun initialize() {
        releaseFixedOrientation()
        isWindowTranslucent()
        initData()
    }
}
