/*
 * Decodes the supervision reply, reading its single result object from the JSON key "results".
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebSupervisionResponse(
    @SerialName("results")
    val result: WebSupervisionResultResponse
)
