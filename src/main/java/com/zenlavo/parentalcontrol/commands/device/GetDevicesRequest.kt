/*
 * Fetches the device list from the parental control API and converts the reply into Device models
 * through mapToModels. It needs no input, so callers pass Unit.
 */
package com.zenlavo.parentalcontrol.commands.device

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.commands.Command
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.mapToModels

class GetDevicesRequest(private val api: ParentalControlApi) : Command<Unit, List<Device>> {
    override suspend fun execute(params: Unit): List<Device> {
        return api.getDevices().mapToModels()
    }
}
