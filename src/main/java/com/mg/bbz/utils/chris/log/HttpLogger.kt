package com.mg.bbz.utils.chris.log

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    private val buffer: StringBuilder

    override fun log(msg: String) {
        var message = msg
        // Buffer is cleared on a POST request line and after each flushed exchange.
        if (message.startsWith("--> POST")) {
            buffer.setLength(0)
        }

        // Pretty-print JSON bodies before they are buffered
        if ((message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith("]"))) {
            message = JsonUtil.formatJson(message)
        }
        try {
            buffer.append(message + "\n")
        } catch (e: Exception) {
            Chrisl.logError("e == " + e.message)
        }

        // The response end marker flushes the whole buffered exchange as one log entry.
        if (message.startsWith("<-- END HTTP")) {
            Chrisl.log(buffer.toString())
            buffer.setLength(0)
        }
    }

    init {
        buffer = StringBuilder()
    }
}
