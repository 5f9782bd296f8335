/*
 * Serializable code and message pair, the same shape as SetInternetAccessResponse.
 */
package com.zenlavo.parentalcontrol.api.model.pin

import kotlinx.serialization.Serializable

@Serializable
data class PinResponse(
    val code: String,
    val message: String
)
