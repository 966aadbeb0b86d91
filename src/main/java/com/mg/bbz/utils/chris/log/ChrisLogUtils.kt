/*
 * Writes a message to Android's Log at error, info, warn or debug level under the given tag. Any
 * message longer than 3500 characters is split into consecutive pieces, and each piece is logged
 * as a separate entry under the same tag. All four methods use the same loop and differ only in
 * the Log level they call.
 */
package com.mg.bbz.utils.chris.log

import android.util.Log

object ChrisLogUtils {
    fun logError(tag: String, msg: String) {//信息太长,分段打印
        // The limit counts UTF-16 chars, not bytes. A message of exactly 3500 chars still goes out
        // as a single entry.
        val segmentSize: Int = 3500
        if (msg.length > segmentSize) {
            var i: Int = 0
            // An 8000-char message gives the pieces [0,3500), [3500,7000) and [7000,8000), which
            // makes three entries. At 7000 chars, the second piece ends exactly at the end of the
            // message and the loop stops.
            while (i < msg.length) {
                if ((i + segmentSize) < msg.length) {
                    Log.e(tag, msg.substring(i, i + segmentSize))
                } else {
                    Log.e(tag, msg.substring(i, msg.length))
                }
                i += segmentSize
            }
        } else {
            Log.e(tag, msg)
        }
    }




    /**
     * Same 3500-char splitting as logError, sent through Log.i.
     */
    fun logInfo(tag: String, msg: String) {//信息太长,分段打印
        val segmentSize: Int = 3500
        if (msg.length > segmentSize) {

            var i: Int = 0
            while (i < msg.length) {
                if ((i + segmentSize) < msg.length) {
                    Log.i(tag, msg.substring(i, i + segmentSize))
                } else {
                    Log.i(tag, msg.substring(i, msg.length))
                }
                i += segmentSize
            }

        } else {
            Log.i(tag, msg)
        }
    }


    /**
     * Same 3500-char splitting as logError, sent through Log.w.
     */
    fun logWarn(tag: String, msg: String) {//信息太长,分段打印
        val segmentSize: Int = 3500
        if (msg.length > segmentSize) {
            var i: Int = 0
            while (i < msg.length) {
                if ((i + segmentSize) < msg.length) {
                    Log.w(tag, msg.substring(i, i + segmentSize))
                } else {
                    Log.w(tag, msg.substring(i, msg.length))
                }
                i += segmentSize
            }
        } else {
            Log.w(tag, msg)
        }
    }


    /**
     * Same 3500-char splitting as logError, sent through Log.d.
     */
    fun logDebug(tag: String, msg: String) {//信息太长,分段打印
        val segmentSize: Int = 3500
        if (msg.length > segmentSize) {

            var i: Int = 0
            while (i < msg.length) {
                if ((i + segmentSize) < msg.length) {
                    Log.d(tag, msg.substring(i, i + segmentSize))

                } else {
                    Log.d(tag, msg.substring(i, msg.length))
                }
                i += segmentSize
            }

        } else {
            Log.d(tag, msg)
        }
    }

}
