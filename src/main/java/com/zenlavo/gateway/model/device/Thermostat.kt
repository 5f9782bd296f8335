/*
 * Extends SmartDevice with mode, fan and temperature properties, each changed through its own
 * Completable update call; mode and fan may be null.
 */
package com.zenlavo.gateway.model.device

import io.reactivex.Completable

import java.io.Serializable

interface Thermostat : SmartDevice, Serializable {
    val mode: Mode?

    fun updateMode(mode: Mode): Completable

    val fan: Fan?

    fun updateFan(fan: Fan): Completable

    val temperatureInCelsius: Float

    /**
     * Takes whole degrees Celsius as an Int, while the temperatureInCelsius it reports is a Float.
     */
    fun updateTemperatureInCelsius(temperatureInCelsius: Int): Completable

    val temperature: Float

    val temperatureUnit: SensorUnit?

    enum class Mode {
        OFF, HEAT, COOL, AUTO, FAN
    }

    enum class Fan {
        AUTO_LOW, LOW, AUTO_HIGH, HIGH, AUTO_MEDIUM, MEDIUM, CIRCULATION, HUMIDITY_CIRCULATION, LEFT_AND_RIGHT, UP_AND_DOWN, QUIET
    }
}
