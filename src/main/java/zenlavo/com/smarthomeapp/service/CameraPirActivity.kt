/*
 * Decodes a gw_uid and camera_uid pair into a PushEntity subtype, and both keys must be present.
 */
package zenlavo.com.smarthomeapp.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CameraPirActivity(
    @SerialName("gw_uid") val gwUid: String,
    @SerialName("camera_uid") val cameraUid: String,
) : PushEntity()
