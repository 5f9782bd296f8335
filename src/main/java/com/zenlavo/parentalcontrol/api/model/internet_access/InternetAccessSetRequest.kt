/*
 * Serializable request body that sets an integer internet status and, optionally, string-keyed
 * lists of start–end periods.
 */
package com.zenlavo.parentalcontrol.api.model.internet_access

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InternetAccessSetRequest(
    @SerialName("internet_status")
    val internetStatus: Int,
    @SerialName("internet_restriction")
    val internetRestriction: Map<String, List<PeriodRequest>>? = null,
)
