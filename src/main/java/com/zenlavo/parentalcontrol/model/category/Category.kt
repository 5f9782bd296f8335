package com.zenlavo.parentalcontrol.model.category

/**
 * A content category that can be blocked for a device.
 */
data class Category(
    val id: Long,
    val name: String
)
