package com.zenlavo.gateway.commands.scenes

import com.zenlavo.gateway.model.scene.SmartScene

/**
 * Base for giving one scene a new name.
 */
abstract class RenameSceneCommand(
    scene: SmartScene,
    protected val newName: String
) : SmartSceneCommand(scene)
