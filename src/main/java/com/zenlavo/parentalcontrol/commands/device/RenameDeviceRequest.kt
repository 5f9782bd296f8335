/*
 * Asks the API to rename one device using the model's deviceId and newDeviceName. Returning
 * normally is the only sign of success, since nothing is returned.
 */
package com.zenlavo.parentalcontrol.commands.device

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.model.device.RenameDeviceModel
import com.zenlavo.parentalcontrol.commands.Command

class RenameDeviceRequest(private val api: ParentalControlApi) : Command<RenameDeviceModel, Unit> {
    override suspend fun execute(params: RenameDeviceModel) {
        val response = api.renameDevice(params.deviceId, params.newDeviceName)

        // Any code other than exactly "OK" throws IllegalStateException, with the reply's message
        // as its text.
        if (response.code != "OK") {
            throw IllegalStateException(response.message)
        }
    }
}
