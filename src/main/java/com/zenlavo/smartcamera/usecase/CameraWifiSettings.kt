package com.zenlavo.smartcamera.usecase

/**
 * Camera Wi-Fi settings.
 */
data class CameraWifiSettings(
    val serialVersionUID: Long = 1L,

    val deviceId: String,               // DID of the camera
    val enable: Int,                    // Enable flag
    val ssid: String,                   // SSID
    val channel: Int,
    val mode: Int,
    val authType: Int,
    val encryption: Int,
    val keyFormat: Int,
    val defKey: Int,

    val key1: String,
    val key2: String,
    val key3: String,
    val key4: String,

    val key1Bits: Int,
    val key2Bits: Int,
    val key3Bits: Int,
    val key4Bits: Int,

    val wpa_psk: String,                // WPA passphrase

    val dmb0: Int,
)
