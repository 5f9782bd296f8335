/*
 * Gson fills one object per camera event in the list that getCameraEvents returns, matching fields
 * by their SerializedName keys rather than by the Kotlin names. The timestamp is kept as a raw
 * string, and video_url is the only nullable field.
 */
package zenlavo.com.smarthomeapp.http.model

import com.google.gson.annotations.SerializedName

data class CameraEventsResponse(
    @SerializedName("dev_uid") val deviceId: String,
    @SerializedName("timestamp") val timestamp:String,
    @SerializedName("cover") val coverUrl: String,
    @SerializedName("video_url") val video_url: String?,
    @SerializedName("video_length_sec") val videoLengthSec: Int,
    @SerializedName("video_size_byte") val videoSizeByte: Long,
    @SerializedName("doorbell_triggered") val isDoorbellTriggered: Boolean,
    @SerializedName("detected_person") val isPersonDetected: Boolean,
    @SerializedName("detected_car") val isCarDetected: Boolean,
    @SerializedName("detected_pet") val isPetDetected: Boolean

)
