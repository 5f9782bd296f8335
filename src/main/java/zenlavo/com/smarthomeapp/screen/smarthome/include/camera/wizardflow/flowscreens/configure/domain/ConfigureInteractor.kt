/*
 * Holds the domain calls for the configuration step, all of them reading the shared ConfigModel.
 * It narrows the gateway's camera events to the configured device. It also serialises network and
 * device data into the JSON string that the presenter shows as a QR code, and asks the gateway to
 * include the camera.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.domain

import android.util.Log
import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.model.CameraIncludeParams
import com.zenlavo.gateway.model.event.camera.SmartCameraEvent
import com.zenlavo.smartcamera.VStarCameraManager
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel

class ConfigureInteractor @Inject constructor(
    internal val configModel: ConfigModel,
    private val gateway: Gateway,
    private val cameraManager: VStarCameraManager
) {

    companion object {
        private const val QR_JSON_KEY_SSID = "s"
        private const val QR_JSON_KEY_PASSWORD = "p"
        private const val QR_JSON_KEY_SALT = "u"
        private const val QR_JSON_KEY_TRANSACTION = "t"

        private const val DEFAULT_CAMERA_PASSWORD = "888888"
    }

    /**
     * Events for other device ids are dropped. If deviceId is null, only events whose deviceId is
     * also null pass.
     */
    fun observeCameraEvents(): Flow<SmartCameraEvent> {
        return gateway.eventsProvider.observeCameraEvents()
            .filter { it.deviceId == configModel.deviceId }
    }

    /**
     * Keys keep their insertion order, and null values become JSON null. For example, SSID Home,
     * password pw, device id d1 and transaction t1 give {"s":"Home","p":"pw","u":"d1","t":"t1"}.
     */
    fun generateConfigureQrCode(): String {
        Log.e("zxcv", configModel.toString())
        // QR code will be scanned via camera.
        return JsonObject(mutableMapOf<String, JsonElement>().apply {
            put(QR_JSON_KEY_SSID, JsonPrimitive(configModel.networkModel?.SSID))
            put(QR_JSON_KEY_PASSWORD, JsonPrimitive(configModel.networkModel?.password))
            put(QR_JSON_KEY_SALT, JsonPrimitive(configModel.deviceId))
            put(QR_JSON_KEY_TRANSACTION, JsonPrimitive(configModel.transactionId))
        }).toString()
    }

    suspend fun includeCamera() {
        // deviceId must be set before inclusion. A null throws NullPointerException, which the
        // presenter maps to a null error message.
        val deviceId = configModel.deviceId!!

        val verificationCode = UUID.randomUUID().toString().take(8)

        gateway.includeCamera(CameraIncludeParams.Add(deviceId = deviceId, devicePassword = DEFAULT_CAMERA_PASSWORD))
    }
}
