/*
 * Holds a node's addresses, parent, SSID, channel and its list of Client entries.
 */
package com.smarthome.routerutil.model

data class Cap(
    val mac: String,
    val ip: String,
    val parent: String,
    val ssid: String,
    val channel: String,
    val client: List<Client>
)
