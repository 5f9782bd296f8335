/*
 * Serializable gateway record: gwUid maps to JSON key gw_uid, while title keeps its name.
 */
package com.zenlavo.iotcameraapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Gateway(
    @SerialName("gw_uid") val gwUid: String,
    val title: String
)
