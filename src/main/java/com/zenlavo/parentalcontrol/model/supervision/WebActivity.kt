/*
 * Holds one visited website entry together with its device, category, visit count and blocking
 * flags.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class WebActivity(
    val id: Long,
    val deviceId: Long,
    val deviceMacid: String,
    val deviceName: String,
    val deviceType: String,
    val iconUrl: String,
    val title: String,
    val visitCount: Int,
    val webSiteBlockId: Long?,
    val hostname: String,
    val categoryId: Long,
    val categoryName: String,
    val startDateMillis: Long,
    val isCategoryBlockable: Boolean,
    val isCategoryBlocked: Boolean,
    val isWebsiteBlockable: Boolean,
)
