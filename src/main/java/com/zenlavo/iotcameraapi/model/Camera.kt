/*
 * Camera record serialized with kotlinx.serialization, each property stored under the snake_case
 * JSON key given in its SerialName; snapshotUrl alone may be null.
 */
package com.zenlavo.iotcameraapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Camera(
    @SerialName("dev_uid") val uid: String,
    @SerialName("dev_title") val title: String,
    @SerialName("dev_gw_uid") val gwUid: String,
    @SerialName("snapshot_url") val snapshotUrl: String?,
    @SerialName("is_streaming") val isStreaming: Boolean
)
