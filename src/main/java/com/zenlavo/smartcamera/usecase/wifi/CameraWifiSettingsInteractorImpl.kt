/*
 * Changes a camera's Wi-Fi by merging a chosen scan result and password into the current settings,
 * sending them through the native caller, and suspending until the bridge service reports a
 * set-Wi-Fi result for that camera. A listener registered on the bridge service turns the matching
 * callback into a normal resume or an exception. That listener is removed on cancellation, and
 * again in the finally block once the call ends.
 */
package com.zenlavo.smartcamera.usecase.wifi

import android.util.Log

import com.zenlavo.smartcamera.resumeIfActive
import com.zenlavo.smartcamera.usecase.CameraWifiSettings
import com.zenlavo.smartcamera.usecase.ScanResult
import com.zenlavo.smartcamera.vstarcam.BridgeService
import com.zenlavo.smartcamera.vstarcam.BridgeService.WifiInterface

import java.net.URLEncoder

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import vstc2.nativecaller.NativeCaller

internal class CameraWifiSettingsInteractorImpl(private val bridgeService: BridgeService) :
    CameraWifiSettingsInteractor {

    override suspend fun changeWifi(
        cameraId: String,
        wifiSettings: CameraWifiSettings,
        scanResult: ScanResult,
        password: String
    ) {
        // Set only after registration, so the finally block removes a listener only if one was
        // actually added.
        var registeredInterface: WifiInterface? = null
        try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val wifiInterface: WifiInterface = object : WifiInterface {
                override fun callBackWifiParams(
                    did: String?,
                    type: Int,
                    ssid: String?,
                    channel: Int,
                    mode: Int,
                    authType: Int,
                    encryption: Int,
                    wpa: Int,
                    defkey: Int,
                    key: String?,
                    key2: String?,
                    key3: String?,
                    key4: String?,
                    key1date: Int,
                    key2date: Int,
                    key3date: Int,
                    key4date: Int,
                    wpakey: String?
                ) {
                }

                override fun callBackWifiScanResult(
                    did: String?,
                    ssid: String?,
                    mac: String?,
                    security: Int,
                    dbm0: Int,
                    dbm1: Int,
                    mode: Int,
                    channel: Int,
                    status: Int
                ) {
                }

                override fun callBackPPPPMsgNotifyData(did: String?, type: Int, paramType: Int) {
                }

                // Only this callback decides the outcome; the other callbacks are required by the
                // interface and ignore their data.
                override fun callBackSetSystemParamsResult(
                    did: String?,
                    paramType: Int,
                    result: Int
                ) {
                    Log.w("set_wifi", "deviceid : $did param type: $paramType result: $result")

                    // Results for other cameras or other parameter types are only logged above,
                    // which leaves the coroutine suspended.
                    if (did == cameraId && paramType == MSG_TYPE_SET_WIFI) {
                        if (result == RESULT_SUCCESS) {
                            continuation.resumeIfActive(Unit)
                        } else {
                            // Like the success branch, this resumes only while the continuation
                            // is active, so a second matching result after completion is ignored.
                            if (continuation.isActive) {
                                continuation.resumeWithException(IllegalStateException("Error setting up wifi camera: code: $result"))
                            }
                        }
                    }
                }
            }

            // Registered before the native call so a fast reply is not missed; it is removed on
            // cancellation and after completion.
            bridgeService.addWifiInterface(wifiInterface)
            registeredInterface = wifiInterface

            // The password goes into at most one field, chosen by security type. For security 1 it
            // lands in key1 and wpa_psk stays empty. For any value other than 0 or 1 it goes into
            // wpa_psk and key1 stays empty. For 0 both fields are empty.
            val passwordSecure = when (scanResult.security) {
                0 -> "" // Открытый тип
                1 -> password
                else -> ""
            }

            val passwordWpa = when (scanResult.security) {
                0 -> "" // Открытый тип
                1 -> ""
                else -> password
            }

            // Starts from the current settings, so fields not taken from the scan result, such as
            // mode, encryption and the other keys, are sent unchanged.
            val wifiSettingsUpdated = wifiSettings.copy(
                ssid = scanResult.ssid,
                channel = scanResult.channel,
                authType = scanResult.security,
                key1 = passwordSecure,
                wpa_psk = passwordWpa,
                dmb0 = scanResult.dbm0
            )

            // Only the SSID is URL-encoded; passwords and other strings are passed as they are.
            // The return value is unused, and the outcome arrives later through the callback.
            NativeCaller.PPPPWifiSetting(
                cameraId,
                1,
                URLEncoder.encode(wifiSettingsUpdated.ssid),
                wifiSettingsUpdated.channel,
                wifiSettingsUpdated.mode,
                wifiSettingsUpdated.authType,
                wifiSettingsUpdated.encryption,
                wifiSettingsUpdated.keyFormat,
                wifiSettingsUpdated.defKey,
                wifiSettingsUpdated.key1,
                wifiSettingsUpdated.key2,
                wifiSettingsUpdated.key3,
                wifiSettingsUpdated.key4,
                wifiSettingsUpdated.key1Bits,
                wifiSettingsUpdated.key2Bits,
                wifiSettingsUpdated.key3Bits,
                wifiSettingsUpdated.key4Bits,
                wifiSettingsUpdated.wpa_psk
            )

            // Removes the listener as soon as the wait is cancelled, without waiting for the
            // finally block.
            continuation.invokeOnCancellation {
                bridgeService.removeWifiInterface(wifiInterface)
            }
        }
        } finally {
            // Runs on success, failure and cancellation alike; the listener may already be gone if
            // the cancellation handler ran first.
            registeredInterface?.let { bridgeService.removeWifiInterface(it) }
        }
    }
}
