/*
 * Describes one client; traffic, bandwidth and channel values are all held as strings.
 */
package com.smarthome.routerutil.model

data class Client(
    val title: String,
    val mac: String,
    val upload: String,
    val download: String,
    val bandwidth: String,
    val channel: String
)
