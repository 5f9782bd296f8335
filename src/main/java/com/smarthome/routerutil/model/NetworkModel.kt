/*
 * Describes one wireless network, every field a string; Serializable so instances serialize whole.
 */
package com.smarthome.routerutil.model

import java.io.Serializable

data class NetworkModel(
    val ssid: String,
    val bssid: String,
    val channel: String,
    val authmode: String,
    val encrypt: String,
    val signal: String,
    val type: String
) : Serializable
