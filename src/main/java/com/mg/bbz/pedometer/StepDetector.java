/*
 * Counts steps from accelerometer events. Each event's three axes are scaled and averaged into one
 * signal, and every change in its direction records the previous value as a maximum or minimum. A
 * step goes to the StepListener when the swing between the newest extremum and the opposite one
 * exceeds threshold, stays within a range of the previous swing, and lands on the same extremum
 * type as the last counted step. Handling is synchronized on the detector, and orientation events
 * are ignored.
 */
package com.mg.bbz.pedometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class StepDetector implements SensorEventListener {

    /**
     * Minimum swing between opposite extrema that can count as a step.
     */
    private float threshold = 10;

	private float[] lastAverage = new float[6];
    private float[] weights = new float[2];
	private float[] lastSign = new float[6];
	private float[][] extremaHistory = { new float[6],new float[6] };
    private float[] amplitudes = new float[6];
    private int lastDirection = -1;
    private float offset;
    private StepListener stepListener;

    /**
     * offset is 240 and weights[1] is -4, so an axis reading of 9.8 maps to 240 - 39.2 = 200.8.
     */
    public StepDetector() {
        offset = 480*0.5f;
        weights[0] = -0.05098581f*offset;
        weights[1] = -(1/60f)*offset;
    }

    public void setThreshold(float th) {
        threshold = th;
    }

    public void setStepListener(StepListener listener) {
        this.stepListener = listener;
    }

    @Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		Sensor sensor = event.sensor;
		synchronized (this) {
			if (sensor.getType() == Sensor.TYPE_ORIENTATION) {
			}
			else {
				// Only accelerometer events reach the step logic.
				int j = (sensor.getType() == Sensor.TYPE_ACCELEROMETER) ? 1 : 0;
				if (j == 1) {
					float vSum = 0;
					for (int i=0 ; i<3 ; i++) {
						final float v = offset + event.values[i] * weights[j];
						vSum += v;
					}
					int k = 0;
					float v = vSum / 3;

					float direction = (v > lastAverage[k] ? 1 : (v < lastAverage[k] ? -1 : 0));
					// Two flat readings in a row also match, because 0 equals -0, and they are
					// stored as a maximum.
					if (direction == -lastSign[k]) {
						int extType = (direction > 0 ? 0 : 1); // minumum or maximum?
						extremaHistory[extType][k] = lastAverage[k];
						// For example, a minimum of 195 after a maximum of 205 gives diff 10.
						float diff = Math.abs(extremaHistory[extType][k] - extremaHistory[1-extType][k]);

						if (diff > threshold) {
                            // The swing must exceed two thirds of the previous one and be under
                            // three times it; after a swing of 12, diff must fall between 8 and
                            // 36.
                            boolean amplitudeOK = (diff > amplitudes[k]*2.0f/3.0f);
                            boolean amplitudeMAX = (amplitudes[k] > diff/3);
                            // After a step at a maximum (1), a following minimum is rejected, so
                            // one step is counted per full cycle.
                            boolean directionOK = lastDirection != 1 - extType;

                            if (amplitudeOK && amplitudeMAX && directionOK) {
                                if (stepListener != null)
                                    stepListener.onStep();
                                lastDirection = extType;
                            }
                            else
                                lastDirection = -1;
						}
						// Updated on every reversal, including swings below threshold.
						amplitudes[k] = diff;
					}
					lastSign[k] = direction;
                    lastAverage[k] = v;
				}
			}
		}
	}
}
