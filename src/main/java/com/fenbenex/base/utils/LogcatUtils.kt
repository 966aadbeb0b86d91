/*
 * Writes messages to Logcat only while enabled is true. Each message is split into chunks of at
 * most maxChunkLength characters, and each chunk is prefixed with the caller's method and
 * file:line, a chunk index after the first chunk, and separator. tag, separator and enabled are
 * public mutable globals that every call reads. logd, logcat and logThrowableWithLevel are
 * shorthands for logMessage.
 */
package com.fenbenex.base.utils

import android.util.Log
import com.fenbenex.base.Base

/**
 * Used as the default tag argument, which is evaluated on each call, so reassigning tag affects
 * later calls.
 */
var tag = "AppLog"
var separator = "->"
/**
 * Initialized once from Base.isDebug; assigning enabled afterwards turns logging on or off for
 * every function here.
 */
var enabled = Base.isDebug
/**
 * Calls that give no level log through Log.e.
 */
private val defaultLevel = LogLevel.Error
/** 单条日志分段长度 */
private var maxChunkLength = 2_000

/**
 * 获取栈帧位置
 *
 * @param start 栈帧开始位置
 * @return 栈帧位置
 */
private fun stackLocation(start: Int): String {
    val throwable = Throwable()
    // Frames are counted from stackLocation itself; when frame start has no file name, the next
    // frame is used instead.
    val element: StackTraceElement =
        if (throwable.stackTrace[start].fileName != null) throwable.stackTrace[start] else throwable.stackTrace[start + 1]
    return "${element.methodName}(${element.fileName}:${element.lineNumber})"
}

/**
 * 打印调试信息
 *
 * @param msg 调试信息
 * @param level 日志级别
 * @param tag 标签
 */
@JvmOverloads
fun logMessage(
    msg: String,
    level: LogLevel = defaultLevel,
    tag: String = com.fenbenex.base.utils.tag
) {
    if (enabled) {

        val max = msg.length

        var start = 0

        // Example: with a 4500-character message, the chunks are [0,2000), [2000,4000) and
        // [4000,4500), with headers "", "1" and "2".
        var end = max.coerceAtMost(maxChunkLength)

        var index = 0

        // The loop body runs at least once, so an empty message still logs one line with empty
        // text before start 0 >= end 0 stops it.
        while (true) {

            val header = if (index == 0) "" else "$index"

            // Any level other than the six listed logs nothing.
            when (level) {
                LogLevel.Verbose -> Log.v(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}"
                )
                LogLevel.Debug -> Log.d(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}"
                )
                LogLevel.Info -> Log.i(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}"
                )
                LogLevel.Warn -> Log.w(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}"
                )
                LogLevel.Error -> Log.e(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}"
                )
                LogLevel.WTF -> Log.wtf(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}"
                )
                else -> {
                }
            }

            index += 1
            start = end
            // end moves forward by one chunk but never past the message length.
            end = (end + maxChunkLength).coerceAtMost(max)

            // The loop stops once the whole message has been printed.
            if (start >= end) break
        }
    }
}

/**
 * 打印调试信息
 *
 * @param msg 调试信息
 * @param t 异常信息
 * @param level 日志级别
 * @param tag 标签
 */
@JvmOverloads
fun logMessageWithThrowable(
    msg: String,
    t: Throwable?,
    level: LogLevel = defaultLevel,
    tag: String = com.fenbenex.base.utils.tag
) {
    // This uses the same chunking as logMessage.
    if (enabled) {
        val max = msg.length

        var start = 0

        var end = max.coerceAtMost(maxChunkLength)

        var index = 0

        while (true) {

            val header = if (index == 0) "" else "$index"

            when (level) {
                // t is passed with every chunk, so a long message prints the throwable's stack
                // trace once per chunk.
                LogLevel.Verbose -> Log.v(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}",
                    t
                )
                LogLevel.Debug -> Log.d(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}",
                    t
                )
                LogLevel.Info -> Log.i(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}",
                    t
                )
                LogLevel.Warn -> Log.w(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}",
                    t
                )
                LogLevel.Error -> Log.e(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}",
                    t
                )
                LogLevel.WTF -> Log.wtf(
                    tag,
                    "${callerLocation()} $header$separator ${msg.subSequence(start, end)}",
                    t
                )

                else -> {
                }
            }

            index += 1
            start = end
            end = (end + maxChunkLength).coerceAtMost(max)

            if (start >= end) break
        }
    }
}

/**
 * 获取调用者位置
 */
private fun callerLocation(): String {
    // Frame 0 is callerLocation itself. The fixed index 3 therefore depends on the exact depth of
    // the call chain through logMessage or logMessageWithThrowable, including any default-argument
    // bridge. Frame 4 is used when frame 3 has no file name.
    val throwable = Throwable()
    val element: StackTraceElement =
        if (throwable.stackTrace[3].fileName != null) throwable.stackTrace[3] else throwable.stackTrace[4]
    return "${element.methodName}(${element.fileName}:${element.lineNumber})"
}

/** Debug-level [logMessage]. */
fun logd(msg: String) = logMessage(msg, LogLevel.Debug)

/**
 * Logs the receiver string at the default Error level under the global tag.
 */
fun String.logcat() = logMessage(this)

/**
 * Logs msg at the default level under the global tag.
 */
fun logThrowableWithLevel(msg: String) = logMessage(msg)
