/*
 * Serializable set of device health levels, each paired with a private hex color string.
 */
package com.zenlavo.cybersecurity.model.device

import kotlinx.serialization.Serializable

@Serializable
enum class SecurityStatusColor(private val hexColor: String) {
    RED("#c62828"),
    YELLOW("#fbc02d"),
    GREEN("#00cc33"),
    WHITE("#ffffff")
}
