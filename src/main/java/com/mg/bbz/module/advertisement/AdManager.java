/*
 * Fetches ad settings from the backend through AdModel, takes the first returned ADBean and routes
 * it to an ad SDK loader. The loaders live in TTAdManagerModel or GDTAdManagerModel and are chosen
 * by the bean's ad type and then its ad code. The request path is loadAdData, then the network
 * callback, then handleAdList, then routeAdByType, then dispatchAd. The caller's AdListener hears
 * onAdReceived, onAdLoadFailed or onAdStateChanged. Each step has a twin overload that carries an
 * isHideAd flag; that flag reaches only the code "11" loader. initSdks is static and sets up both
 * SDKs apart from any instance.
 */
package com.mg.bbz.module.advertisement;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.mg.bbz.module.ad.GTDConstant;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.LogUtil;
import com.ralvatia.gdt.GDTAdManagerModel;
import com.ralvatia.lintener.ADBean;
import com.ralvatia.lintener.AdCallBackListener;
import com.ralvatia.ttad.TTAdManagerModel;
import com.qq.e.comm.util.StringUtil;

import java.util.List;

// 广告管理器
public class AdManager {

    /**
     * Passed to every SDK loader call; when it is null, most ad codes in dispatchAd return without
     * loading anything or calling the listener.
     */
    Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public static void initSdks(Context context) {

        // The TT SDK is started with a fixed app id string, while the GDT app id comes from
        // GTDConstant.
        TTAdManagerModel.init(context, "YOUR_TT_APP_ID", false);
        GDTAdManagerModel.setAppId(GTDConstant.INSTANCE.getAPPID());

    }

    /**
     * One AdModel per manager, shared by every request this instance makes.
     */
    AdModel adModel = new AdModel();

    //请求广告
    public void requestAd(String key, Object tag, AdListener adListener) {
        // Always uses type "0" and no container, so a hidden ad gets no onAdStateChanged callback
        // here.
        loadAdData("0", key, null, tag, adListener);
    }

    //显示广告
    public void showAd(ADBean ad, AdListener adListener) {
        // Skips the network and routes an ADBean the caller already holds; onAdReceived is not
        // called on this path.
        routeAdByType(ad, null, adListener);
    }

    /**
     * 先到接口取广告
     */
    public void loadAd(String ad_key, Object tag, AdListener adListener) {
        loadAdData("0", ad_key, null, tag, adListener);
    }

    /**
     * 先到接口取广告
     */
    public void requestAdByType(String ad_key, Object tag, String type, AdListener adListener) {
        // Any type other than "1" is turned into "0" inside loadAdData.
        loadAdData(type, ad_key, null, tag, adListener);
    }

    /**
     * 先到接口取广告
     */
    public void requestAdByType(String ad_key, Object tag, String type, AdListener adListener, Boolean isHideAd) {
        loadAdData(type, ad_key, null, tag, adListener, isHideAd);
    }

    /**
     * adListener  不传值，则不可处理其他操作
     * destination 容器   传值，则加入广告视图
     * ad_key      接口定义的值
     */
    public void requestAdInto(String ad_key, ViewGroup destination, AdListener adListener) {
        // Passes a null tag, so the routed ADBean carries no data tag.
        loadAdData("0", ad_key, destination, null, adListener);
    }

    /**
     * adListener  不传值，则不可处理其他操作
     * destination 容器   传值，则加入广告视图
     * response      广告数据
     */
    private void handleAdList(List<ADBean> response, AdListener adListener, ViewGroup destination, String ad_key, Object tag) {
        // A null or empty list, or a null first entry, counts as a non-network failure, so
        // onAdLoadFailed gets false.
        if (response == null || response.size() == 0 || response.get(0) == null) {
            hideAd(destination, adListener);
            adListener.onAdLoadFailed(false);
        } else {
            ADBean adInfo = response.get(0);
            if (adInfo == null) {
                hideAd(destination, adListener);
                adListener.onAdLoadFailed(false);
            } else {
                // The tag and key are written onto the bean before routing so that SDK loaders and
                // listeners can tell which request it came from.
                adInfo.setData_tag(tag);
                adInfo.setData_type(ad_key);
                routeAdByType(adInfo, destination, adListener);
                // onAdReceived is sent after routing even when routing only hid the container, for
                // example when the ad type is not "2".
                adListener.onAdReceived(adInfo);
            }
        }

    }

