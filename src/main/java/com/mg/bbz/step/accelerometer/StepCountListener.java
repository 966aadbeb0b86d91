/*
 * Callback that a detector calls once for each step it accepts.
 */
package com.mg.bbz.step.accelerometer;

public interface StepCountListener {
    /**
     * 当有一步数发生时调用
     */
    public void onStep();
}
