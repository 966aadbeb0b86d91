/*
 * Keeps the user's profile in one SharedPreferences store through SPUtils, with one key per field
 * and no in-memory copy, so each property read or write goes straight to the store. updateUserInfo
 * copies a UserInfo into those keys, deriving the user type and filling userId from id when
 * needed, and getUserInfo builds a UserInfo back from them. isLogin, isTouristMode, isWechatBinded
 * and isNeedShowGuide answer from the stored values, and clear wipes every key at once.
 */
package com.mg.bbz.module.common.data

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.SPUtils

object UserInfoManager {
    private val TAG = UserInfoManager::class.java.simpleName

    private const val AGE = "age"//年龄
    private const val DEVICE = "device"
    private const val GOLD = "gold"//金币
    private const val GOLD_RMB_CONFIG = "goldRmbConfig"
    private const val HEAD_ICON = "headIcon"//头像url地址
    private const val HEIGHT = "height"
    private const val ID = "id"
    private const val INVITE_CODE = "inviteCode"
    private const val NICK_NAME = "nickName"//用户昵称
    private const val SEX = "sex"//用户性别
    private const val TARGET = "target"
    private const val WEIGHT = "weight"//体重
    private const val PHONE = "phone"
    private const val TYPE = "type" // 1、游客 2、已登录
    private const val WECHAT = "wechat"
    private const val TOKEN = "token"
    private const val USER_ID = "userId"
    private const val MOUSE_GRADE = "mouseGrade"

    /**
     * Name of the store that every accessor opens; clear() empties this whole store.
     */
    private var SP_USERINFO_NAME = "sp_bbz_userinfo"

    var userId: String
        /**
         * JvmName gives this getter a different JVM name so it does not clash with the explicit
         * getUserId() below. The setter writes the same value under both USER_ID and ID, which
         * keeps id in step with userId.
         */
        @JvmName("userId") get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(USER_ID, "")
        set(value) {
            SPUtils.getInstance(SP_USERINFO_NAME).put(USER_ID, value)
            SPUtils.getInstance(SP_USERINFO_NAME).put(ID, value)
        }


    /** Kotlin callers use the Java getter form; it reads the same value as [userId]. */
    fun getUserId(): String = userId

    val id: String
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(ID, "")

    var age: Int
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getInt(AGE, 0)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(AGE, value)

    var device: String
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(DEVICE, "")
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(DEVICE, value)

    var gold: Int
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getInt(GOLD, 0)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(GOLD, value)

    var goldRmbConfig: Int
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getInt(GOLD_RMB_CONFIG, 0)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(GOLD_RMB_CONFIG, value)

    var headIcon: String
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(HEAD_ICON)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(HEAD_ICON, value)

    /**
     * Height and weight fall back to SPUtils' own default when the key is missing, unlike age and
     * gold, which pass 0.
     */
    var height: Int
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getInt(HEIGHT)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(HEIGHT, value)

    var inviteCode: String
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(INVITE_CODE)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(INVITE_CODE, value)

    var nickName: String
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(NICK_NAME)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(NICK_NAME, value)

    var sex: Int
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getInt(SEX, -1)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(SEX, value)

    var target: String
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(TARGET)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(TARGET, value)

    var weight: Int
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getInt(WEIGHT)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(WEIGHT, value)

    var phone: String
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(PHONE)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(PHONE, value)

    /**
     * A missing type reads as 2, so on an empty store, such as after clear(), isTouristMode()
     * returns false while isLogin() also returns false.
     */
    var type: Int
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getInt(TYPE, 2)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(TYPE, value)

    var wechat: String
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(WECHAT)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(WECHAT, value)

    var token: String
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(TOKEN)
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(TOKEN,value)

    var mouseGrade: String?
        get() = SPUtils.getInstance(SP_USERINFO_NAME).getString(MOUSE_GRADE, "")
        set(value) = SPUtils.getInstance(SP_USERINFO_NAME).put(MOUSE_GRADE, value ?: "")

    /**
     * TextUtils.isEmpty treats null and "" alike, so the user counts as logged in once any
     * non-empty userId is stored.
     */
    fun isLogin():Boolean = !TextUtils.isEmpty(this.userId)


    /**
     * A null info writes nothing; only the log lines run.
     */
    fun updateUserInfo(info:UserInfo?){

        Log.e(TAG,"更新用户信息userId或id:${info?.userId}或${info?.id}")
        Log.e(TAG,"更新用户信息deviceId:${info?.device}")
        info?.let {
            // Falls back to id when userId is empty. For example, userId "" and id "42" stores
            // "42" under both keys through the userId setter.
            this.userId = if (TextUtils.isEmpty(it.userId)) it.id else it.userId
            this.age = it.age
            this.device = info.device
            this.gold = it.gold
            this.goldRmbConfig = it.goldRmbConfig
            this.headIcon = it.headIcon
            this.height = it.height
            this.inviteCode = it.inviteCode
            this.nickName = it.nickName
            this.sex = it.sex
            this.target = it.target
            this.weight = it.weight
            this.phone = it.phone
            this.type = handleUserType(it)
            this.wechat = it.wechat
            // A null grade is stored as "" by the mouseGrade setter.
            this.mouseGrade = it.grade
        }
    }

    /**
     * A type of 0 is decided from contact details: no phone and no wechat gives 1, and anything
     * else gives 2, so phone "" with wechat "abc" gives 2. Any non-zero type is kept as it is.
     */
    private fun handleUserType(info:UserInfo):Int{
        return if(info.type==0){
            if(TextUtils.isEmpty(info.phone)&&TextUtils.isEmpty(info.wechat)){
                1
            }else{
                2
            }
        }else{
            info.type
        }
    }

    fun clear() {
        SPUtils.getInstance(SP_USERINFO_NAME).clear()
    }

    fun isTouristMode(): Boolean {
        return type == 1
    }

    fun isWechatBinded(): Boolean {
        return !TextUtils.isEmpty(this.wechat)
    }

    fun isNeedShowGuide(): Boolean {
        // Only the exact string "1" counts; a missing grade reads as "" and returns false.
        return "1" == this.mouseGrade
    }

    fun getUserInfo(): UserInfo {
        val info = UserInfo()
        info.id = id
        info.userId = userId
        info.age = age
        info.device = device
        info.gold = gold
        info.goldRmbConfig = goldRmbConfig
        info.headIcon = headIcon
        info.height = height
        info.weight = weight
        info.wechat = wechat
        info.inviteCode = inviteCode
        info.nickName = nickName
        info.phone = phone
        info.type = type
        info.target = target
        info.sex = sex
        return info
    }

    /**
     * Null arguments become "" or 0. sex must be null or a decimal integer string, because toInt()
     * throws NumberFormatException otherwise; "2" is stored as 2. A null sex stores 0, not the
     * getter's default of -1.
     */
    fun updateAfterBindWeChat(openId: String?, headImg: String?, nickName: String?, sex: String?) {
        this.wechat = openId ?: ""
        this.headIcon = headImg ?: ""
        this.nickName = nickName ?: ""
        this.sex = sex?.toInt() ?: 0
    }
}
