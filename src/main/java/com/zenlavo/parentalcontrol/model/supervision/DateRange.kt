package com.zenlavo.parentalcontrol.model.supervision

/**
 * Epoch-millisecond bounds of one chart bar, both inclusive.
 */
internal data class DateRange(
    val from: Long,
    val to: Long
)
