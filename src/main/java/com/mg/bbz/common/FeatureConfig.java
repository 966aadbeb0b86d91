package com.mg.bbz.common;

/**
 * Optional features by number; feature n is on when the system property bbz.feature.n is "true".
 */
public class FeatureConfig {
    public static boolean isEnabled(int feature) {
        return Boolean.getBoolean("bbz.feature." + feature);
    }
}
