/*
 * Builds the home screen's server requests on top of AdModel and sends each one through
 * httpManager.execute with the caller's listener. User and device ids come from UserInfoManager
 * and getDeviceId(). Several methods return early when an id is empty, and except for getHomeData
 * they then never call the listener. The gold-claim and step requests send a JSON object encrypted
 * by RequestBodyUtils. The other requests pass plain parameters.
 */
package com.mg.bbz.module.home.model;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mg.bbz.module.advertisement.AdModel;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.model.DataModel.HomeDataBean;
import com.mg.bbz.module.home.model.DataModel.UserGoldsBean;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.RequestBodyUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeModel extends AdModel {

    /**
     * 获取首页数据
     *
     * @param source 来源
     */
    public void getHomeData(String source, OnHttpRequestListener listener) {
        // A missing device id is the only early exit in this class that still reports back: it
        // sends an error code -1 with an empty message.
        if (StringUtils.isEmpty((CharSequence) getDeviceId())) {
            listener.onError(new ErrBean(-1, ""));
            return;
        }

        httpManager.execute(service.getHomeData("" + getDeviceId(), "" + UserInfoManager.INSTANCE.getUserId(), source), listener);
    }

    /**
     * 获取主题功能
     */
    public void getHomeTheme(OnHttpRequestListener listener) {
        httpManager.execute(service.getTheme(), listener);
    }

    /**
     * 获取首页的今日数据
     */
    public void getHomeTodayData(OnHttpRequestListener listener) {
        // This exits silently, so the listener is never called when the device id or the user id
        // is missing.
        if (StringUtils.isEmpty((CharSequence) getDeviceId())) {
            return;
        }
        if (TextUtil.isEmpty((CharSequence) UserInfoManager.INSTANCE.getUserId())) {
            return;
        }
        httpManager.execute(service.getHomeTodayData("" + getDeviceId(), UserInfoManager.INSTANCE.getUserId()), listener);
    }

    /**
     * 领取首页金币
     */
    public void getGodld(UserGoldsBean userGoldsBean, OnHttpRequestListener listener) {
        // An empty user id drops the request without notifying the listener.
        if (TextUtil.isEmpty((CharSequence) UserInfoManager.INSTANCE.getUserId())) {
            return;
        }
        // A JSONException is only logged, so the body may be sent with fewer fields. The id is
        // sent as a string, while bucket keeps its own type.
        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + userGoldsBean.getId());
            object.put("bucket", userGoldsBean.getBucket());
            object.put("userId", UserInfoManager.INSTANCE.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBodyUtils.INSTANCE.createEncryptedBody(object.toString());
        httpManager.execute(service.clickHomeGold(requestBody), listener);
    }

    /**
     * 领取大金币
     */
    public void getBigGold(HomeDataBean homeDataBean, OnHttpRequestListener listener) {
        if (StringUtils.isEmpty((CharSequence) getDeviceId())) {
            return;
        }
        if (TextUtil.isEmpty((CharSequence) UserInfoManager.INSTANCE.getUserId())) {
            return;
        }
        // Each data problem shows the same "数据读取失败" toast and returns without calling the
        // listener.
        if (homeDataBean == null) {
            ToastUtil.showToast("数据读取失败");
            return;
        }
        if (TextUtil.isEmpty((CharSequence) homeDataBean.getScaleCode())) {
            ToastUtil.showToast("数据读取失败");
            return;
        }
        // The panel entry whose code equals scaleCode is looked up, and the first match wins. For
        // example, scaleCode "B" with panel codes ["A","B"] selects the second entry, and its
        // code, scale and gold are sent.
        HomeDataBean.PanelDatasBean scale = null;
        for (HomeDataBean.PanelDatasBean scaleBean : homeDataBean.getPanelDatas()) {
            if (scaleBean.getCode().equals(homeDataBean.getScaleCode())) {
                scale = scaleBean;
                break;
            }
        }
        if (scale == null) {
            ToastUtil.showToast("数据读取失败");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("device", getDeviceId());
            object.put("userId", UserInfoManager.INSTANCE.getUserId());
            object.put("code", scale.getCode());
            object.put("scale", scale.getScale());
            object.put("gold", scale.getGold());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBodyUtils.INSTANCE.createEncryptedBody(object.toString());
        httpManager.execute(service.getBigGodldJson(requestBody), listener);

    }

    /**
     * 获取Banner
     */
    public void getBanner(String position, String type, OnHttpRequestListener listener) {
        httpManager.execute(service.getBanner(position, type), listener);
    }

    /**
     * 获取提现链接
     */
    public void getMoneyLink(OnHttpRequestListener listener) {
        httpManager.execute(service.getMoneyLink(), listener);
    }

    /**
     * 加步数，临近零点（23:59:5x）时不提交
     */
    public void addStep(String step, OnHttpRequestListener listener) {

        if (TextUtil.isEmpty((CharSequence) UserInfoManager.INSTANCE.getUserId())) {
            return;
        }

        if (StringUtils.isEmpty((CharSequence) getDeviceId())) {
            return;
        }

        // TimeUtils' default format is yyyy-MM-dd HH:mm:ss, so this matches 23:59:50 through
        // 23:59:59. Steps reported in those ten seconds are dropped and the listener is not
        // called.
        if (TimeUtils.getNowString().contains("23:59:5")) {
            return;
        }
        // The step count is sent as the caller's string, unparsed.
        JSONObject object = new JSONObject();
        try {
            object.put("step", step);
            object.put("userId", UserInfoManager.INSTANCE.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBodyUtils.INSTANCE.createEncryptedBody(object.toString());
        httpManager.execute(service.addStepJson(requestBody), listener);

    }

    /**
     * 步数记录
     */
    public void getRecords(OnHttpRequestListener listener) {
        // This and the calls after it send the user id as it is, with no emptiness check.
        httpManager.execute(service.getStepRecords(UserInfoManager.INSTANCE.getUserId()), listener);
    }

    /**
     * 获取开关状态
     */
    public void getSiwtch(String key, OnHttpRequestListener listener) {
        httpManager.execute(service.getSwitch(key), listener);
    }

    /**
     * 打开红包
     */
    public void openRedPackage(OnHttpRequestListener listener) {
        if (TextUtil.isEmpty((CharSequence) UserInfoManager.INSTANCE.getUserId())) {
            return;
        }
        // Opening a red package requires a user id and otherwise returns silently.
        httpManager.execute(service.openRedPackage(UserInfoManager.INSTANCE.getUserId()), listener);
    }

    /**
     * 获取首页金币
     */
    public void getHomeGold(OnHttpRequestListener listener) {
        httpManager.execute(service.getHomeGold(UserInfoManager.INSTANCE.getUserId()), listener);

    }

    /**
     * 获取红包雨图标
     */
    public void getRedEnvelopedRainIcon(OnHttpRequestListener listener) {
        httpManager.execute(service.getRedEnvelopedRainIcon(UserInfoManager.INSTANCE.getUserId()), listener);
    }

    /**
     * 获取种子图标
     */
    public void getSeedIcon(OnHttpRequestListener listener) {
        httpManager.execute(service.getSeedIcon(UserInfoManager.INSTANCE.getUserId()), listener);
    }

    /**
     * 添加种子
     */
    public void addSeed(OnHttpRequestListener listener) {
        httpManager.execute(service.addSeed(UserInfoManager.INSTANCE.getUserId()), listener);
    }

    /**
     * 发送红包
     */
    public void redPackageSend(String money, String orderId, String blessingText, OnHttpRequestListener listener) {
        // Money, order id and blessing text are forwarded unvalidated, as given.
        httpManager.execute(service.redPackageSend(UserInfoManager.INSTANCE.getUserId(), money, orderId, blessingText), listener);
    }

    /**
     * 替换金币
     */
    public void replaceGold(UserGoldsBean userGoldsBean, OnHttpRequestListener listener) {
        // The gold id and bucket are sent as strings here, not in an encrypted JSON body.
        httpManager.execute(service.replaceGold(UserInfoManager.INSTANCE.getUserId(), "" + userGoldsBean.getId(), "" + userGoldsBean.getBucket()), listener);
    }


    /**
     * 查询种子是否已满
     */
    public void findUserSeedIsFull(OnHttpRequestListener listener) {
        httpManager.execute(service.findUserSeedIsFull(UserInfoManager.INSTANCE.getUserId()), listener);
    }


    /**
     * 获取红包雨金币信息
     */
    public void redEnvelopedRainGoldenInfo(OnHttpRequestListener listener) {
        httpManager.execute(service.redEnvelopedRainGoldenInfo(UserInfoManager.INSTANCE.getUserId()), listener);
    }


    /**
     * 获取活动列表
     */
    public void getActivityList(OnHttpRequestListener listener) {
        httpManager.execute(service.getActivityList(), listener);
    }

    /**
     * 领取步数金币
     */
    public void takeStepsGold(OnHttpRequestListener listener) {
        httpManager.execute(service.takeStepsGold(UserInfoManager.INSTANCE.getUserId()), listener);
    }
}
