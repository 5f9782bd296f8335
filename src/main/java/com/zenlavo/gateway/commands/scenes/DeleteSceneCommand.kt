package com.zenlavo.gateway.commands.scenes

import com.zenlavo.gateway.model.scene.SmartScene

/**
 * Base for deleting one scene.
 */
abstract class DeleteSceneCommand(scene: SmartScene) : SmartSceneCommand(scene)
