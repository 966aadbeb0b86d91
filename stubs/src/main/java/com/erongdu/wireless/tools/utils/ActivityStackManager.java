// Stand-in for the erongdu wireless tools library, which isn't served: keeps the app's live activities, newest (or last resumed) on top.
package com.erongdu.wireless.tools.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;

public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static final LinkedList<Activity> STACK = new LinkedList<>();
    private static String homeActivityName;

    /** The application hands itself in once, so that every activity is tracked from then on. */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityStackManager());
    }

    /** Remembers the simple class name of the activity that registers itself as the app's home. */
    public static void register(String activityName) {
        homeActivityName = activityName;
    }

    public static Activity getCurrentActivity() {
        return STACK.isEmpty() ? null : STACK.getLast();
    }

    public static Activity peek() {
        return getCurrentActivity();
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(STACK)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        STACK.clear();
    }

    public static void finishAll() {
        finishAllActivity();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        STACK.remove(activity);
        STACK.addLast(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onActivityCreated(activity, null);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        STACK.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
