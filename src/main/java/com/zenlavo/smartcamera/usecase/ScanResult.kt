/*
 * Holds one scan entry reported for a device, as a Serializable data class.
 */
package com.zenlavo.smartcamera.usecase

import java.io.Serializable

data class ScanResult(
    val serialVersionUID: Long = 0x0001L,
    val deviceId: String,
    val ssid: String,
    val mac: String,
    val security: Int,
    val dbm0: Int,
    val dbm1: Int,
    val mode: Int,
    val channel: Int
) : Serializable
