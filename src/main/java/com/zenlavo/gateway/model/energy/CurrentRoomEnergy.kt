/*
 * Exposes a single Float energy value for a room.
 */
package com.zenlavo.gateway.model.energy

interface CurrentRoomEnergy {
    val value: Float
}
