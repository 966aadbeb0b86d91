package com.mg.bbz.step.accelerometer;

/**
 * This class determines how to deal with acceleration event according to the
 * time of those steps happen
 */
public class StepCount implements StepCountListener {
    private final StepDetector stepDetector;

    /**
     * This field records the number of steps which are successfully counted
     */
    private int stepCount;

    /**
     * When a step happens, this filed records the last step's happen time
     */
    private long lastTime;

    /**
     * This field records number of consecutive steps. The sensors pedometer
     * starts counting after 10 consecutive steps
     */
    private int consecutiveSteps;

    /**
     * In the pedometer, when a step happens, this field records previous step
     * time
     */
    private long previousTime;

    private StepValuePassListener stepValueListener;

    /**
     * stepCount stays at 0 until ten steps arrive in a row, each no more than 3000 ms after the
     * previous one.
     */
    public StepCount() {
        consecutiveSteps = 0;
        stepCount = 0;
        previousTime = 0;
        lastTime = 0;

        // set step listener
        stepDetector = new StepDetector();
        stepDetector.setStepListener(this);
    }

    public StepDetector getStepDetector() {
        return stepDetector;
    }

    @Override
    public void onStep() {
        // store the previous step happen time
        previousTime = lastTime;
        // read current system time as the latest step occur time
        lastTime = System.currentTimeMillis();

        /*
         * there are two methods to judge whether a motion could be a step:
         * 1. the time between this step and the last one should be limit to
         * 3000ms. Or it needs to re-start count 10 consecutive steps 2. the
         * walking time should bigger than 10 steps .
         */

        if ((lastTime - previousTime) <= 3000) {
            // Steps one to nine are only buffered; the tenth adds all ten at once, and each later
            // step adds one.
            if (consecutiveSteps < 9) {
                consecutiveSteps++;
            } else if (consecutiveSteps == 9) {
                consecutiveSteps++;
                stepCount += consecutiveSteps;
                notifyListener();
            } else {
                stepCount++;
                notifyListener();
            }
        } else {
            // A gap over 3000 ms restarts the run, counting this step as the first; a gap of
            // exactly 3000 ms still continues it.
            consecutiveSteps = 1;
        }
    }

    public void setStepValueListener(StepValuePassListener Listener) {
        this.stepValueListener = Listener;
    }

    public void notifyListener() {
        if (stepValueListener != null) {
            stepValueListener.onValuePassed(stepCount);
        }
    }

    /**
     * Zeroing lastTime makes the next onStep gap exceed 3000 ms, so a fresh ten-step run is needed
     * before counting resumes.
     */
    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        consecutiveSteps = 0;
        previousTime = 0;
        lastTime = 0;
        notifyListener();
    }

}
