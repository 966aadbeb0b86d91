package com.ralvatia.lintener;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * What the ad SDK models (TTAdManagerModel, GDTAdManagerModel) report back to the app while they load,
 * show and close an ad. AdListener implements it.
 */
public interface AdCallBackListener {
    /** The container a native ad is bound into; the views that take its clicks are added to the list. */
    ViewGroup bindAdView(Object ad, List<View> views);

    void onAdViews(List<View> views);

    /** The ad's action text or app download status. */
    void onAdEvent(String event);

    void onAdLoadFailed(boolean networkError);

    void onError(int code, String message);

    void onAdReceived(ADBean adBean);

    void onAdResult(boolean showOnLoad, Object ad);

    void onAdStateChanged(boolean visible);

    void onAdClick(ADBean adBean);

    void onAdClose();

    void onAdShow(ADBean adBean);

    /** The container an express ad is added to. */
    ViewGroup getContainerView();

    /** A reward video closed; play_error is false only when its reward was verified. */
    void onVideoCallback(ADBean adBean);

    int getAdWidth();

    int getAdHeight();
}
