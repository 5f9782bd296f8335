/*
 * Removes a camera by handing the camera's uid and the gateway UID to the camera source provider;
 * the provider's Completable is returned as is, so its success or failure passes straight through.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.gateway.commands.device.CameraExcludeCommand
import com.zenlavo.gateway.model.device.SmartCamera
import io.reactivex.Completable

class BtStarCameraExcludeCommand(private val smartCamera: SmartCamera,
                                 private val cameraSourceProvider: CameraSourceProvider,
                                 private val gatewayUidProvider: GatewayUidProvider) : CameraExcludeCommand(smartCamera) {

    companion object {
        private const val TAG = "CameraExcludeCommand"
    }

    override fun execute(): Completable {
        return cameraSourceProvider.removeCamera(smartCamera.uid, gatewayUidProvider.gatewayUid)
    }
}
