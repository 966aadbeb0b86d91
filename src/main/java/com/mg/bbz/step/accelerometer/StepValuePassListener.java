package com.mg.bbz.step.accelerometer;

/**
 * 监听步数的变化
 */
public interface StepValuePassListener {
    /**
     * 当步数变化时调用
     *
     * @param stepCountValue
     */
    void onValuePassed(int stepCountValue);
}
