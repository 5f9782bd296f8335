/*
 * Abstract scene command holding the devices to take out of its scene.
 */
package com.zenlavo.gateway.commands.scenes

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene

abstract class RemoveDevicesFromSceneCommand(
    scene: SmartScene,
    val devices: List<SmartDevice>
) : SmartSceneCommand(scene) {

    /**
     * An empty list throws here, before any subclass init block runs.
     */
    init {
        if (devices.isEmpty()) {
            throw IllegalArgumentException("Removing devices must not be empty!")
        }
    }
}
