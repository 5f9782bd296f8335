/*
 * Two float readings, spent energy and power, which MeterDimmer, MeterSensor and MeterSwitch
 * combine with their device types.
 */
package com.zenlavo.gateway.model.device

interface ElectricMeter {

    val amountOfSpentEnergy: Float

    val power: Float
}
