/*
 * Blocks a category on a device by sending the category ID to the API for that device; any reply
 * whose code is not "OK" becomes an exception.
 */
package com.zenlavo.parentalcontrol.commands.category

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.model.category.BlockCategoryModel
import com.zenlavo.parentalcontrol.commands.Command
import com.zenlavo.parentalcontrol.api.model.category.BlockCategoryRequest as BlockCategoryApiRequest

class BlockCategoryRequest(
    private val api: ParentalControlApi
) : Command<BlockCategoryModel, Unit> {
    override suspend fun execute(params: BlockCategoryModel) {
        val info = api.blockCategory(
            params.deviceId,
            BlockCategoryApiRequest(params.categoryId)
        )
        if (info.code.contentEquals("OK"))
            return
        else
            throw IllegalStateException(info.message)
    }
}
