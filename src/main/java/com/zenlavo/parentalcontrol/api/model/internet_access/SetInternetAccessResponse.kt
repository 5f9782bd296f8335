/*
 * Serializable code and message pair returned after setting a device's internet access.
 */
package com.zenlavo.parentalcontrol.api.model.internet_access

import kotlinx.serialization.Serializable

@Serializable
data class SetInternetAccessResponse(
    val code: String,
    val message: String
)
