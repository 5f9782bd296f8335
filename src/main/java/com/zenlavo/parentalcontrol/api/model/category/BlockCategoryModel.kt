/*
 * Pairs a device with the category to block on it.
 */
package com.zenlavo.parentalcontrol.api.model.category

data class BlockCategoryModel(
    val deviceId: Long,
    val categoryId: Long
)
