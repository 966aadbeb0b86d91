/*
 * Provides network helpers: a User-Agent string made of printable ASCII, the device's local IPv4
 * address on the active connection, and a background public-IP lookup. The lookup cuts a JSON
 * object out of the IP service's response and parses it with Gson into IPInfo.
 */
@file:JvmName("NetworkExtKt")

package com.mg.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import com.mg.global.gson
import com.mg.network.api.UtilService
import com.mg.network.entity.IPInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * UA 获取属性的公共方法
 */
fun getUserAgent(): String {
    val builder = StringBuffer()
    val userAgent = System.getProperty("http.agent") ?: ""
    for (i in 0 until userAgent.length) {
        val c = userAgent[i]
        if (c > '\u001f' && c < '\u007f') {
            builder.append(c)
        } else {
            builder.append(String.format("\\u%04x", c.toInt()))
        }
    }
    return builder.toString()
}

/**
 * 本地IP 是获取局域网 IP
 */
fun getLocalIpAddress(context: Context): String {
    var ip = ""
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info = connectivity.activeNetworkInfo
    if (info != null && info.isConnected) {
        if (info.type == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
            try {
                // On mobile data, scans every interface and keeps the last non-loopback IPv4
                // address it meets; a failure mid-scan keeps whatever address was found before it.
                val en = NetworkInterface.getNetworkInterfaces() ?: return ip
                for (intf in en) {
                    for (enumIpAddr in intf.inetAddresses) {
                        if (!enumIpAddr.isLoopbackAddress && enumIpAddr is Inet4Address) {
                            ip = enumIpAddr.getHostAddress()
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        } else if (info.type == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ipAddress = wifiInfo.ipAddress
            ip = (ipAddress and 0xFF).toString() + "." +
                    (ipAddress shr 8 and 0xFF) + "." +
                    (ipAddress shr 16 and 0xFF) + "." +
                    (ipAddress shr 24 and 0xFF)
        }
    }
    // Empty when there is no connected network or the network is neither mobile nor Wi-Fi.
    return ip
}


/**
 * @description 获取公网IP
 */
fun getNetIPAddress(): Deferred<IPInfo> = GlobalScope.async(Dispatchers.IO) {
    // Runs the blocking execute() on the IO dispatcher in GlobalScope, so the work is tied to no
    // caller's lifecycle; callers await the returned Deferred.
    try {
        val ipInfo = taobaoRetrofit.create(UtilService::class.java).getIP().execute()
        val netIP = ipInfo.body()?.string()
        Log.e("netIP ->", netIP)
        if (netIP != null && netIP.isNotEmpty()) {
            // Takes the text from one character before the first '{' up to, but not including, the
            // final character. With no '{', start is -2 and substring throws, so the catch returns
            // an empty IPInfo.
            val start = netIP.indexOf("{") - 1
            val end = netIP.length - 1
            val info = netIP.substring(start, end)
            Log.e("netIP ->", info)
            return@async gson.fromJson<IPInfo>(info, IPInfo::class.java)
        } else {
            return@async IPInfo()
        }
    } catch (e: Throwable) {
        Log.e("netIP ", "-> error", e)
        return@async IPInfo()
    }
}
