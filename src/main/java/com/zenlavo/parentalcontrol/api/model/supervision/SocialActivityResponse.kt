/*
 * Holds one social-activity record decoded from JSON, mapping the snake_case keys onto Kotlin
 * properties with kotlinx.serialization. Properties without a default must be present, or decoding
 * fails.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If their keys are absent, deviceType and iconUrl become empty strings and webSiteBlockId becomes
 * null. The start time arrives both as a Float and as a readable string.
 */
@Serializable
data class SocialActivityResponse(
    val id: Long,
    @SerialName("device_id") val deviceId: Long,
    @SerialName("device_macid") val deviceMacid: String,
    @SerialName("device_name") val deviceName: String,
    @SerialName("device_type") val deviceType: String = "",
    @SerialName("icon_url") val iconUrl: String = "",
    @SerialName("category_id") val categoryId: Long,
    @SerialName("category_name") val categoryName: String,
    @SerialName("website_blockid") val webSiteBlockId: Long? = null,
    val title: String,
    val hostname: String,
    @SerialName("start_datetime") val startDatetime: Float,
    @SerialName("readable_start_datetime") val readableStartDatetime: String,
    @SerialName("is_category_blocked") val isCategoryBlocked: Boolean,
    @SerialName("is_category_blockable") val isCategoryBlockable: Boolean,
    @SerialName("is_website_blockable") val isWebsiteBlockable: Boolean,
)
