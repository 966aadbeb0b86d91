/*
 * Receives broadcasts from the JPush SDK and dispatches on the intent action. A registration ID is
 * stored in SharedBaseInfo and posted on the "update_jpush_regid" bus channel, and a custom
 * message becomes a "tab_badge" event. An arriving notification is cleared when its isProd extra
 * does not match the active environment, and an opened notification starts MainActivity or
 * WebActivity depending on its type and linkUrl extras. formatExtras runs first on every broadcast
 * to log all extras.
 */
package com.mg.bbz.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.common.AppConfig;
import com.mg.bbz.entity.JpushReceiverData;
import com.mg.bbz.event.EventBadge;
import com.mg.bbz.event.EventUpdateJPushRegID;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.web.WebActivity;
import com.mg.global.SharedBaseInfo;
import com.qq.e.comm.util.StringUtil;

import java.util.Iterator;

import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush_Receiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // The whole bundle is logged before dispatch, so every action, including unhandled
            // ones, leaves a log line.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + formatExtras(bundle));

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                // Only a non-empty ID is kept, and it is saved before the post, so a listener that
                // reads SharedBaseInfo on the event already sees the new value.
                if (!StringUtil.isEmpty(regId)) {
                    SharedBaseInfo.Companion.getInstance().setRegistrationId(regId);
                    LiveEventBus.get("update_jpush_regid").post(regId);
                }
            }else if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
                // Gson parses the custom extra into JpushReceiverData, and only its type is
                // forwarded, flagged true, to refresh the matching tab badge.
                JpushReceiverData data = GsonUtils.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), JpushReceiverData.class);
                //通知更新 tab 角标
                LiveEventBus.get("tab_badge").post(new EventBadge(data.getType(), true));

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // Starts false, so an extra without an isProd key, or whose value cannot be read
                // as a boolean, is handled as a test-environment push.
                boolean isProd = false;
                try {
                    JSONObject extrasJson = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator it = extrasJson.keys();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        if ("isProd".equals(key)) {
                            isProd = extrasJson.optBoolean(key, false);
                        }
                    }
                    // A notification is cleared only when its environment and the app's disagree:
                    // isProd true while the active env is not "api", or isProd false while it is
                    // "api". Matching pairs stay visible.
                    if (isProd) {
                        //生产环境
                        if (!AppConfig.getActiveEnv().equals("api")) {
                            JPushInterface.clearNotificationById(context,notifactionId);
                        }
                    } else {
                        //测试环境
                        if (AppConfig.getActiveEnv().equals("api")) {
                            JPushInterface.clearNotificationById(context,notifactionId);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                String linkUrl = "";
                int type = 0;
                try {   //解析消息中的附加字段
                    JSONObject extrasJson = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator it = extrasJson.keys();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        if ("type".equals(key)) {
                            type = extrasJson.optInt(key);
                        }
                        if ("linkUrl".equals(key)) {
                            linkUrl = extrasJson.optString(key);
                        }
                    }
                    Intent mIntent;
                    // Type 0 opens MainActivity. Any other type opens WebActivity with the link as
                    // "url" when linkUrl is non-empty, so type 3 with an empty link still lands on
                    // MainActivity.
                    if (type == 0) {//跳转APP首页
                        mIntent = new Intent(context, MainActivity.class);
                    } else {//跳转APP相应页面
                        if (!TextUtils.isEmpty(linkUrl)) {
                            mIntent = new Intent(context, WebActivity.class);
                            mIntent.putExtra("url", linkUrl);
                        } else {
                            mIntent = new Intent(context, MainActivity.class);
                        }
                    }
                    // A broadcast receiver has no activity task to join, so the activity is
                    // started in a new task.
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } catch (Exception e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 拼接所有的 intent extra 数据
    private static String formatExtras(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per bundle entry. The notification ID and
        // connection flag are read with their typed getters, and the JSON extra is expanded into
        // one line per inner key. An empty extra is skipped with an info log, and an unparsable
        // one is logged while the loop continues.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each inner pair is written under the outer extra key, as "value: [name -
                        // value]".
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void setUp() {

    }

    private void handleBundle(Context context, Bundle bundle) {

    }
}
