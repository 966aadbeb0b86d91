/*
 * Keeps one AMap location client for the app and turns each request into a single location fix.
 * The object's init attaches this listener and sets the options before any request can run.
 * requestLocation stores a one-shot callback and starts the client. onLocationChanged copies a
 * successful fix into the static address and coordinate fields, passes the result to the callback,
 * then stops the client.
 */
package com.mg.bbz.utils.location

import android.content.Context
import android.location.LocationManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

import loan.BaseApplication

/**
 * 位置信息
 */
object LocationUtil : AMapLocationListener {

    private const val TAG = "LocationUtil"

    /**
     * One-shot callback for the pending request. It is cleared after the first result and replaced
     * by each new requestLocation call.
     */
    private var locationCallback: ((AMapLocation) -> Unit)? = null

    /**
     * The init block touches this property, so the client is built as soon as the object is first
     * used, and BaseApplication's instance must exist by then.
     */
    private val locationClient by lazy {
        AMapLocationClient(BaseApplication.getInstance() as Context?)
    }

    @JvmStatic
    var address = ""

    @JvmStatic
    var detailedAddress = ""

    @JvmStatic
    var longitude = 0.0

    @JvmStatic
    var latitude = 0.0

    init {
        locationClient.setLocationListener(this)
        configureOptions(10 * 1000)
    }

    /**
     * 配置定位参数
     */
    private fun configureOptions(interval: Int) {
        val options = AMapLocationClientOption()
        options.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        options.interval = interval.toLong()
        options.isNeedAddress = true
        // This later assignment replaces Battery_Saving above, so the client is left in
        // high-accuracy mode.
        options.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationClient.setLocationOption(options)
    }

    /**
     * 请求定位
     */
    @JvmStatic
    fun requestLocation(callback: ((AMapLocation) -> Unit)? = null) {
        // A second call before the first fix arrives replaces the earlier callback, which then
        // never runs. A null callback still lets the fix update the fields.
        locationCallback = callback
        locationClient.startLocation()
    }

    /**
     * 停止定位
     */
    @JvmStatic
    fun stopLocating() {
        if (locationClient.isStarted) {
            locationClient.stopLocation()
        }
    }

    /**
     * 是否开启位置信息
     */
    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        // An errorCode of 0 is a successful fix. On any other code the fields keep their previous
        // values, but the callback below still receives the failed location.
        if (aMapLocation.errorCode == 0) {
            address = aMapLocation.address
            detailedAddress = aMapLocation.city + aMapLocation.district + aMapLocation.street + aMapLocation.streetNum
            longitude = aMapLocation.longitude
            latitude = aMapLocation.latitude
        }

        locationCallback?.invoke(aMapLocation)
        locationCallback = null

        // Stopping after each result makes every requestLocation yield one fix instead of
        // repeating at the configured interval.
        locationClient.stopLocation()
    }
}
