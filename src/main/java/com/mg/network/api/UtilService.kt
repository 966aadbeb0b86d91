/*
 * Declares Retrofit endpoints for ad and attribution reporting, plus an IP lookup; each method
 * returns a Call that the caller must execute or enqueue. Paths starting with "/" resolve from the
 * base URL's host root. The relative "log/effect/v2" resolves under the base URL's path. Absolute
 * URLs bypass the base entirely.
 */
package com.mg.network.api

import com.erongdu.wireless.network.entity.HttpResult
import com.mg.network.entity.CommonData
import com.mg.network.entity.GdtData
import com.mg.network.entity.GdtToken
import com.mg.network.entity.KuaiShou
import com.mg.network.entity.TuiaData
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UtilService {

    @POST("/todayTouTiao/getCheck")
    fun touTiao(@Body body: RequestBody): Call<CommonData>

    @POST("/quTouTiao/getQuTouTiaoCheck")
    fun quTouTiaoApi(@Body body: RequestBody): Call<CommonData>

    @GET("log/effect/v2")
    fun tuiaRegister(
        @Query("subType") subType: String,
        @Query("a_oId") oId: String,
        @Query("ip") ip: String,
        @Query("ua") ua: String,
        @Query("advertKey") advertKey: String,
        @Query("device") device: String
    ): Call<Any>

    @POST("/push/uploadData")
    fun tuiaMatch(
        @Body body: RequestBody
    ): Call<HttpResult<TuiaData>>

    /**
     * This absolute URL replaces the base URL, and the default argument adds ip=myip to the
     * existing query.
     */
    @GET("http://pv.sohu.com/cityjson?ie=utf-8")
    fun getIP(@Query("ip") ip: String = "myip"): Call<ResponseBody>

    @POST("/fastHand/uploadData")
    fun kuaiShou(
        @Body body: RequestBody
    ): Call<KuaiShou>

    @POST("/token/getToken")
    fun gdtGetToken(@Body body: RequestBody): Call<HttpResult<GdtToken>>

    @POST("")
    fun gdtUpload(
        @Url url: String,
        @Body body: RequestBody
    ): Call<GdtData>

}
