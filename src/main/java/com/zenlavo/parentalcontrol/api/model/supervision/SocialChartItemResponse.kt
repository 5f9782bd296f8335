/*
 * Decodes one social chart entry: a title with its float share.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.Serializable

@Serializable
data class SocialChartItemResponse(
    val title : String,
    val share : Float
)
