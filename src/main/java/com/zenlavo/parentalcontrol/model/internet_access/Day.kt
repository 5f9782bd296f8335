/*
 * Pairs a day name with the list of Period entries that apply to it.
 */
package com.zenlavo.parentalcontrol.model.internet_access

data class Day(
    val name: String,
    val periods: List<Period>,
)
