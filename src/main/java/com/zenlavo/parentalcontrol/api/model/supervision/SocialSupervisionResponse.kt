/*
 * Wraps the social supervision payload; kotlinx.serialization maps the JSON key "results" onto
 * result.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialSupervisionResponse(
    @SerialName("results")
    val result: SocialSupervisionResultResponse
)
