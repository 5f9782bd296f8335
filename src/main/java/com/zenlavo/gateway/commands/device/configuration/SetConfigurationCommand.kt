/*
 * Declares a command bound to a device's parameter index, with a value and its size, that emits
 * configuration states as a stream.
 */
package com.zenlavo.gateway.commands.device.configuration

import com.zenlavo.gateway.model.device.SmartDevice

import io.reactivex.Observable

abstract class SetConfigurationCommand(
    protected val smartDevice: SmartDevice,
    protected val index: Int,
    protected val size: Int,
    protected val value: Int
) {
    abstract fun execute(): Observable<ConfigurationState>
}
