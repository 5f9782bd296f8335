/*
 * Provides a factory that returns a CameraWifiScannerImpl built on the given bridge service.
 */
package com.zenlavo.smartcamera.usecase

import com.zenlavo.smartcamera.vstarcam.BridgeService

private const val MSG_TYPE_GET_WIFI_PARAMS = 20
private const val END = 1

fun wifiScanner(bridgeService: BridgeService): CameraWifiScanner {
    return CameraWifiScannerImpl(bridgeService)
}
