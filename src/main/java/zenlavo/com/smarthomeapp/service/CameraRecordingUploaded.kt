/*
 * Maps snake_case payload keys for a camera recording's ids, timestamp, cover and video URLs,
 * length and size onto a PushEntity subtype.
 */
package zenlavo.com.smarthomeapp.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key must be present to decode, since no property has a default.
 */
@Serializable
data class CameraRecordingUploaded(
    @SerialName("gw_uid") val gwUid: String,
    @SerialName("camera_uid") val cameraUid: String,
    @SerialName("timestamp") val timestamp: Long,
    @SerialName("cover") val coverUrl: String,
    @SerialName("video_url") val videoUrl: String,
    @SerialName("video_length_sec") val videoLengthSec: Int,
    @SerialName("video_size_byte") val videoSizeBytes: Long
) : PushEntity()
