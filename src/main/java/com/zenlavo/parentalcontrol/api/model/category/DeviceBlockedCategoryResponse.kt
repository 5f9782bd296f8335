package com.zenlavo.parentalcontrol.api.model.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The categories blocked for a device and those that may still be blocked.
 */
@Serializable
data class DeviceBlockedCategoryResponse(
    @SerialName("blocked_categories")
    val blockedCategories: List<CategoryItemResponse>,
    @SerialName("blockable_categories")
    val blockableCategories: List<CategoryItemResponse>
)
