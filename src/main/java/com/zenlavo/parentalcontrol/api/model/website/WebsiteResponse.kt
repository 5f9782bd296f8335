/*
 * Holds a status code and message, serializable with kotlinx.serialization.
 */
package com.zenlavo.parentalcontrol.api.model.website

import kotlinx.serialization.Serializable

@Serializable
data class WebsiteResponse(val code: String, val message: String)
