/*
 * Schedules itself through JobScheduler and, on each run below API 26, starts StepService before
 * scheduling again. scheduleJob is the entry point: it cancels any job with the same id, then
 * registers a periodic, persisted job that needs charging. onStartJob does its work on the spot
 * and reports that nothing is still running.
 */
package com.mg.bbz.module.alive;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.mg.bbz.ui.service.StepService;
import com.fenbenex.base.utils.LogcatUtilsKt;

public class MyJobService extends JobService {
    /**
     * Default id used by scheduleJob(Context); cancel and schedule both use it, so each call
     * replaces the earlier job and never adds a second one.
     */
    private static final int JOB_ID = 100888;
    private static final long INTERVAL_MILLIS = 3600000;
    @Override
    public boolean onStartJob(JobParameters params) {
        String name= getPackageName()+":onStartJob";
        // The service is started only below Android O; any exception from startService is caught
        // and printed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                Intent intent = new Intent(this, StepService.class);
                startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each run cancels and re-registers the job under the same id.
        scheduleJob(this, JOB_ID);

        name = getPackageName();
        LogUtils.i("JobScheduler: %s" + name + ":onStartJob finish");
        // False tells the system the work is finished, so jobFinished need not be called.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        String name = getPackageName();
        LogUtils.i("JobScheduler: %s" + name + ":onStopJob");
        // False asks the system not to reschedule this stopped run.
        return false;
    }

    public static void scheduleJob(Context context) {
        scheduleJob(context, JOB_ID);
    }

    public static void scheduleJob(Context context, int jobId) {
        // JobScheduler exists only from API 21, so on older devices this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                scheduleSystemJobService(context, jobId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 创建系统的jobservice
     */
    private static void scheduleSystemJobService(Context context, int jobId) {

        try {
            LogUtils.i("JobScheduler scheduleSystemJobService");
            JobScheduler scheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
            //cancel 以前的
            scheduler.cancel(jobId);
            JobInfo.Builder jobInfoBuilder = new JobInfo.Builder(jobId,
                    new ComponentName(context, MyJobService.class));

            // 60 * 1000 = 60,000 ms, one minute; on newer platforms JobScheduler raises periods
            // below its minimum, which is 15 minutes.
            jobInfoBuilder.setPeriodic(60 * 1000);

            // A persisted job survives a reboot; this needs the RECEIVE_BOOT_COMPLETED permission,
            // or build() throws, and that is caught below.
            jobInfoBuilder.setPersisted(true);
            jobInfoBuilder.setRequiresCharging(true);
            // schedule returns RESULT_SUCCESS (1) or RESULT_FAILURE (0); the result is only
            // logged.
            int rs = scheduler.schedule(jobInfoBuilder.build());
            LogUtils.i("JobScheduler: %s" + "schedule result:" + rs);
        } catch (Throwable th) {
            // Catching Throwable also covers a null scheduler or a rejected JobInfo, so scheduling
            // failures only get logged.
            LogcatUtilsKt.logMessageWithThrowable("JobCatch", th);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
