/*
 * The application keeps itself in a static field and then starts its libraries in onCreate, in a
 * fixed order, once the base class has run. The companion's static helpers read that field, so
 * they work only after onCreate has set it.
 */
package com.mg.bbz

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.erongdu.wireless.tools.utils.ActivityStackManager
import com.erongdu.wireless.tools.utils.ContextHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.mg.bbz.dao.helper.DBHelper
import com.mg.bbz.utils.chris.di.startKoinChris
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.router.RouteIndex
import loan.BaseApplication

open class MyApplication : BaseApplication() {

    /** Read from Kotlin as `MyApplication.getInstance().context`; on the JVM it is context(), beside the static getContext(). */
    val context: Context
        @JvmName("context") get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        // This is set before the calls below, so getInstance() already works for code they run.
        // Before this line the lateinit field throws.
        instance = this
        ContextHolder.init(this)
        Utils.init(this)
        ActivityStackManager.register(this)
        RouteIndex.register(this)
        ARouter.init(this)
        Fresco.initialize(this)
        AdManager.initSdks(this)
        DBHelper.getInstance()
        startKoinChris(this)
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        /** Whether the device has a sensor that the step service counts with. */
        @JvmStatic
        fun isStepCountEnabled(): Boolean {
            // Reads instance, so calling this before onCreate throws
            // UninitializedPropertyAccessException.
            val sensorManager = instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // True as soon as any one of the three types has a default sensor, so an accelerometer
            // alone is enough.
            return listOf(Sensor.TYPE_STEP_COUNTER, Sensor.TYPE_STEP_DETECTOR, Sensor.TYPE_ACCELEROMETER)
                .any { sensorManager.getDefaultSensor(it) != null }
        }
    }
}
