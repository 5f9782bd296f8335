package zenlavo.com.smarthomeapp.service

import android.content.Intent
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * What a push notification is about, read back from the intent its tap opens (the push data are
 * its extras: the type, and the entity's fields as a JSON payload).
 */
sealed class PushEntity {

    /**
     * The JSON reader is shared by every parse call; unknown keys are skipped.
     */
    companion object {

        // The payload also carries the notification's title, body and image.
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * Null when the intent carries no push of a known type, or its payload cannot be read.
         */
        fun parse(intent: Intent): PushEntity? {
            // Both extras must be present. If either is missing the result is null and nothing is
            // logged.
            val type = intent.getStringExtra(PushConstants.pushKeyType) ?: return null
            val payload = intent.getStringExtra(PushConstants.pushKeyPayload) ?: return null
            // decodeFromString throws SerializationException, a subclass of
            // IllegalArgumentException, for malformed JSON or a missing required key. The catch
            // below covers both.
            return try {
                // An unrecognised type yields null without being logged.
                when (type) {
                    PushConstants.pushTypeDeviceReading -> json.decodeFromString<DeviceReading>(payload)
                    PushConstants.pushTypeCameraPirActivity -> json.decodeFromString<CameraPirActivity>(payload)
                    PushConstants.pushTypeCameraInteractionActivity -> json.decodeFromString<CameraInteractionActivity>(payload)
                    PushConstants.pushTypeCameraRecordingUploaded -> json.decodeFromString<CameraRecordingUploaded>(payload)
                    else -> null
                }
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Unreadable push payload of type $type")
                null
            }
        }
    }
}
