/*
 * Passes a URL through a fixed, ordered chain of interceptors and stops at the first one that
 * claims it. The interceptors are built by reflection on first use.
 */
package com.mg.bbz.ui.webview.intercept

import androidx.fragment.app.FragmentActivity

/**
 * 拦截控制
 */
class UrlInterceptControl {
    /**
     * 拦截器列表
     */
    private var intercepters: List<UrlIntercept>? = null

    /**
     * Creates one instance per class through its no-argument constructor, in list order, once per
     * controller.
     */
    private fun loadIntercepters() {
        if (intercepters == null) {
            intercepters = intercepterClasses.map {
                it.newInstance()
            }
        }
    }

    /**
     * 依次交给各拦截器处理，任一拦截器处理了即返回true
     */
    fun interceptUrl(fragmentActivity: FragmentActivity, url: String): Boolean {
        loadIntercepters()
        if (intercepters != null) {
            for (intercept in intercepters!!) {
                if (intercept.handleUrl(fragmentActivity, url)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Matches by class name string and returns the live instance. Before the first interceptUrl
     * call it returns null, because the list has not been built yet.
     */
    fun <T : UrlIntercept> findIntercept(clazz: Class<T>): T? {
        if (intercepters != null) {
            for (intercept in intercepters!!) {
                if (intercept.javaClass.toString() == clazz.toString()) {
                    return intercept as T?
                }
            }
        }
        return null
    }

    companion object {

        /**
         * 拦截器类型（按顺序创建实例）
         */
        private val intercepterClasses: List<Class<out UrlIntercept>> by lazy {
            listOf(ResPhoneIntercept::class.java,
                    BackIntercept::class.java,
                    WhiteIntercept::class.java,
                    TelIntercept::class.java,
                    SmsIntercept::class.java,
                    IntentIntercept::class.java)
        }
    }
}
