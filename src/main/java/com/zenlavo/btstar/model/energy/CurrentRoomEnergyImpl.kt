/*
 * Wraps a single Float as the CurrentRoomEnergy value, with no JSON names declared.
 */
package com.zenlavo.btstar.model.energy

import com.zenlavo.gateway.model.energy.CurrentRoomEnergy

data class CurrentRoomEnergyImpl(
    override val value: Float
): CurrentRoomEnergy
