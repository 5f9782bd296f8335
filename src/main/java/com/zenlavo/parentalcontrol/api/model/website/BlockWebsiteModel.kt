package com.zenlavo.parentalcontrol.api.model.website

/**
 * Represents the request data required to block a specific website for a
 * particular device.
 *
 * @property deviceId The unique identifier of the target device.
 * @property website The domain name of the website to be blocked (e.g.
 * "example.com").
 */
data class BlockWebsiteModel(
  val deviceId: Long?,
  val website: String
)
