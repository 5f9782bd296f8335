package com.zenlavo.smartcamera.usecase

interface CameraWifiScanner {

    /**
     * Scans for available Wi-Fi networks.
     */
    suspend fun scanWifi(deviceId: String): List<ScanResult>

    /**
     * Resolves with the first Wi-Fi parameters report received after the request, whatever device
     * it names.
     */
    suspend fun getCurrentSettings(deviceId: String): CameraWifiSettings

}
