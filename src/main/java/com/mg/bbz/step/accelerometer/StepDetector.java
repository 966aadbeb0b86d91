/*
 * Turns accelerometer events into steps. Each event's vector magnitude goes to onMagnitude, which
 * uses isPeak to find a peak after a sustained rise and records the value where each rise starts
 * as the valley. A peak counts as a step when at least 250 ms have passed since the last step time
 * and the peak exceeds the valley by stepThreshold. Swings of at least 1.3 feed a four-value
 * window from which the threshold is recomputed. The step listener must be set before events
 * arrive, since onStep is called without a null check.
 */
package com.mg.bbz.step.accelerometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * This class is used to determine if the Accelerometer change means a step or not
 */
public class StepDetector implements SensorEventListener {

    // 存储三轴加速度三个数值的一个容器
    float[] acceleration = new float[3];

    /**
     * peakWindow holds the last four qualifying peak-to-valley differences; peakCount rises to 4
     * and then stays there.
     */
    final int windowSize = 4;          //峰值的数目
    float[] peakWindow = new float[windowSize];
    int peakCount = 0;          //有效的峰值的个数统计

    /**
     * aboveThreshold is true when the newest sample is not lower than the one before it, and
     * wasAbove holds the previous value of that flag.
     */
    boolean aboveThreshold = false;
    /**
     * aboveCount counts consecutive rises, and lastAboveCount keeps that run's length when a fall
     * ends it.
     */
    int aboveCount = 0;          //某几个数据大于这个水平的判断， 不连续，
    int lastAboveCount = 0;          //最后一组连续的超过这个水平的个数的统计
    boolean wasAbove = false;

    float peakValue = 0.0f;
    float valleyValue = 0.0f;

    long lastStepTime = 0;
    long previousStepTime = 0;
    long currentTime = 0;

    float magnitude = 0.0f;
    float lastMagnitude = 0.0f;


    private StepCountListener stepListener;
    /**
     * 一定的波动值,拱形的峰值需要和波谷值差多少
     */
    final float minPeakDelta = 1.3f;

    /**
     * Starts at 2 and is replaced by updateThreshold once the window is full.
     */
    float stepThreshold = 2f;    //? 有效的峰值的确定的阀值
    // 判断步数的最后两步大于250ms，
    int minStepInterval = 250;


    @Override
    public void onSensorChanged(SensorEvent event) {
        for (int i = 0; i < 3; i++) {
            acceleration[i] = event.values[i];
        }
        // 求模
        magnitude = (float) Math.sqrt(acceleration[0] * acceleration[0] + acceleration[1] * acceleration[1] + acceleration[2] * acceleration[2]);
        onMagnitude(magnitude);
    }

    /**
     * set step listener, update step count
     *
     * @param listener
     */
    public void setStepListener(StepCountListener listener) {
        this.stepListener = listener;
    }

    /**
     * @param m 有效的动作(步数)判断。  峰值在1.3以上，与波谷的差值大于动态变化的阀值。  允许一定程度的波动。   固定的连续两次的间隔时间大于250ms
     */
    public void onMagnitude(float m) {
        // The first sample only seeds lastMagnitude.
        if (lastMagnitude == 0.0f) {
            lastMagnitude = m;
            return;
        }

        if (isPeak(m, lastMagnitude)) {
            // The interval is measured from the last time lastStepTime was moved, by either branch
            // below.
            previousStepTime = lastStepTime;
            currentTime = System.currentTimeMillis();
            // For example, a peak of 12.5 over a valley of 9.8 gives 2.7, which counts against a
            // threshold of 2 if 250 ms have passed.
            if ((currentTime - previousStepTime >= minStepInterval) && ((peakValue - valleyValue) >= stepThreshold)) {
                lastStepTime = currentTime;
                stepListener.onStep();
            }
            // 用以更新下一次波峰波谷之间的差值的范围  ——》 更新连续波动时候的波动边界， 有效的波峰的要求更高了，
            if (currentTime - previousStepTime >= minStepInterval && (peakValue - valleyValue) >= minPeakDelta) {
                lastStepTime = currentTime;
                stepThreshold = updateThreshold(peakValue - valleyValue);
            }

        }
        lastMagnitude = m;
    }

    public boolean isPeak(float newValue, float oldValue) {
        // Keeping the previous state lets the code detect the switch from rising to falling and
        // back.
        wasAbove = aboveThreshold;

        //算法主题部分

        if (newValue >= oldValue) {
            aboveThreshold = true;
            aboveCount++;
        } else {
            //数据更换  记录上一次的连续超过水平线的个数统计     用来配合判断， 某几个个数据只有出现连续的时候才是有效的。
            lastAboveCount = aboveCount;
            aboveCount = 0;
            aboveThreshold = false;
        }

        boolean isPeak = false;
        // With samples 9.5, 10, 10.8, 10.2, two rises precede the fall, so 10.8 becomes the peak;
        // a single rise counts only if the old value is at least 20.
        if (!aboveThreshold && wasAbove) {   //波峰  直到下一个数据发生下降， 才确定为波峰

            /* 验证持续性：至少连续上升两次，或旧值不低于20 */
            if (lastAboveCount >= 2 || oldValue >= 20){
                peakValue = oldValue;
                isPeak = true;
            }


        } else if (!wasAbove && aboveThreshold) {    //波谷的开始

            // The value where a rise begins after a fall becomes the valley.
            valleyValue = oldValue;

        }

        //波峰表示 某范围内变化——》 波峰和波谷的差值大于一定的范围才表示是真的一个行走动作。
        return isPeak;
    }

    //更新阀值的方法，简易的计算。
    public float updateThreshold(float lastPeakValue) {
        float newThreshold = stepThreshold;
        // The first four calls only fill the window and return the threshold unchanged.
        if (peakCount < windowSize) {
            peakWindow[peakCount] = lastPeakValue;

            peakCount++;
        } else {
            // The threshold comes from the four values already in the window, before the new one
            // is shifted in, so the new value affects only later updates.
            newThreshold = computeThreshold(peakWindow, windowSize);

            for (int i = 1; i < windowSize; i++) {
                peakWindow[i - 1] = peakWindow[i];
            }
            peakWindow[windowSize - 1] = lastPeakValue;
        }
        return newThreshold;
    }

    public float computeThreshold(float data[], int len) {
        //根据峰值窗口的平均值计算波动的阀值
        float minoffset = 0f;
        float average=0f;
        for (int i = 0; i < len; i++) {
            average+=data[i];
        }
        // This divides by windowSize rather than len; the two are equal for the call in
        // updateThreshold.
        average/=windowSize;

        // For a window of 3, 4, 5 and 6 the average is 4.5, which falls in the 4 to 7 band and
        // gives 2.3.
        if (average >= 8){
            minoffset=4.3f;
        } else if (average >= 7 && average < 8){
            minoffset=3.3f;
        } else if (average >= 4 && average < 7){
            minoffset=2.3f;
        } else if (average >= 3 && average < 4){
            minoffset=2.0f;
        } else {
            minoffset=1.3f;
        }
        return minoffset;
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
