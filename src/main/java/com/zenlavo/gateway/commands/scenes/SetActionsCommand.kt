/*
 * Abstract scene command carrying actions, each paired with a target device state; unlike the
 * device commands, it accepts an empty list.
 */
package com.zenlavo.gateway.commands.scenes

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SmartScene
import java.util.ArrayList

abstract class SetActionsCommand(
    scene: SmartScene,
    val actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
) : SmartSceneCommand(scene)
