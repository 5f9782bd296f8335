/*
 * Unwraps the top-level JSON object whose "internet_access" key holds the restriction result.
 */
package com.zenlavo.parentalcontrol.api.model.internet_access

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InternetAccessResponse(@SerialName("internet_access") val internetAccess: InternetAccessResultResponse)
