/*
 * Declares a command that yields, once, the list of available device configurations.
 */
package com.zenlavo.gateway.commands.device.configuration

import com.zenlavo.gateway.model.device.Configuration

import io.reactivex.Single

abstract class GetAvailableConfigurationCommand {
    abstract fun execute(): Single<List<Configuration>>

}
