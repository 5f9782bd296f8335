/*
 * Abstract scene command carrying a delay, held as a string.
 */
package com.zenlavo.gateway.commands.scenes

import com.zenlavo.gateway.model.scene.SmartScene

abstract class SetDelayedActionCommand(
    scene: SmartScene,
    val delay: String,
) : SmartSceneCommand(scene)
