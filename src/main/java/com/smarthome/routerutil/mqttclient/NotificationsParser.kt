/*
 * Parses notification JSON into a model class chosen by its type and name fields, and throws for
 * malformed or unrecognised payloads.
 */
package com.smarthome.routerutil.mqttclient

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.smarthome.routerutil.model.BaseNotification
import com.smarthome.routerutil.model.SysConfigUpdated

class NotificationsParser constructor(private val gson: Gson) {
    companion object {
        private const val TAG = "NotificationsParser"
        private const val DEBUG = false
    }

    private val map = hashMapOf(
        "wizard_sysconf" to SysConfigUpdated::class.java
    )

    @Throws(Exception::class)
    fun parse(stringPayload: String): BaseNotification {
        try {

            val jsonElement = JsonParser().parse(stringPayload).asJsonObject

            // A missing field concatenates as null: {"type":"wizard","name":"sysconf"} gives
            // wizard_sysconf, but without name the key is wizard_null and matches no entry.
            val typeName = jsonElement["type"]?.asString + "_" + jsonElement["name"]?.asString

            val clazz = map[typeName]

            clazz?.let {
                if (DEBUG) Log.i(TAG, "Handling known message")
                return gson.fromJson(jsonElement, clazz)
            }
        } catch (e: Exception) {
            if (DEBUG) Log.e(TAG, "Error while parsing message $stringPayload", e)
            // Any failure inside the try, such as invalid JSON or a non-object root, is rethrown
            // with a generic message and without the original cause.
            throw Exception("Error while parsing message ")
        }

        if (DEBUG) Log.w(TAG, "Unknown message type:  $stringPayload")
        throw Exception("Unknown message type $stringPayload")
    }

}
