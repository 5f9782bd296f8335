package zenlavo.com.smarthomeapp.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A camera's doorbell or other interaction; no defaults, so decoding fails if either key is absent.
 */
@Serializable
data class CameraInteractionActivity(
    @SerialName("gw_uid") val gwUid: String,
    @SerialName("camera_uid") val cameraUid: String,
) : PushEntity()
