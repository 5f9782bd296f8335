/*
 * Unlike the responses, has no @Serializable; pairs a nullable device id with a date string.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

data class WebSupervisionModel(
    val deviceId: Long?,
    val fromDate: String
)
