/*
 * Serializable rename result holding a text message and a string code.
 */
package com.zenlavo.parentalcontrol.api.model.device

import kotlinx.serialization.Serializable

@Serializable
data class RenameDeviceResponse(
    val message: String,
    val code: String
)
