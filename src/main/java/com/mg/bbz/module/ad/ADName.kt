/*
 * Holds the string keys that identify each ad placement, and each key ends up equal to its own
 * property name. Every property starts empty and is assigned in the init block, which runs once
 * when ADName is first accessed. The setters are private, so only code inside this object can
 * change a key and other code can only read them.
 */
package com.mg.bbz.module.ad

object ADName {
    /**开屏页Android*/
    var openScreenPageAndroid=""
        private set
    /**退出页*/
    var exitPage=""
        private set
    /**通话记录列表*/
    var callList=""
        private set
    /**通话记录详情卡片*/
    var callDetails=""
        private set
    /**通话记录详情卡片浮窗*/
    var callDetailsFloatingWindow=""
        private set
    /**通话记录详情卡片解锁*/
    var callDetailsDeblocking=""
        private set
    /**通话记录详情弹窗*/
    var callDetailsPopupWindows=""
        private set
    /**通话记录详情退出*/
    var callDetailsQuit=""
        private set
    /**通话点击进入分类解锁*/
    var callClassificationDeblocking=""
        private set
    /**信息流*/
    var informationFlow=""
        private set
    /**锁屏解锁图*/
    var lockScreenDeblocking=""
        private set
    /**小视频列表解锁图*/
    var smallVideoListDeblocking=""
        private set
    /**小视频详情卡片解锁图*/
    var smallVideoDetailsBottomDeblocking=""
        private set
    /**小视频详情解锁图*/
    var smallVideoDetailsDeblocking=""
        private set
    /**小视频领取红包弹窗解锁图*/
    var smallVideoGetRedEnvelopePopupDeblocking=""
        private set
    /**通话结束广告*/
    var callEndAdv=""
        private set
    /**个人来电秀显示广告*/
    var personalLaidianShowAdv=""
        private set
    /**公告广告*/
    var noticeAd=""
        private set
    /**设定成功弹窗解锁图*/
    var setupSucPopupAdv=""
        private set
    /**通话结束弹窗广告*/
    var callEndPopupAdv=""
        private set
    /**任务完成奖励弹窗*/
    var taskRewardPopupAdv=""
        private set

    /**
     * Runs before any outside read can happen, so callers never see the empty initial values. For
     * example, callEndAdv reads as "callEndAdv". A key added above also needs a line here, or it
     * stays an empty string.
     */
    init {
        openScreenPageAndroid ="openScreenPageAndroid"
        exitPage ="exitPage"
        callList ="callList"
        callDetails ="callDetails"
        callDetailsFloatingWindow ="callDetailsFloatingWindow"
        callDetailsDeblocking ="callDetailsDeblocking"
        callDetailsPopupWindows ="callDetailsPopupWindows"
        callDetailsQuit ="callDetailsQuit"
        callClassificationDeblocking ="callClassificationDeblocking"
        informationFlow ="informationFlow"
        lockScreenDeblocking ="lockScreenDeblocking"
        smallVideoListDeblocking ="smallVideoListDeblocking"
        smallVideoDetailsBottomDeblocking ="smallVideoDetailsBottomDeblocking"
        smallVideoDetailsDeblocking ="smallVideoDetailsDeblocking"
        smallVideoGetRedEnvelopePopupDeblocking ="smallVideoGetRedEnvelopePopupDeblocking"
        callEndAdv ="callEndAdv"
        personalLaidianShowAdv ="personalLaidianShowAdv"
        noticeAd ="noticeAd"
        setupSucPopupAdv ="setupSucPopupAdv"
        callEndPopupAdv ="callEndPopupAdv"
        taskRewardPopupAdv ="taskRewardPopupAdv"
    }
}
