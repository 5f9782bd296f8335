/*
 * Builds an SdCardManager, backed by SdCardManagerImpl, from the given BridgeService.
 */
package com.zenlavo.smartcamera.usecase

import com.zenlavo.smartcamera.vstarcam.BridgeService

fun sdCardManager(bridgeService: BridgeService): SdCardManager =
    SdCardManagerImpl(bridgeService)
