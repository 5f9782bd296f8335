/*
 * Fetches the configurations available for a device by passing its product and manufacturer IDs to
 * ConfigurationApi as "eq."-prefixed strings, so productId 42 becomes "eq.42". It returns that
 * Single unchanged.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.http.api.ConfigurationApi
import com.zenlavo.gateway.commands.device.configuration.GetAvailableConfigurationCommand
import com.zenlavo.gateway.model.device.Configuration
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Single

class BtstarGetAvailableConfigurationCommand(
    private val device: SmartDevice,
    private val api: ConfigurationApi
) : GetAvailableConfigurationCommand() {
    override fun execute(): Single<List<Configuration>> {
        return api.getAvailableConfigurations(
            "eq.${device.productId}",
            "eq.${device.manufacturerId}"
        )
    }
}
