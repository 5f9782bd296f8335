package com.zenlavo.gateway.commands.device

import com.zenlavo.gateway.model.CameraIncludeParams

/**
 * Command to include camera to app
 *
 * @param cameraIncludeParams refernce of the smartcamera to include data
 */
abstract class CameraIncludeCommand(protected val cameraIncludeParams: CameraIncludeParams) {

    /**
     * Start inclusion
     */
    abstract suspend fun execute(): String
}
