/*
 * Service that registers a StepDetector on the default accelerometer at the fastest rate. Each
 * detected step raises the static stepCount and passes the new total to the static
 * stepDetectListener. Each start command resets the count. onDestroy clears the listener,
 * unregisters the detector and resets the count.
 */
package com.mg.bbz.pedometer;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;

public class StepsDetectService extends Service {
    private SensorManager sensorManager;
    private StepDetector stepDetector;
    public static int stepCount;
    private Sensor stepSensor;
    public static OnStepDetectListener stepDetectListener;


    @Override
    public void onCreate() {
        stepDetector=new StepDetector();
        registerSensor();
        // The step listener is set after registration; the detector skips steps while its listener
        // is null.
        stepDetector.setStepListener(new StepListener() {
            @Override
            public void onStep() {
                stepCount++;
                if (stepDetectListener != null)
                    stepDetectListener.onStepCountChanged(stepCount);
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The count is reset even if the service is already running.
        stepCount = 0;
        return super.onStartCommand(intent, flags, startId);
    }

    public void registerSensor() {
        sensorManager=(SensorManager)getSystemService(SENSOR_SERVICE);
        stepSensor=sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(stepDetector,stepSensor, SensorManager.SENSOR_DELAY_FASTEST);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        // The listener is cleared first, so no count reaches it after destruction.
        stepDetectListener=null;
        unregisterSensor();
        stepCount =0;
    }

    public void unregisterSensor() {
        if (stepDetector !=null&& sensorManager !=null) {
            stepDetector.setStepListener(null);
            sensorManager.unregisterListener(stepDetector);
        }
    }
    public interface OnStepDetectListener{
        void onStepCountChanged(int stepCount);
    }
    /**
     * Stays set until onDestroy clears it.
     */
    public static void setStepDetectListener(OnStepDetectListener stepDetectListener){
        StepsDetectService.stepDetectListener = stepDetectListener;
    }


}
