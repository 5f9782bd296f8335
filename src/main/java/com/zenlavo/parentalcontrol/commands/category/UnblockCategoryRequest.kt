/*
 * Unblocks a category on a device by passing the device and category IDs directly to the API.
 */
package com.zenlavo.parentalcontrol.commands.category

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.model.category.UnblockCategoryModel
import com.zenlavo.parentalcontrol.commands.Command

class UnblockCategoryRequest(
    private val api: ParentalControlApi
) : Command<UnblockCategoryModel, Unit> {
    override suspend fun execute(params: UnblockCategoryModel) {
        val info = api.unblockCategory(
            params.deviceId,
            params.categoryId
        )
        // Only an exact, case-sensitive "OK" code counts as success; any other code throws
        // IllegalStateException carrying the server's message.
        if (info.code.contentEquals("OK"))
            return
        else
            throw IllegalStateException(info.message)
    }
}
