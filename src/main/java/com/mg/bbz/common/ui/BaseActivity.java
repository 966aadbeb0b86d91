/*
 * Base for the app's activities: it supplies a coroutine context tied to the activity and works
 * around an API level 26 restriction on fixed orientation for translucent or floating windows. It
 * also turns off light status bar mode, reports resume and pause to the analytics agent, hides the
 * shared loading indicator on destroy and offers key presses to the helper first. The orientation
 * workaround runs in onCreate before the superclass call and again in setRequestedOrientation,
 * both behind the same translucency check.
 */
package com.mg.bbz.common.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.mg.bbz.network.LoadingUtil;
import com.mg.bbz.utils.LogUtil;
import com.mg.extenstions.ContinuationExtKt;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import loan.util.back.FragmentOnKeyDownSupport;
import loan.util.back.OnKeyDownSupportHelper;

public abstract class BaseActivity extends AppCompatActivity implements CoroutineScope, FragmentOnKeyDownSupport {

    /**
     * Returned as this scope's context; it is set in the instance initializer, so it exists before
     * any lifecycle callback launches a coroutine.
     */
    private CoroutineContext coroutineContext;

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    {
        // Instance initializers run during construction, before onCreate; the context is built
        // from this activity and the main dispatcher, so coroutines in this scope resume on the UI
        // thread.
        coroutineContext = ContinuationExtKt.lifecycleCoroutine(this,Dispatchers.getMain());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // API level 26 only: that release rejects a fixed screen orientation for a translucent or
        // floating window, so the orientation is cleared here, before super.onCreate runs.
        if (Build.VERSION.SDK_INT == 26) {
            if (isWindowTranslucent()) {
                boolean result = releaseFixedOrientation();
                LogUtil.log("BaseActivity --> onCreate", "onCreate fixOrientation when Oreo, result = " + result);
            }
        }
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, false);
    }

    /**
     * Reads this activity's private ActivityInfo by reflection and sets its orientation to
     * unspecified in place; it returns true on success and false, after printing the stack trace,
     * if the field cannot be read.
     */
    private boolean releaseFixedOrientation() {
        boolean result = false;
        Field field;
        try {
            field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Asks the framework whether the current theme makes the window translucent or floating: it
     * loads the internal Window attribute array, resolves it against this activity's theme and
     * passes the result to the hidden static ActivityInfo.isTranslucentOrFloating. Any reflection
     * failure yields false, which leaves orientation handling unchanged.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            Class styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyle = (int[]) windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(windowStyle);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                result = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // Recycled in finally, so the typed array is released even when the reflective
                // call throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same guard as onCreate: on API 26 with a translucent window the request is dropped and
        // only logged.
        if (Build.VERSION.SDK_INT == 26) {
            if (isWindowTranslucent()) {
                LogUtil.log("BaseActivity --> setRequestedOrientation", "avoid calling setRequestedOrientation when Oreo.");
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause below so the analytics agent sees each page session open and close.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Hidden before super.onDestroy so a loading indicator shown for this screen does not
        // outlive it.
        LoadingUtil.hideLoading();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The helper gets the event first; only when it returns false does the default activity
        // handling run, so a true result consumes the key.
        return OnKeyDownSupportHelper.dispatchKeyDown(this, keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
