package com.mg.bbz.pedometer;

/**
 * Called once for each extremum that passes the threshold, amplitude and direction checks.
 */
public interface StepListener {
    /**
     * called when new step is detected
     */
    public void onStep();
}
