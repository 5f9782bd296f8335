/*
 * Fetches the blocked categories for the device whose ID is the parameter, then converts the API
 * result into the app's model with mapToModel; errors from the API call are not caught here.
 */
package com.zenlavo.parentalcontrol.commands.category

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.commands.Command
import com.zenlavo.parentalcontrol.model.category.DeviceBlockedCategory
import com.zenlavo.parentalcontrol.model.mapToModel

class GetBlockedCategoriesForDeviceRequest(
    private val api: ParentalControlApi
) : Command<Long, DeviceBlockedCategory> {
    override suspend fun execute(params: Long): DeviceBlockedCategory {
        return api.getBlockedCategoriesForDevice(params).mapToModel()
    }
}
