/*
 * Pairs a device with the category to unblock on it.
 */
package com.zenlavo.parentalcontrol.api.model.category

data class UnblockCategoryModel(
    val deviceId: Long,
    val categoryId: Long
)
