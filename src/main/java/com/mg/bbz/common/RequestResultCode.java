package com.mg.bbz.common;

/**
 * Activity result codes.
 */
public class RequestResultCode {
    /** The web page asked to go to phone binding. */
    public static final int CODE_1004_B = 1004;
}
