package com.zenlavo.gateway.commands.scenes

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.scene.SmartScene

/**
 * Common base for commands that act on one existing scene.
 */
abstract class SmartSceneCommand(
    protected val scene: SmartScene
) : Command
