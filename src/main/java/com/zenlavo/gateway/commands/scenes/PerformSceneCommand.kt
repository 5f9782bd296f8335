package com.zenlavo.gateway.commands.scenes

import com.zenlavo.gateway.model.scene.SmartScene

/**
 * Base for running one scene.
 */
abstract class PerformSceneCommand(scene: SmartScene) : SmartSceneCommand(scene)
