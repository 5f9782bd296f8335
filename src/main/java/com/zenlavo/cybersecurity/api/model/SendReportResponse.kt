/*
 * Models a response body whose only field is a status string, read with kotlinx.serialization.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SendReportResponse(
    val status: String
)
