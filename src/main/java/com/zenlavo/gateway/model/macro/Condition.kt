package com.zenlavo.gateway.model.macro

import com.zenlavo.gateway.model.scene.TargetState
import java.io.Serializable

/**
 * A trigger's test: the comparison type and the value the device's state is compared with.
 */
data class Condition(
    val type: ConditionType,
    val value: TargetState<*>
) : Serializable
