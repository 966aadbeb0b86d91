package com.mg.bbz.utils.chris.log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

/**
 * JSON helpers for logging: an object as JSON text, and JSON text indented for reading.
 */
object JsonUtil {
    private val gson = GsonBuilder().serializeNulls().create()
    private val prettyGson = GsonBuilder().setPrettyPrinting().serializeNulls().create()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    /**
     * Text that does not parse as JSON comes back unchanged.
     */
    @JvmStatic
    fun formatJson(json: String): String = try {
        prettyGson.toJson(JsonParser().parse(json))
    } catch (e: Exception) {
        json
    }
}
