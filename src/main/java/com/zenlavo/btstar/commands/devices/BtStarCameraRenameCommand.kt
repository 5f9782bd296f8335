/*
 * Renames a camera by passing the device id and new name to the camera source provider and
 * returning its Completable unchanged.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.gateway.commands.device.RenameDeviceCommand
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable

class BtStarCameraRenameCommand(private val cameraSourceProvider: CameraSourceProvider,
                                private val smartDevice: SmartDevice, newName: String) : RenameDeviceCommand(smartDevice, newName) {

    override fun execute(): Completable {
        return cameraSourceProvider.renameCamera(smartDevice.id, newName)
    }
}
