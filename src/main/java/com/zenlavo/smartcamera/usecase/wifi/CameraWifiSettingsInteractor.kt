/*
 * Contract for suspending until a camera's Wi-Fi is switched to a scanned network with the given
 * password.
 */
package com.zenlavo.smartcamera.usecase.wifi

import com.zenlavo.smartcamera.usecase.CameraWifiSettings
import com.zenlavo.smartcamera.usecase.ScanResult

interface CameraWifiSettingsInteractor {

    suspend fun changeWifi(
        cameraId: String,
        wifiSettings: CameraWifiSettings,
        scanResult: ScanResult,
        password: String
    )
}
