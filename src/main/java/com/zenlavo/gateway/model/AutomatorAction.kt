/*
 * Closed hierarchy of automation actions, so a when over it can be exhaustive; device and scene
 * actions carry a sleep that defaults to 0.
 */
package com.zenlavo.gateway.model

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene

sealed class AutomatorAction {
    data class DeviceAction(
        var device: SmartDevice,
        var sleep: Int = 0
    ) : AutomatorAction()

    data class SceneAction(
        val scene: SmartScene,
        var sleep: Int = 0,
    ) : AutomatorAction()

    /**
     * A nested sealed level groups actions that are neither a device nor a scene; the delay keeps
     * its length as a string plus an id defaulting to 0.
     */
    sealed class SpecialAction : AutomatorAction() {
        data class DelayAction(
            var delay: String,
            var delayId: Int = 0
        ) : SpecialAction()
    }
}
