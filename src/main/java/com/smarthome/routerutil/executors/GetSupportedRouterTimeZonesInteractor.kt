/*
 * Loads the timezones the router accepts from a bundled JSON asset: it reads the asset into one
 * string, and Gson maps each element of the top-level array onto a RouterTimeZone.
 */
package com.smarthome.routerutil.executors

import android.content.Context
import com.google.gson.GsonBuilder
import com.smarthome.routerutil.model.RouterTimeZone
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

object GetSupportedRouterTimeZonesInteractor {
    fun execute(context: Context): List<RouterTimeZone> {
        val json = readTextFile(context.assets.open("supported_router_timezones.json"))
        val timeZonesArray = GsonBuilder()
            .create()
            .fromJson(json, Array<RouterTimeZone>::class.java)
        return timeZonesArray.toList()
    }

    private fun readTextFile(inputStream: InputStream): String {
        val outputStream = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        var len: Int
        try {
            // Copies in 1024-byte chunks until read returns -1 at end of stream; toString then
            // decodes the collected bytes with the platform default charset.
            while (inputStream.read(buf).also { len = it } != -1) {
                outputStream.write(buf, 0, len)
            }
            outputStream.close()
            inputStream.close()
        } catch (e: IOException) {
        }
        return outputStream.toString()
    }
}
