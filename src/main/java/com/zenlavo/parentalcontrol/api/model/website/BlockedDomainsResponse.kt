/*
 * Decodes one blocked-site entry from JSON, mapping snake_case keys such as blocked_site and
 * timestamp onto the Kotlin property names.
 */
package com.zenlavo.parentalcontrol.api.model.website

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only groupId and deviceMacid have null defaults, so they may be missing from the JSON, while the
 * other four keys must be present.
 */
@Serializable
data class BlockedDomainsResponse(
  val id: Long,
  @SerialName("device_name")
  val deviceName: String,
  @SerialName("blocked_site")
  val site: String,
  @SerialName("timestamp")
  val time: Long,
  @SerialName("group_id")
  val groupId: Long? = null,
  @SerialName("device_macid")
  val deviceMacid: String? = null
)
