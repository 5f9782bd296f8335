/*
 * Holds an optional device id and a start date kept as a string; it has no serialization
 * annotation.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

data class SupervisionOverviewModel(
    val deviceId: Long?,
    val fromDate: String
)
