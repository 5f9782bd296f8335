/*
 * Holds the string keys and type values used for push data: the names of fields in the push data
 * map and the values the type field is compared against.
 */
package zenlavo.com.smarthomeapp.service.model

object PushConstants {

    const val event = "event"
    const val pushKeyPayload = "payload"

    const val pushTypeDeviceReading = "device_reading_update"
    const val pushTypeCameraPirActivity = "camera_pir_activity"
    const val pushTypeCameraInteractionActivity = "camera_interaction_activity"
    const val pushTypeCameraRecordingUploaded = "camera_recording_uploaded"
    const val pushKeyType = "type"

    /**
     * These are field keys, unlike the type values declared above them.
     */
    const val pushKeyCoverUrl = "cover"
    const val pushKeyVideoUrl = "video_url"
    const val pushKeyNotificationId = "id"

    const val pushKeyGwId = "gw_uid"
    const val pushKeyDeviceAddress = "device_address"
    const val pushKeyCameraUid = "camera_uid"
    const val pushKeyTimestamp = "timestamp"
    const val pushKeyVideoSizeByte = "video_size_byte"
    const val pushKeyVideoLengthSec = "video_length_sec"

}
