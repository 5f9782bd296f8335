/*
 * Serializable start and end strings for one period, listed in the set request.
 */
package com.zenlavo.parentalcontrol.api.model.internet_access

import kotlinx.serialization.Serializable

@Serializable
data class PeriodRequest(
    var start: String,
    var end: String,
)
