/*
 * Declares a command bound to one device and a parameter index that emits configuration states as
 * a stream.
 */
package com.zenlavo.gateway.commands.device.configuration

import com.zenlavo.gateway.model.device.SmartDevice

import io.reactivex.Observable

abstract class GetConfigurationCommand(protected val smartDevice: SmartDevice, protected val index: Int) {
    abstract fun execute(): Observable<ConfigurationState>
}
