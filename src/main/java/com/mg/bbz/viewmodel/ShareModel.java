package com.mg.bbz.viewmodel;

import com.mg.bbz.entity.MedalDetailBean;
import com.mg.bbz.entity.ShareInviteBean;
import com.mg.bbz.entity.TimeAxisBean;
import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.network.listener.OnHttpRequestListener;

import java.util.List;

/**
 * The requests behind the share posters of the web pages: the invite totals, a medal and the
 * medal time axis.
 */
public class ShareModel extends BaseModel {

    /**
     * 邀请海报的步数和运动天数
     */
    public void fetchShareInvite(String userId, OnHttpRequestListener<ShareInviteBean> listener) {
        httpManager.execute(service.getInviteShareData(userId), listener);
    }

    /**
     * 勋章详情
     */
    public void fetchMedalDetail(String userId, String medalId, OnHttpRequestListener<MedalDetailBean> listener) {
        httpManager.execute(service.getMedalDetail(userId, medalId), listener);
    }

    /**
     * 勋章时间轴
     */
    public void fetchTimeAxis(String userId, OnHttpRequestListener<List<TimeAxisBean>> listener) {
        httpManager.execute(service.getTimeAxis(userId), listener);
    }
}
