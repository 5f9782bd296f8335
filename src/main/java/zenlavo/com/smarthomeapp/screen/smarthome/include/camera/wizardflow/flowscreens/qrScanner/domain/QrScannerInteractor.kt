/*
 * Turns a scanned camera QR payload into a camera ID and starts camera inclusion through the
 * gateway. The two parsing checks have no side effects, while verifyCameraInclusion stores the
 * gateway's transaction ID and the device ID in the injected ConfigModel.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.domain

import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.model.CameraIncludeParams
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel

class QrScannerInteractor
@Inject constructor(
    private val configModel: ConfigModel,
    private val gateway: Gateway
) {
    fun parseCameraQrCode(code: String): String? {
// Код может прийти с типографскими кавычками, заменяем их на обычные
        val correctedCode = code
            .replace(oldValue = "\u201c", newValue = "\"")
            .replace(oldValue = "\u201d", newValue = "\"")
        // Any parse failure yields null instead of throwing, such as a payload that is not JSON, a
        // top-level array or an ID that is an object; {"ID":"abc"} gives "abc", while {"id":"abc"}
        // gives null because the key lookup is case-sensitive.
        return try {
            Json.parseToJsonElement(correctedCode)
                .jsonObject[KEY_CAMERA_ID]
                ?.jsonPrimitive
                ?.content
        } catch (ex: Exception) {
            null
        }
    }
    fun validateCameraId(cameraUid: String): Boolean {
        // Only the empty string is rejected, so any non-empty ID, even one of spaces, passes.
        return cameraUid.length > 0
    }
    suspend fun verifyCameraInclusion(deviceId: String) {
        configModel.apply {
            // The gateway call finishes before either field is set, so if includeCamera throws,
            // ConfigModel keeps its old values.
            transactionId = gateway.includeCamera(CameraIncludeParams.Verify(deviceId))
            // The parameter shadows the property, so this is needed to write to ConfigModel.
            this.deviceId = deviceId
        }
    }
    companion object {
        private const val KEY_CAMERA_ID = "ID"
    }
}
