/*
 * Lists the scene kinds: five named presets plus CUSTOM_SCENE.
 */
package com.zenlavo.gateway.model.scene

enum class SceneType { GOOD_MORNING, GOOD_NIGHT, AWAY, ROMANTIC, DISARM, CUSTOM_SCENE }
