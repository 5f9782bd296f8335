/*
 * Plain holder of a nullable deviceId and a fromDate string, with no serialization annotations.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

data class TimeSupervisionModel(
    val deviceId: Long?,
    val fromDate: String
)
