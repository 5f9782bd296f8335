/*
 * Holds one shared BridgeService, which the first getBridgeServiceInstance call creates and every
 * later call returns.
 */
package com.zenlavo.smartcamera

import com.zenlavo.smartcamera.vstarcam.BridgeService

object CameraSDK {

    @JvmStatic
    fun getBridgeServiceInstance(): BridgeService {
        if (bridgeServiceInstance == null) {
            bridgeServiceInstance = BridgeService()
        }

        return bridgeServiceInstance!!
    }

    fun release() {
    }

    private var bridgeServiceInstance: BridgeService? = null
}
