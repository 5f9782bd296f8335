/*
 * Builds the VideoManager for one camera id without exposing the internal implementation class.
 */
@file:JvmName("VideoManagerKt")

package com.zenlavo.smartcamera.usecase.video

import com.zenlavo.smartcamera.vstarcam.BridgeService

fun videoManager(cameraId: String, bridgeService: BridgeService): VideoManager =
    VideoManagerImpl(cameraId, bridgeService)
