/*
 * Enumerates four kinds of action: default, device, scene and delay.
 */
package com.zenlavo.gateway.model

enum class ActionType {
    DEFAULT,
    DEVICE,
    SCENE,
    DELAY,
}
