/*
 * Sends shares to WeChat through UMeng's ShareAction builder and binds a WeChat account to the
 * current user. Each share method selects the WEIXIN platform, attaches text, an image or a UMWeb
 * card, and adds a listener; when none is supplied, UmWxShareCallback sets the activity result and
 * reports the outcome to a WebActivity. getWxAuthorization fetches the WeChat profile, copies it
 * into WeChatUserInfo and hands it to bindWechat, which posts it through CommonService and then
 * updates UserInfoManager or routes the failure. shareByAllotType and shareInvite choose poster,
 * text or web sharing from a string type code.
 */
package com.mg.bbz.utils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.erongdu.wireless.network.exception.Exception.ApiException
import com.erongdu.wireless.network.exception.Exception.CustomException
import com.mg.bbz.R
import com.mg.bbz.module.building.bean.MouseConfigVoBean
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.common.data.WeChatUserInfo
import com.mg.bbz.module.home.model.DataModel.InviteActivityBean
import com.mg.bbz.module.web.WebActivity
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.ui.activity.BindFailActivity
import com.mg.bbz.ui.dialog.InviteActivityPosterDialog
import com.mg.bbz.ui.view.BToast
import com.mg.bbz.utils.chris.extens.runAsync
import com.mg.bbz.utils.chris.log.Chrisl
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object UMengShareHelper {

    /**
     * 分享默认图片
     */
    fun shareDefaultImage(activity: Activity) {
        // Uses the bundled share background drawable and goes through shareImage, so the default
        // callback applies.
        shareImage(activity, UMImage(activity, R.mipmap.ic_share_bg))
    }

    fun shareImage(activity: Activity, umImage: UMImage) {
        // Passing null makes shareImageWithListener fall back to UmWxShareCallback.
        shareImageWithListener(activity, umImage, null)
    }

    fun shareImageWithListener(activity: Activity, umImage: UMImage, listener: UMShareListener?) {
        // A caller-supplied listener replaces the default callback entirely, so the setResult and
        // WebActivity notification in UmWxShareCallback do not run for it.
        ShareAction(activity)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(umImage)
            .setCallback(listener ?: UmWxShareCallback(activity))
            .share()
    }

    fun shareImageWithCallback(activity: Activity, umImage: UMImage) {
        // The image is set as its own thumbnail before sharing; apart from that this matches
        // shareImage with the default callback.
        umImage.setThumb(umImage)
        ShareAction(activity)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(umImage)
            .setCallback(UmWxShareCallback(activity))
            .share()
    }

    /**
     * 分享文字内容
     */
    fun shareText(activity: Activity, textContent: String) {
        ShareAction(activity)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withText(textContent)
            .setCallback(UmWxShareCallback(activity))
            .share()
    }

    fun shareWebPage(activity: Activity, pUrl: String, pTitle: String, pDesc: String, pThumbImg: UMImage) {
        // The card carries the title, description and thumbnail alongside pUrl.
        val web = UMWeb(pUrl)
        web.setTitle(pTitle)
        web.setDescription(pDesc)
        web.setThumb(pThumbImg)

        ShareAction(activity)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .setCallback(UmWxShareCallback(activity))
            .share()
    }

    /**
     * 邀请活动海报
     */
    fun showInvitePoster(activity: Activity, bgUrl: String, webUrl: String) {
        // Shows a poster dialog instead of sharing directly; the dialog receives the background
        // image URL and the link.
        InviteActivityPosterDialog(activity).showPoster(bgUrl, webUrl)
    }


    /**
     * 获取用户微信信息，并绑定微信
     */
    fun getWxAuthorization(activity: Activity, repo: CommonService) {
        // getPlatformInfo runs WeChat authorization and returns the profile as a string map.
        // Binding happens only when onComplete receives a non-null map; the other callbacks only
        // log or show a toast.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA?) {
                LogUtils.e("onStart")
            }

            override fun onComplete(share_media: SHARE_MEDIA?, i: Int, map: Map<String, String>?) {
                LogUtils.e(map)
                // A null map ends the flow without feedback. Missing keys leave the matching field
                // null, and bindWechat turns those into empty strings.
                if (map != null) {
                    val info = WeChatUserInfo()
                    info.gender = map["gender"]
                    info.openid = map["openid"]
                    info.iconurl = map["iconurl"]
                    info.uid = map["uid"]
                    info.city = map["city"]
                    info.province = map["province"]
                    info.country = map["country"]
                    info.name = map["name"]
                    info.unionid = map["unionid"]
                    bindWechat(info, repo, activity)
                }
            }

            override fun onError(share_media: SHARE_MEDIA?, i: Int, t: Throwable) {
                LogUtils.e("onError")
                if (!TextUtils.isEmpty(t.message)) {
                    // A missing WeChat app is recognised only by this substring in the error
                    // message; any other error is logged without telling the user.
                    if (t.message?.contains("没有安装应用") == true) {
                        BToast.showMessage(activity, "您没有安装微信哦！")
                    }
                }
            }

            override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                LogUtils.e("onCancel")
            }
        })
    }


    private fun bindWechat(info: WeChatUserInfo, service: CommonService, activity: Activity) {
        // Sends the user id, the device and the WeChat profile fields, with nulls replaced by
        // empty strings, and subscribes after runAsync.
        service
            .bindWechat(UserInfoManager.getUserId(), info.openid.orEmpty(), info.iconurl.orEmpty(), info.name.orEmpty(), info.gender.orEmpty(), UserInfoManager.device, info.unionid.orEmpty())
            .runAsync()
            .subscribe(
                {
                    // On code 200 with data, the WeChat id, icon and nickname returned by the
                    // server are stored together with the gender from the authorization map; code
                    // 200 without data changes nothing.
                    if (it.code == 200) {
                        it.data?.apply {
                            UserInfoManager.updateAfterBindWeChat(wechat, headIcon, nickName, info.gender)
                        }
                    }
                    // Code 400 shows the server message; any other code in a successful response
                    // is ignored.
                    if (it.code == 400) {
                        BToast.showMessage(activity, it.msg)
                    }
                },
                {
                    // An ApiException is used as it is; anything else goes through
                    // CustomException.handleException, whose result is treated as nullable.
                    val error = if (it is ApiException) it else CustomException.handleException(it)
                    // When error or its code is null the comparison is false, so those cases take
                    // the else branch. Code 301001 opens BindFailActivity with the openid,
                    // nickname and a false bound flag, using request code 1000 so the result
                    // returns to this activity.
                    if (error?.code.equals("301001")) {
                        val mBundle = Intent(activity, BindFailActivity::class.java)
                        mBundle.putExtra(IntentConfig.WECHAT_OPEN_ID, info.openid)  //open_id
                        mBundle.putExtra(IntentConfig.WECHAT_BOUND, false)
                        mBundle.putExtra(IntentConfig.WECHAT_NICKNAME, info.name)  //微信昵称
                        activity.startActivityForResult(mBundle, 1000)
                    } else {
                        Chrisl.log("bindWechat err == ${it.message}")
                        BToast.showMessage(activity, it.message)
                    }
                }
            )
    }

    /**
     * Open base listener for shareInvite callers: only onError acts, showing a toast when WeChat
     * is missing, and subclasses override the rest. The public activity lets shareInvite run its
     * install check and build dialogs.
     */
    open class ShareListener(val activity: Activity) : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {
        }

        override fun onResult(media: SHARE_MEDIA?) {
        }

        override fun onCancel(media: SHARE_MEDIA?) {
        }

        override fun onError(media: SHARE_MEDIA?, t: Throwable) {
            if (!TextUtils.isEmpty(t.message)) {
                if (t.message?.contains("没有安装应用") == true) {
                    BToast.showMessage(activity, "您没有安装微信哦！")
                }
            }
        }
    }

    /**
     * 分享配置回调
     */
    private class UmWxShareCallback(private val activity: Activity) : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {
            Chrisl.log("um_share onStart == ")
        }

        override fun onResult(media: SHARE_MEDIA?) {
            // Only a successful share sets result code 200, returning the activity's current
            // intent; cancel and error leave the result untouched.
            activity.setResult(200, activity.intent)
            Chrisl.log("um_share onResult == ")

            // When sharing from a WebActivity, success reports true while cancel and error report
            // false through callShareCallback; other activities get no such call.
            if (activity is WebActivity) {
                activity.callShareCallback(true)
            }
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            Chrisl.log("um_share onCancel == ")
            if (activity is WebActivity) {
                activity.callShareCallback(false)
            }
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {

            Chrisl.log("um_share onError == ${t.message}")

            if (!TextUtils.isEmpty(t.message)) {
                if (t.message?.contains("没有安装应用") == true) {
                    BToast.showMessage(activity, "您没有安装微信哦！")
                }
            }

            if (activity is WebActivity) {
                activity.callShareCallback(false)
            }
        }
    }


    /**
     * 按配置类型分享
     * 10=图片分享  20=文字分享 30=网页分享
     */
    fun shareByAllotType(activity: Activity, bean: MouseConfigVoBean?) {
        bean?.apply {
            // A null bean or an unknown allotType does nothing. Type 10 shows the poster dialog,
            // 20 shares text, and 30 shares a link card whose thumbnail is loaded from the card
            // image URL.
            when (allotType) {
                "10" -> showInvitePoster(activity, allotPosterImgUrl, allotLinkUrl)
                "20" -> shareText(activity, bean.allotShareText)
                "30" -> {
                    shareWebPage(
                        activity, allotLinkUrl, allotCardTitle, allotCardRemark,
                        UMImage(activity, allotCardImgUrl)
                    )
                }
            }
        }
    }


    /**
     * 邀请活动，判断type 分享
     */
    fun shareInvite(bean: InviteActivityBean, callback: ShareListener) {
        // The install check runs before any type is handled, so a missing WeChat stops here with a
        // toast and none of the share paths start.
        if (!UMShareAPI.get(callback.activity).isInstall(callback.activity, SHARE_MEDIA.WEIXIN)) {
            BToast.showMessage(callback.activity, "您没有安装微信哦！")
            return
        }

        // Every branch reports through the caller's listener rather than UmWxShareCallback, and
        // the poster dialog also receives it. Types other than 1, 2 and 3 do nothing.
        when (bean.type) {
            "1" -> {    //1:分享海报,  分享链接
                InviteActivityPosterDialog(callback.activity, callback).showPoster(bean.picUrl, bean.webUrl)
            }
            "2" -> {    //分享文字
                ShareAction(callback.activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText(bean.shareText)
                    .setCallback(callback)
                    .share()
            }
            "3" -> {    //转发url网址,描述=desc;配图=picUrl
                val web = UMWeb(bean.webUrl)
                web.setTitle(bean.title)
                web.setDescription(bean.desc)
                // picUrl serves as the card thumbnail here and as the poster image in type 1.
                web.setThumb(UMImage(callback.activity, bean.picUrl))

                ShareAction(callback.activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(callback)
                    .share()
            }
        }
    }
}
