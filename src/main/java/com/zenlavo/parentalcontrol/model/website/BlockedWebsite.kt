/*
 * Holds one blocked site entry, whose device macid may be null.
 */
package com.zenlavo.parentalcontrol.model.website

data class BlockedWebsite(
    val id: Long,
    val deviceMacid: String?,
    val deviceName: String,
    val site: String,
    val dateMillis: Long
)
