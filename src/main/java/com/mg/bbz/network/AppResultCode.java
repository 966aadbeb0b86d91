/*
 * Holds integer codes that the application layer returns with its results, for callers to compare
 * against, with zero meaning success. The class only declares constants and has no behaviour.
 */
package com.mg.bbz.network;

/**
 * 应用层返回的错误码
 */
class AppResultCode {
    public static final int SUCCESS = 0;
    public static final int RESULT_24577 = 24577;
    public static final int RESULT_24578 = 24578;
    public static final int RESULT_24579 = 24579;
    public static final int RESULT_28673 = 28673;
    public static final int RESULT_28674 = 28674;
    /**
     * These five have the same names and values as the standard HTTP status codes 400, 410, 411,
     * 412 and 413.
     */
    public static final int LENGTH_REQUIRED = 411;
    public static final int PRECONDITION_FAILED = 412;
    public static final int PAYLOAD_TOO_LARGE = 413;
    public static final int GONE = 410;
    public static final int BAD_REQUEST = 400;
    public static final int RESULT_39321 = 39321;
    public static final int RESULT_20481 = 20481;
    public static final int RESULT_20482 = 20482;
    public static final int RESULT_20483 = 20483;
    public static final int RESULT_20484 = 20484;
    public static final int RESULT_20485 = 20485;
    public static final int RESULT_20486 = 20486;
    public static final int RESULT_20487 = 20487;
}
