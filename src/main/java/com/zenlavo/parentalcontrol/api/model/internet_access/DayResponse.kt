/*
 * Maps one JSON day object, keyed "day" and "timeslots", to a name and its list of periods.
 */
package com.zenlavo.parentalcontrol.api.model.internet_access

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DayResponse(
    @SerialName("day") val name: String,
    @SerialName("timeslots") val periods: List<PeriodResponse>
)
