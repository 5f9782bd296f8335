/*
 * Describes one activity entry on a device: its host, its category, a start time in milliseconds,
 * and whether the category or website can be blocked or already is.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class SocialActivity constructor(
    val id: Long,
    val deviceId: Long,
    val deviceMacid: String,
    val deviceName: String,
    val deviceType: String,
    val iconUrl: String,
    val title: String,
    val webSiteBlockId: Long?,
    val hostname: String,
    val categoryId: Long,
    val categoryName: String,
    val startDateMillis: Long,
    val isCategoryBlockable: Boolean,
    val isCategoryBlocked: Boolean,
    val isWebsiteBlockable: Boolean
)
