/*
 * Mutable per-action settings: a nullable target state and duration, and a setType that defaults
 * to the lowercased name of TargetStateTypeValue.value.
 */
package com.zenlavo.gateway.model.macro

import com.zenlavo.gateway.model.scene.TargetState
import com.zenlavo.gateway.model.scene.TargetStateTypeValue

data class DeviceTargetState(
    var targetState: TargetState<*>? = null,
    var duration: Int? = null,
    var setType: String = TargetStateTypeValue.value.name.toLowerCase()
)
