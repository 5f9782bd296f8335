/*
 * Holds the per-day list from "internet_restriction" and the integer "internet_status", both of
 * which the JSON must contain.
 */
package com.zenlavo.parentalcontrol.api.model.internet_access

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InternetAccessResultResponse(@SerialName("internet_restriction") val restrictions: List<DayResponse>, @SerialName("internet_status") val internetStatus: Int)
