/*
 * Wraps the supervision overview payload found under the JSON "results" key.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when "results" is missing, because allData has no default.
 */
@Serializable
data class SupervisionOverviewResponse(
    @SerialName("results")
    val allData: OverviewResponse
)