    /**
     * Same as the five-argument version, except that isHideAd is handed on to routing.
     */
    private void handleAdList(List<ADBean> response, AdListener adListener, ViewGroup destination, String ad_key, Object tag, Boolean isHideAd) {
        if (response == null || response.size() == 0 || response.get(0) == null) {
            hideAd(destination, adListener);
            adListener.onAdLoadFailed(false);
        } else {
            ADBean adInfo = response.get(0);
            if (adInfo == null) {
                hideAd(destination, adListener);
                adListener.onAdLoadFailed(false);
            } else {
                adInfo.setData_tag(tag);
                adInfo.setData_type(ad_key);
                routeAdByType(adInfo, destination, adListener, isHideAd);
                adListener.onAdReceived(adInfo);
            }
        }

    }

    /**
     * For lists fetched elsewhere; the data type is set to "" and there is no container or tag.
     */
    public void handleAdList(List<ADBean> response, AdListener adListener) {
        handleAdList(response, adListener, null, "", null);
    }

    //加载广告
    public void loadAdData(String type,
                           String ad_key, ViewGroup destination, Object tag, AdListener adListener) {
        // The type is normalised so that only "1" passes through; "2", null or "" all become "0".
        if (StringUtil.isEmpty(type) || !type.equals("1")) {
            type = "0";
        }
        // With no listener the call logs and returns, and no request is made.
        if (adListener == null) {
            LogUtils.e("adListener不能为空");
            return;
        }
        // An empty key fails at once with onAdLoadFailed(false) and sends no request.
        if (StringUtil.isEmpty(ad_key)) {
            LogUtils.e("ad_key不能为空");
            adListener.onAdLoadFailed(false);
            return;
        }
        // The listener, container, key and tag are captured by the anonymous callback and used
        // when the response arrives.
        adModel.getAdData(ad_key, type, new OnHttpRequestListener<List<ADBean>>() {
            @Override
            public void onNext(List<ADBean> response) {
                LogUtil.e("-=========================广告接口数据回调========================");
                handleAdList(response, adListener, destination, ad_key, tag);
            }

            @Override
            public void onError(ErrBean err) {
                LogUtil.e("-=========================\u5e7f\u544a\u63a5\u53e3\u6570\u636e\u56de\u8c03\u9519\u6115u========================");
                // On a network error the container is hidden first, and then onAdLoadFailed(true)
                // marks the failure as coming from the request.
                hideAd(destination, adListener);
                adListener.onAdLoadFailed(true);
            }
        });
    }

    public void loadAdData(String type,
                           String ad_key, ViewGroup destination, Object tag, AdListener adListener, Boolean isHideAd) {
        // Same normalisation and guards as the five-argument version; only the success path
        // differs, by carrying isHideAd on.
        if (StringUtil.isEmpty(type) || !type.equals("1")) {
            type = "0";
        }
        if (adListener == null) {
            LogUtils.e("adListener不能为空");
            return;
        }
        if (StringUtil.isEmpty(ad_key)) {
            LogUtils.e("ad_key不能为空");
            adListener.onAdLoadFailed(false);
            return;
        }
        adModel.getAdData(ad_key, type, new OnHttpRequestListener<List<ADBean>>() {
            @Override
            public void onNext(List<ADBean> response) {
                LogUtil.e("-=========================广告接口数据回调========================");
                handleAdList(response, adListener, destination, ad_key, tag, isHideAd);
            }

            @Override
            public void onError(ErrBean err) {
                LogUtil.e("-=========================\u5e7f\u544a\u63a5\u53e3\u6570\u636e\u56de\u8c03\u9519\u6115u========================");
                hideAd(destination, adListener);
                adListener.onAdLoadFailed(true);
            }
        });
    }


