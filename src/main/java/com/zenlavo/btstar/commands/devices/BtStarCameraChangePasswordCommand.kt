/*
 * Changes a camera's password by reading the full camera list from the gateway, setting the
 * password on the entry whose uid equals the device id, and writing the whole list back. The
 * command completes only when the write response has code 0, and errors otherwise.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.GetCamerasRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetCamerasRequest
import com.zenlavo.btstar.mqtt.dto.responses.cameras.Camera
import com.zenlavo.btstar.mqtt.dto.responses.cameras.CamerasResponse
import com.zenlavo.gateway.commands.device.CameraChangePasswordCommand
import com.zenlavo.gateway.model.device.SmartCamera
import io.reactivex.Completable

class BtStarCameraChangePasswordCommand(private val requestSender: RequestSender, newPassword: String,
                                        smartCamera: SmartCamera) : CameraChangePasswordCommand(newPassword, smartCamera) {

    companion object {
        private const val TAG = "CameraExcludeCommand"
    }

    override fun execute(): Completable {
        return requestSender.sendRequest(GetCamerasRequest())
                .flatMap { cameras: CamerasResponse ->
                    val camera: Camera? = cameras
                            .cameras
                            .find { it.uid == device.id }

                    // This changes the object inside cameras.cameras, so the list sent next
                    // carries the new password; if no uid matches, the list is sent back
                    // unchanged.
                    camera?.password = newPassword
                    requestSender.sendRequest(SetCamerasRequest(cameras.cameras))
                }
                .flatMapCompletable {
                    // Any code other than 0, for example 1, becomes an error.
                    when (it.code) {
                        0 -> {
                            Completable.complete()
                        }
                        else -> {
                            Completable.error(Exception("Unable to perform CameraExcludeCommand (${device.id})!"))
                        }
                    }
                }
    }
}
