package com.mg.network

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.util.Log
import com.mg.bbz.module.home.BaseModel.BaseModel
import com.mg.network.api.UtilService
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Reports this device to the promotion backend (promoteRetrofit, no app common params): its first
 * start (start) and each new day it is used (startForNewDay), to the channels' checks. A device that
 * the tuia check matches is then registered with tuia as an effect.
 */
@Suppress("DEPRECATION")
class PromoteService : IntentService("PromoteService") {

    override fun onHandleIntent(intent: Intent?) {
        val newDay = intent?.getBooleanExtra(EXTRA_NEW_DAY, false) ?: false
        val device = BaseModel.getDeviceId()
        val ip = getLocalIpAddress(this)
        val ua = getUserAgent()
        val json = JSONObject().put("device", device).put("ip", ip).put("ua", ua)
            .put("type", if (newDay) "retention" else "activation").toString()
        fun body() = RequestBody.create(MediaType.parse("application/json"), json)
        val service = promoteRetrofit.create(UtilService::class.java)
        try {
            service.touTiao(body()).execute()
            service.quTouTiaoApi(body()).execute()
            service.kuaiShou(body()).execute()
            val tuia = service.tuiaMatch(body()).execute().body()?.data
            if (tuia != null) {
                tuiaRetrofit.create(UtilService::class.java)
                    .tuiaRegister(if (newDay) "2" else "1", tuia.aoid, ip, ua, tuia.atuiaid, device).execute()
            }
        } catch (e: Exception) {
            Log.e("PromoteService", "report failed", e)
        }
    }

    companion object {
        private const val EXTRA_NEW_DAY = "new_day"

        fun start(context: Context) {
            context.startService(Intent(context, PromoteService::class.java))
        }

        fun startForNewDay(context: Context) {
            context.startService(Intent(context, PromoteService::class.java).putExtra(EXTRA_NEW_DAY, true))
        }
    }
}