    //调度广告
    private void dispatchAd(ADBean adInfo, View destination, AdListener adListener) {
        // A null activity is only logged here; each case below decides on its own whether to
        // return.
        if (activity == null) {
            LogUtil.e("msg===================== mActivity ==null");
        }
        // The ad code picks both the SDK and the ad format; unknown codes hide the container.
        switch (adInfo.getAdCode()) {
            case "12":
                // The "12" and "11" cases call their loaders without checking activity.
                GDTAdManagerModel.getInstance().loadInterstitialAd(activity, adInfo, adListener);
                break;
            case "11":
                TTAdManagerModel.getInstance().loadInteractionAd(activity, adInfo, adListener);
                break;
            case "6":
                // Code "6" needs a container to place the native view in; without one it returns
                // silently.
                if (destination == null || activity == null) {
                    return;
                }
                TTAdManagerModel.getInstance().loadNativeAd2(activity, adInfo, destination, adListener);
                break;
            case "8":
                if (activity == null) {
                    return;
                }
                TTAdManagerModel.getInstance().loadFeedAd2(activity, adInfo, destination, adListener);
                break;
            case "9":
                if (activity == null) {
                    return;
                }
                GDTAdManagerModel.getInstance().loadNativeAd(activity, adInfo, destination, adListener);
                break;
            case "10":
                if (activity == null) {
                    return;
                }
                // The listener is cast to AdCallBackListener, so for code "10" the caller must
                // pass a listener that implements it, or this throws ClassCastException.
                GDTAdManagerModel.getInstance().loadRewardVideo(activity, adInfo, (AdCallBackListener) adListener);
                break;
            case "3":
                if (activity == null) {
                    return;
                }
                TTAdManagerModel.getInstance().loadRewardVideoAd2(activity, adInfo, adListener);
                break;
            default:
                // With a null activity, unknown codes return without hiding; otherwise the
                // container is hidden.
                if (activity == null) {
                    return;
                }
                hideAd(destination, adListener);
                break;
        }

    }

    private void dispatchAd(ADBean adInfo, View destination, AdListener adListener, Boolean isHideAd) {
        if (activity == null) {
            LogUtil.e("msg===================== mActivity ==null");
        }
        switch (adInfo.getAdCode()) {
            case "12":
                GDTAdManagerModel.getInstance().loadInterstitialAd(activity, adInfo, adListener);
                break;
            case "11":
                // This is the only point where isHideAd is used; the other cases match the
                // three-argument dispatchAd.
                TTAdManagerModel.getInstance().loadInteractionAdWithCallback(activity, adInfo, adListener, isHideAd);
                break;
            case "6":
                if (destination == null || activity == null) {
                    return;
                }
                TTAdManagerModel.getInstance().loadNativeAd2(activity, adInfo, destination, adListener);
                break;
            case "8":
                if (activity == null) {
                    return;
                }
                TTAdManagerModel.getInstance().loadFeedAd2(activity, adInfo, destination, adListener);
                break;
            case "9":
                if (activity == null) {
                    return;
                }
                GDTAdManagerModel.getInstance().loadNativeAd(activity, adInfo, destination, adListener);
                break;
            case "10":
                if (activity == null) {
                    return;
                }
                GDTAdManagerModel.getInstance().loadRewardVideo(activity, adInfo, (AdCallBackListener) adListener);
                break;
            case "3":
                if (activity == null) {
                    return;
                }
                TTAdManagerModel.getInstance().loadRewardVideoAd2(activity, adInfo, adListener);
                break;
            default:
                if (activity == null) {
                    return;
                }
                hideAd(destination, adListener);
                break;
        }

    }

    private void hideAd(View destination, AdListener adListener) {
        // GONE removes the container from layout, not just from view.
        if (destination != null) {
            destination.setVisibility(View.GONE);
        }
        // onAdStateChanged(false) is sent only when there was a container to hide, so calls with
        // no destination report nothing here.
        if (adListener != null && destination != null) {
            adListener.onAdStateChanged(false);
        }
    }

    private void routeAdByType(ADBean adInfo, View destination, AdListener adListener) {
        // A null bean or an empty ad type hides the ad; only type "2" goes on to dispatch by ad
        // code.
        if (adInfo != null && !TextUtil.isEmpty(adInfo.getAdType())) {
            switch (adInfo.getAdType()) {
                case "2":
                    dispatchAd(adInfo, destination, adListener);
                    break;
                default:
                    hideAd(destination, adListener);
            }
        } else {
            hideAd(destination, adListener);
        }
    }

    /**
     * Same routing rules as the three-argument version, with isHideAd carried into dispatchAd.
     */
    private void routeAdByType(ADBean adInfo, View destination, AdListener adListener, Boolean isHideAd) {
        if (adInfo != null && !TextUtil.isEmpty(adInfo.getAdType())) {
            switch (adInfo.getAdType()) {
                case "2":
                    dispatchAd(adInfo, destination, adListener, isHideAd);
                    break;
                default:
                    hideAd(destination, adListener);
            }
        } else {
            hideAd(destination, adListener);
        }
    }
}
