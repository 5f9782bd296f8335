/*
 * Collects the string keys for push message fields, such as gateway, camera, timestamp and video
 * details, plus the names of the push types.
 */
package zenlavo.com.smarthomeapp.service

object PushConstants {
    const val event = "event"
    const val pushKeyType = "type"
    const val pushKeyGwId = "gw_uid"
    const val pushKeyCameraUid = "camera_uid"
    const val pushKeyPayload = "payload"
    const val pushKeyTimestamp = "timestamp"
    const val pushKeyNotificationId = "id"
    const val pushKeyDeviceAddress = "device_address"
    const val pushKeyVideoUrl = "video_url"
    const val pushKeyCoverUrl = "cover"
    const val pushKeyVideoLengthSec = "video_length_sec"
    const val pushKeyVideoSizeByte = "video_size_byte"

    /**
     * Push type names for camera interaction, camera PIR activity, an uploaded recording and a
     * device reading update.
     */
    const val pushTypeCameraInteractionActivity = "camera_interaction_activity"
    const val pushTypeCameraPirActivity = "camera_pir_activity"
    const val pushTypeCameraRecordingUploaded = "camera_recording_uploaded"
    const val pushTypeDeviceReading = "device_reading_update"
}
