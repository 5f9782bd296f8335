/*
 * Serializable wrapper mapping its single result field to the serialized key "results", not
 * "result".
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeSupervisionResponse(
    @SerialName("results")
    val result: TimeSupervisionResultResponse
)
