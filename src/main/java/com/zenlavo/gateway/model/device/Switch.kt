/*
 * Extends SmartDevice and SecurityDevice with Completable on/off and always-on commands, plus isOn
 * and isAlwaysOn state.
 */
package com.zenlavo.gateway.model.device

import io.reactivex.Completable

import java.io.Serializable

interface Switch : SmartDevice, Serializable, SecurityDevice {
    fun turnOn(): Completable

    fun turnOff(): Completable

    val isOn: Boolean

    fun enableAlwaysOn(): Completable

    fun disableAlwaysOn(): Completable

    val isAlwaysOn: Boolean
}
