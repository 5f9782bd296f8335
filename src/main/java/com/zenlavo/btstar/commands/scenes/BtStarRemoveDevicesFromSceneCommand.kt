/*
 * execute ends with an error carrying the scene's id at once and sends no request through
 * requestSender, so every subscriber gets onError.
 */
package com.zenlavo.btstar.commands.scenes

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.scenes.RemoveDevicesFromSceneCommand
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene
import io.reactivex.Completable

class BtStarRemoveDevicesFromSceneCommand(smartScene: SmartScene,
                                          devices: List<SmartDevice>,
                                          private val requestSender: RequestSender
) : RemoveDevicesFromSceneCommand(smartScene, devices) {
    override fun execute(): Completable {
        return Completable.error(Exception("There is no specified scene found: ${scene.sceneId}"))
    }
}
