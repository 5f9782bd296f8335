/*
 * Serializable period holding start and end strings, the same shape as PeriodRequest.
 */
package com.zenlavo.parentalcontrol.api.model.internet_access

import kotlinx.serialization.Serializable

@Serializable
data class PeriodResponse(
    var start: String,
    var end: String
)
