package com.zenlavo.gateway.commands.scenes

import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.SmartScene

/**
 * Base for changing the type (icon) of one scene.
 */
abstract class SetSceneTypeCommand(
    scene: SmartScene,
    protected val sceneType: SceneType
) : SmartSceneCommand(scene)
