package com.zenlavo.gateway.commands.scenes

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType
import java.util.ArrayList

/**
 * Base for creating a scene from a title, a type and the actions it performs.
 */
abstract class CreateSceneCommand(
    protected val title: String,
    protected val sceneType: SceneType,
    protected val actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
) : Command
