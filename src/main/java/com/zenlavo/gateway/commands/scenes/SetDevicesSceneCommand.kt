/*
 * Abstract scene command carrying a map from each device to the target state it should take in the
 * scene.
 */
package com.zenlavo.gateway.commands.scenes

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.model.scene.TargetState

abstract class SetDevicesSceneCommand(
    scene: SmartScene,
    devicesAndValues: Map<SmartDevice, TargetState<*>>
): SmartSceneCommand(scene) {
    protected val devicesAndValues = devicesAndValues

    /**
     * Fails construction on an empty map, so every instance has at least one device.
     */
    init {
        if (devicesAndValues.isEmpty()) {
            throw IllegalArgumentException("Adding devices must not be empty")
        }
    }
}
