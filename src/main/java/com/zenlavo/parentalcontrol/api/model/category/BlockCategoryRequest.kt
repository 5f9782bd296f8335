/*
 * Request body for blocking a category, serialized with category_id only.
 */
package com.zenlavo.parentalcontrol.api.model.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockCategoryRequest(
    @SerialName("category_id")
    val categoryId: Long
)
