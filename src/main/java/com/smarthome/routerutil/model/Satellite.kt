/*
 * One node: MAC, IP, parent, nullable RSSI and rate, plus a non-null client list.
 */
package com.smarthome.routerutil.model

data class Satellite(
    val mac: String,
    val ip: String,
    val parent: String,
    val rssi: RSSI?,
    val rate: String?,
    val clients: List<Client>
)
