/*
 * Exposes app-wide settings as typed properties, each delegated to one private preferences file
 * through the commonProperty and entityProperty delegates. Reading or assigning a property goes
 * through its delegate. Batch removals go through the Editor returned by edit(). A single instance
 * is created lazily from the application context on first access.
 */
package com.mg.global

import android.content.Context
import android.content.SharedPreferences
import com.mg.bbz.MyApplication
import com.mg.bbz.module.home.model.DataModel.MainTabListRec
import com.mg.extenstions.EditorWrapper
import com.mg.extenstions.PreferencesWrapper
import com.mg.extenstions.commonProperty
import com.mg.extenstions.entityProperty
import com.fenbenex.base.utils.dateDiff
import java.util.Date

class SharedBaseInfo(preferences: SharedPreferences) : PreferencesWrapper(preferences) {

    var device_no: String by commonProperty("")

    var isOpenNotify: Boolean by commonProperty(false)
    var ip: String by commonProperty("")
    var isLind: Boolean by commonProperty(false)
    var isShowRed: Boolean by commonProperty(false)
    var isSplashPermissions: Boolean by commonProperty(true)
    var channel_tuia_aid: String by commonProperty("")

    var enterTime: Long by commonProperty(0L)
    /**
     * Unlike the other properties, this one is nullable and is stored as a MainTabListRec entity
     * instead of a primitive value.
     */
    var mainTabListRec: MainTabListRec? by entityProperty(MainTabListRec::class.java)
    var isFirstView: Boolean by commonProperty(true)
    var firstViewTime: Long by commonProperty(0L)
    var firstLoadTime: Long by commonProperty(0L)
    var look_num: Int by commonProperty(0)
    var isFirstLoadTag: Boolean by commonProperty(true)

    var firstInitStep: Boolean by commonProperty(true)
    var isFirstCalendar: Boolean by commonProperty(false)
    var hasCaught: Boolean by commonProperty(false)
    var isTimeToLeave: Boolean by commonProperty(false)
    var isActive: Boolean by commonProperty(false)
    var isMarquee: Boolean by commonProperty(false)

    var registrationId: String by commonProperty("")

    /**
     * Narrowing the return type to the inner Editor lets callers chain removeBasicInfo with the
     * inherited editor calls.
     */
    override fun edit(): Editor {
        return Editor(super.edit())
    }

    inner class Editor(editor: SharedPreferences.Editor) : EditorWrapper(editor) {

        /**
         * The literal key names here must stay in step with the keys used for device_no and
         * isLind, or those entries stay stored.
         */
        fun removeBasicInfo(): Editor {
            remove("device_no")
            remove("isLind")
            return this
        }
    }

    fun checkDaysSince(time: Long, isELapsed: (Boolean) -> Unit) {
        // The callback runs synchronously with true when dateDiff between now and the given time
        // is 1 or more, and false otherwise.
        isELapsed(dateDiff(Date(), Date(time)) >= 1L)
    }

    companion object {

        /**
         * Renaming this file leaves all previously saved values behind in the old file.
         */
        private var prefsName: String = "basic_params"

        val instance: SharedBaseInfo
            get() = instanceLazy.value
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses share one instance;
         * MyApplication must already be set up by then.
         */
        private val instanceLazy =
            lazy {
                SharedBaseInfo(MyApplication.getInstance().context.getSharedPreferences(prefsName, Context.MODE_PRIVATE))
            }
    }
}
