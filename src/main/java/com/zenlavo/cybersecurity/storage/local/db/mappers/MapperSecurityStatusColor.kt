/*
 * Converts SecurityStatusColor values to and from a text column for SqlDelight, using each
 * constant's toString.
 */
package com.zenlavo.cybersecurity.storage.local.db.mappers

import com.squareup.sqldelight.ColumnAdapter
import com.zenlavo.cybersecurity.model.device.SecurityStatusColor

internal class MapperSecurityStatusColor: ColumnAdapter<SecurityStatusColor, String> {

    override fun decode(databaseValue: String): SecurityStatusColor {
        // Matches the stored text against each constant's toString, so whatever encode wrote, such
        // as the text of GREEN, decodes back to GREEN. Any other text throws
        // IllegalArgumentException.
        return when (databaseValue) {
            SecurityStatusColor.GREEN.toString() -> SecurityStatusColor.GREEN
            SecurityStatusColor.RED.toString() -> SecurityStatusColor.RED
            SecurityStatusColor.WHITE.toString() -> SecurityStatusColor.WHITE
            SecurityStatusColor.YELLOW.toString() -> SecurityStatusColor.YELLOW
            else -> throw IllegalArgumentException("Unknown security status color: $databaseValue")
        }
    }

    override fun encode(value: SecurityStatusColor): String {
        // This when must cover every constant, so a new color stops compilation here. decode would
        // still compile, but it would throw for that color until it gets a branch.
        return when (value) {
            SecurityStatusColor.GREEN -> SecurityStatusColor.GREEN.toString()
            SecurityStatusColor.RED -> SecurityStatusColor.RED.toString()
            SecurityStatusColor.WHITE -> SecurityStatusColor.WHITE.toString()
            SecurityStatusColor.YELLOW -> SecurityStatusColor.YELLOW.toString()
        }
    }
}
