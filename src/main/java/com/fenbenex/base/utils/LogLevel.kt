/*
 * Log levels in ordinal order, Verbose first and WTF last.
 */
package com.fenbenex.base.utils

enum class LogLevel {
    Verbose, Debug, Info, Warn, Error, WTF
}
