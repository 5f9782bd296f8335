/*
 * Fetches the connected devices from the API, taking no parameters, and maps each returned entry
 * to a Device model.
 */
package com.zenlavo.cybersecurity.commands

import com.zenlavo.cybersecurity.api.CyberSecurityApi
import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.mapToModel

class GetDevicesRequest(
    private val api: CyberSecurityApi
) : Command<Unit, List<Device>> {

    override suspend fun execute(params: Unit): List<Device> {
        return api.getConnectedDevices().devices.map { it.mapToModel() }
    }

}
