/*
 * Code-and-message reply returned by the category block and unblock calls.
 */
package com.zenlavo.parentalcontrol.api.model.category

import kotlinx.serialization.Serializable

@Serializable
data class CategoryResponse(
    val code: String,
    val message: String
)
