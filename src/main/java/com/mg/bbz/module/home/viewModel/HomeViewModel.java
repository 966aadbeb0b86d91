/*
 * Drives the home screen's step styling and the daily calendar reminder toggle. updateStepStyle
 * maps a step count to one of three levels and recolors the bound views only when the level
 * changes. A click in the question dialog calls requestCalendarPermission, which flips the stored
 * notify flag. If reminders are on, it cancels them; if they are off, it schedules seven daily
 * calendar events, first asking for both calendar permissions if needed. Calendar work runs on an
 * io thread bound to the fragment through bindToLifecycle, then returns to the UI thread to swap
 * the question dialog for the state dialog.
 */
package com.mg.bbz.module.home.viewModel;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.mg.arch.DisposableManagerKt;
import com.mg.bbz.MyApplication;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity;
import com.mg.bbz.common.ui.BaseFragment;
import com.mg.bbz.module.home.dialog.QuestionDialog;
import com.mg.bbz.module.home.dialog.QuestionStateDialog;
import com.mg.bbz.module.home.dialog.activitydialog.CheckInDialog;
import com.mg.bbz.ui.view.BToast;
import com.mg.bbz.utils.CalendarReminderUtils;
import com.mg.bbz.utils.LogUtil;
import com.mg.bbz.viewmodel.BaseViewModel;
import com.mg.bbz.views.baibu.StepNumView;
import com.mg.global.SharedBaseInfo;
import com.mg.phonecall.databinding.FragmentHomeBinding;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xys.accessibility.permission.PermissionCheck;
import com.xys.accessibility.permission.PermissionName;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HomeViewModel extends BaseViewModel implements HomeViewClick {
    QuestionDialog questionDialog;
    CheckInDialog checkInDialog;

    FragmentHomeBinding binding;
    BaseActivity activity;
    BaseFragment fragment;
    Context appContext;
    QuestionStateDialog questionStateDialog;
    /**
     * Level codes used by updateLevel and as switch labels in updateStepStyle; they are
     * compile-time constants, which is what lets them appear in case labels.
     */
    private final int levelOne = 1 , levelTwo = 2 , levelThree = 3;
    /**
     * 0 matches no level, so the first updateStepStyle call always counts as a change and applies
     * a style.
     */
    private int currentLevel = 0;

    /**
     * Used as the event title both when adding and when deleting calendar events, so
     * deleteCalendarEvent finds the events this class created.
     */
    private String reminderText = "【百步赚】提醒您及时开启APP，一大波金币等你来拿~";
    /**
     * Set while a scheduling pass is in flight so a second call cannot add a duplicate set of
     * seven events.
     */
    boolean scheduling = false;

    /**
     * The fragment must already be attached, because its activity is cast to BaseActivity here and
     * later used for permission requests and calendar access. initReminder runs during
     * construction, before any dialog exists.
     */
    public HomeViewModel(BaseFragment fragment, FragmentHomeBinding binding) {
        this.activity = (BaseActivity) fragment.getActivity();
        this.appContext = MyApplication.getContext();
        this.fragment = fragment;
        this.binding  = binding;
        initReminder();
        binding.tvStep.setOnStepChangeListener(new StepNumView.OnStepChangeListener() {
            @Override
            public void onStepChanged(int stepNums) {
            }
        });
    }

    /**
     * Returns true only when the level actually changes. Below 3000 is level one, 3000 to 5999 is
     * level two, and 6000 or more is level three. Example: calls with 2999, 3500 and 4000 return
     * true, true, false, because 4000 stays in level two.
     */
    private boolean updateLevel(int stepNums) {
        if(stepNums < 3000){
            if(currentLevel == levelOne){
                return false;
            }
            currentLevel = levelOne;
        }else if(stepNums < 6000){
            if(currentLevel == levelTwo){
                return false;
            }
            currentLevel = levelTwo;
        }else {
            if(currentLevel == levelThree){
                return false;
            }
            currentLevel = levelThree;
        }
        return true;
    }


    /**
     * Does nothing unless updateLevel reports a new level, so repeated step updates within one
     * band do not restyle the views.
     */
    public void updateStepStyle(int stepNums) {
        if(!updateLevel(stepNums)){
            return;
        }
        int bg;
        int rimColor;
        int rdColor;
        int stepTimeColor;
        // The default branch handles level three; after a true result from updateLevel,
        // currentLevel can only be one, two or three.
        switch (currentLevel){
            case levelOne:
                bg = R.mipmap.bg_home_1;
                rimColor = Color.parseColor("#0B9D82");
                // The eight-digit form is parsed as alpha then RGB, so the leading cc gives the
                // number texts a partly transparent color.
                rdColor = Color.parseColor("#cc178456");
                stepTimeColor = Color.parseColor("#FFDB4D");
                Color.parseColor("#b3178456");
                Color.parseColor("#13D375");
                break;
            case levelTwo:
                bg = R.mipmap.bg_home_2;
                rimColor = Color.parseColor("#418CF4");
                rdColor = Color.parseColor("#cc003B5D");
                stepTimeColor = Color.parseColor("#4D97FF");
                Color.parseColor("#b30345B5");
                Color.parseColor("#3BACE9");
                break;
            default:
                bg = R.mipmap.bg_home_3;
                rimColor = Color.parseColor("#FF8E30");
                rdColor = Color.parseColor("#cc773700");
                stepTimeColor = Color.parseColor("#FF9238");
                Color.parseColor("#b3C54E0E");
                Color.parseColor("#EB8721");
                break;
        }
        binding.stepProgress.setProgressColor(stepTimeColor);
        binding.refreshLayout.setBackgroundResource(bg);
        binding.tvStep.setTextColor(rimColor);
        binding.tvStepTitle.setTextColor(rimColor);
        binding.step1.setTimeColor(rimColor);
        binding.step2.setTimeColor(rimColor);
        binding.step3.setTimeColor(rimColor);
        binding.step4.setTimeColor(rimColor);

        binding.tvNum2.setTextColor(rdColor);
        binding.tvNum3.setTextColor(rdColor);
        binding.tvNum4.setTextColor(rdColor);
        binding.tvNum5.setTextColor(rdColor);

        // Forces the binding to flush now rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void showQuestionDialog() {
        // Created once and reused; later calls only show the same instance again.
        if (questionDialog == null) {
            questionDialog = new QuestionDialog();
            // Any click routed from the dialog toggles the reminder state through
            // requestCalendarPermission.
            questionDialog.setClickListener(view -> onQuestionDialogClick(view));
        }

        questionDialog.showDialog(fragment.getChildFragmentManager());
    }

    private void onQuestionDialogClick(View view) {
        requestCalendarPermission();
    }

    @Override
    public void showCheckInDialog() {
        // Lazily created on first use and then reused for every later show.
        if (checkInDialog == null) {

            checkInDialog = new CheckInDialog();
        }
        checkInDialog.showDialog(fragment.getChildFragmentManager());
    }

    /**
     * On startup, if the first-load tag and the notify flag are both set, reminders are rebuilt
     * when both calendar permissions are held. Otherwise the notify flag is cleared so the stored
     * state matches what the app can actually do.
     */
    private void initReminder() {
        SharedBaseInfo sharedBaseInfo = SharedBaseInfo.Companion.getInstance();

        LogUtil.e("==================是否当天启动" + sharedBaseInfo.isFirstLoadTag() + "      是否开启通知   " + sharedBaseInfo.isOpenNotify());
        if (sharedBaseInfo.isFirstLoadTag() && sharedBaseInfo.isOpenNotify()) {
            if (PermissionCheck.isPermissionGranted(PermissionName.WRITE_CALENDAR)
                    && PermissionCheck.isPermissionGranted(PermissionName.READ_CALENDAR)) {
                scheduleReminders();
            } else {
                // Without permission the events cannot be maintained, so notify is turned off
                // rather than left claiming reminders exist.
                sharedBaseInfo.setOpenNotify(false);
            }
        }
    }

    /**
     * Toggles reminders based on the stored notify flag. When it is on, this cancels; when it is
     * off, this schedules. Either branch first requests READ_CALENDAR and WRITE_CALENDAR if they
     * are not both granted.
     */
    private void requestCalendarPermission() {
        SharedBaseInfo sharedBaseInfo = SharedBaseInfo.Companion.getInstance();
        if (sharedBaseInfo.isOpenNotify()) {
            if (PermissionCheck.isPermissionGranted(PermissionName.WRITE_CALENDAR)
                    && PermissionCheck.isPermissionGranted(PermissionName.READ_CALENDAR)) {
                cancelReminders();
            } else {
                RxPermissions rxPermission = new RxPermissions(activity);
                // lastElement keeps only the result for the final permission requested
                // (WRITE_CALENDAR), so the granted branch re-checks both permissions before
                // acting.
                rxPermission.requestEach(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                        .lastElement()
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                onPermissionResult(permission);
                            }

                            public void onPermissionResult(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // A grant of the last permission alone is not enough; if
                                    // READ_CALENDAR is still missing, the user is sent to settings
                                    // instead.
                                    if (PermissionCheck.isPermissionGranted(PermissionName.WRITE_CALENDAR)
                                            && PermissionCheck.isPermissionGranted(PermissionName.READ_CALENDAR)) {
                                        cancelReminders();
                                    } else {
                                        BToast.showMessage(appContext, "开启日历权限后，以便每日准时签到");
                                        // Opens this app's system settings page with request code
                                        // 1001 so the user can grant the permission by hand.
                                        activity.startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(), true), 1001);
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // The user denied but can still be asked again, so only a
                                    // toast is shown and no settings page is opened.
                                    BToast.showMessage(appContext, "开启日历权限后，以便每日准时签到");
                                } else {
                                    // The denial is permanent, so the settings page is the only
                                    // remaining way to grant the permission.
                                    BToast.showMessage(appContext, "开启日历权限后，以便每日准时签到");
                                    activity.startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(), true), 1001);
                                }
                            }
                        });
            }
        } else {
            // Notify is off, so this branch mirrors the one above but schedules reminders instead
            // of cancelling them.
            if (PermissionCheck.isPermissionGranted(PermissionName.WRITE_CALENDAR)
                    && PermissionCheck.isPermissionGranted(PermissionName.READ_CALENDAR)) {
                scheduleReminders();
            } else {
                RxPermissions rxPermission = new RxPermissions(activity);
                rxPermission.requestEach(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                        .lastElement()
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                onPermissionResult(permission);
                            }

                            public void onPermissionResult(Permission permission) throws Exception {
                                if (permission.granted) {
                                    if (PermissionCheck.isPermissionGranted(PermissionName.WRITE_CALENDAR)
                                            && PermissionCheck.isPermissionGranted(PermissionName.READ_CALENDAR)) {
                                        scheduleReminders();
                                    } else {
                                        BToast.showMessage(appContext, "开启日历权限后，以便每日准时签到");
                                        activity.startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(), true), 1001);
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    BToast.showMessage(appContext, "开启日历权限后，以便每日准时签到");
                                } else {
                                    BToast.showMessage(appContext, "开启日历权限后，以便每日准时签到");
                                    activity.startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(), true), 1001);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Deletes the reminder events and clears the notify flag off the main thread. It then shows
     * the state dialog on the UI thread, provided the question dialog is still open.
     */
    private void cancelReminders() {
        // Single.just("") only carries the work onto the io scheduler; the emitted value is
        // ignored.
        DisposableManagerKt.bindToLifecycle(Single.just("")
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        onReminderCancelled(result);
                    }

                    public void onReminderCancelled(String result) throws Exception {
                        CalendarReminderUtils.deleteCalendarEvent(activity, reminderText);
                        SharedBaseInfo.Companion.getInstance().setOpenNotify(false);
                        // Dialog changes must happen on the main thread, while this callback runs
                        // on an io thread.
                        activity.runOnUiThread(() -> showQuestionStateDialog());
                    }
                }), fragment);
    }

    /**
     * Replaces any existing reminder events with a fresh set of seven, one per day starting one
     * day from now, and then marks notify on.
     */
    private void scheduleReminders() {
        if (scheduling) {
            return;
        }
        scheduling = true;
        DisposableManagerKt.bindToLifecycle(Single.just("")
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        onReminderScheduled(result);

                    }

                    public void onReminderScheduled(String result) throws Exception {
                        // Deleting first keeps repeated scheduling from stacking duplicate events
                        // with the same title.
                        CalendarReminderUtils.deleteCalendarEvent(activity, reminderText);
                        // one reminder per day for the next seven days
                        for (int i = 1; i <= 7; ++i) {
                            // The offset fits in an int: for i = 7 it is 604,800,000 ms, below the
                            // int maximum. For i = 1 the event is 86,400,000 ms, one day, after
                            // now.
                            long startTime = System.currentTimeMillis() + 60 * 60 * 24 * i * 1000;
                            CalendarReminderUtils.addCalendarEvent(activity, reminderText, "", startTime, 0);
                        }
                        SharedBaseInfo.Companion.getInstance().setOpenNotify(true);
                        activity.runOnUiThread(() -> showQuestionStateDialog());
                        // Cleared only after every event is added and the flag is saved, so
                        // overlapping calls are rejected until then.
                        scheduling = false;
                    }
                }), fragment);
    }

    /**
     * Acts only while the question dialog is showing, so the startup scheduling from initReminder,
     * which runs before that dialog exists, shows nothing. The state dialog is shown before the
     * question dialog is dismissed.
     */
    private void showQuestionStateDialog() {
        if (questionDialog != null && questionDialog.isShowing()) {
            if (questionStateDialog == null) {
                questionStateDialog = new QuestionStateDialog();
            }
            questionStateDialog.showDialog(fragment.getChildFragmentManager());
            questionDialog.dismiss();
        }
    }

}
