/*
 * Starts StepsDetectService under Robolectric with a shadow accelerometer and feeds it six
 * identical up-and-down swings. Each step count that the service reports through its static
 * listener is recorded in order.
 */
package com.mg.bbz.pedometer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StepsDetectServiceTest {

    /** Started as the manifest declares it, the service turns the swings of the accelerometer into steps. */
    @Test
    public void accelerometerSwingsBecomeSteps() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        List<Integer> counts = new ArrayList<>();
        // The listener is static and is set before the service starts, so every count from this
        // service lands in the list in the order reported.
        StepsDetectService.setStepDetectListener(counts::add);
        Robolectric.buildService(StepsDetectService.class).create().startCommand(0, 1);

        for (int swing = 0; swing < 6; swing++) {
            // Each swing rises from 9.8 to a peak of 14, falls back, and dips to 5, which gives
            // the detector one repeatable peak and trough per swing.
            for (float z : new float[]{9.8f, 14f, 9.8f, 5f}) {
                shadowSensors.sendSensorEventToListeners(
                        SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, z}).build());
            }
        }

        // The first swing only sets the detector's extremes; each later one is a step.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), counts);
    }
}
