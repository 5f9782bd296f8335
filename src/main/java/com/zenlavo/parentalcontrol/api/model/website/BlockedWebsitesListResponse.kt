package com.zenlavo.parentalcontrol.api.model.website

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the API response for a request fetching blocked websites.
 *
 * The JSON response is expected to look like { "blocked_domains": [ ... ] }.
 *
 * @property blockedDomains The list of blocked domain objects. Mapped from
 * the JSON field "blocked_domains".
 */
@Serializable
data class BlockedWebsitesListResponse(
  @SerialName("blocked_domains") val blockedDomains: List<BlockedDomainsResponse>,
)
