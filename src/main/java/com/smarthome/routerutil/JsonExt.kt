package com.smarthome.routerutil

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * The value under key when it is a string, else null (also for a null object or a missing key).
 */
fun JsonObject?.stringOrNull(key: String): String? {
    val element = this?.get(key) ?: return null
    // Only JSON strings pass; a number or boolean primitive gives null here, not its text.
    return if (element.isJsonPrimitive) element.asJsonPrimitive.stringOrNull() else null
}

/**
 * The value under key read as an Int (a number or a numeric string), else null.
 */
fun JsonObject?.intOrNull(key: String): Int? {
    val element = this?.get(key) ?: return null
    if (!element.isJsonPrimitive) return null
    // A string that does not parse as an Int makes asInt throw, and that becomes null.
    return runCatching { element.asInt }.getOrNull()
}

/**
 * The object under key, or null when the key is missing or holds something else.
 */
fun JsonObject.jsonObjectOrNull(key: String): JsonObject? {
    val element = get(key) ?: return null
    return if (element.isJsonObject) element.asJsonObject else null
}

fun JsonPrimitive.stringOrNull(): String? = if (isString) asString else null
