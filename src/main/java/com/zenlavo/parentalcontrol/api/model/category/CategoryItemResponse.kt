/*
 * One category, id and name, as the serialized category lists carry it.
 */
package com.zenlavo.parentalcontrol.api.model.category

import kotlinx.serialization.Serializable

@Serializable
data class CategoryItemResponse(
    val id: Long,
    val name: String
)
