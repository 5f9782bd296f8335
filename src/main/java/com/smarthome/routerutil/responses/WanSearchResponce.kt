/*
 * Gson model of a reply that lists scanned networks, with one Params entry for each element of the
 * params array.
 */
package com.smarthome.routerutil.responses

import com.google.gson.annotations.SerializedName

data class WanSearchResponce(
    @SerializedName("params")
    val params: List<Params>
) : BaseRouterResponse() {
    /**
     * All fields, channel and signal included, are kept as strings, so callers must parse any
     * numbers themselves.
     */
    data class Params(
        @SerializedName("ssid")
        val ssid: String,
        @SerializedName("bssid")
        val bssid: String,
        @SerializedName("channel")
        val channel: String,
        @SerializedName("authmode")
        val authmode: String,
        @SerializedName("encrypt")
        val encrypt: String,
        @SerializedName("signal")
        val signal: String,
        @SerializedName("type")
        val type: String
    )
}
