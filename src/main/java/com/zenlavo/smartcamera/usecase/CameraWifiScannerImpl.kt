/*
 * Turns the camera bridge's callback-style Wi-Fi queries into suspend functions. Each call builds
 * a BridgeService.WifiInterface listener, registers it with the shared bridgeService, and sends a
 * NativeCaller.PPPPGetSystemParams request for the device. The coroutine then suspends until a
 * callback passes a result to resumeIfActive. scanWifi gathers entries over many callbacks until
 * one reports bEnd equal to 1, while getCurrentSettings finishes on the first callBackWifiParams.
 * Cancelling either call removes its listener from bridgeService.
 */
package com.zenlavo.smartcamera.usecase

import com.zenlavo.smartcamera.resumeIfActive
import com.zenlavo.smartcamera.vstarcam.BridgeService
import kotlinx.coroutines.suspendCancellableCoroutine
import vstc2.nativecaller.NativeCaller

class CameraWifiScannerImpl(private val bridgeService: BridgeService) : CameraWifiScanner {
    override suspend fun scanWifi(deviceId: String): List<ScanResult> {
        // The list is created once per call, outside the suspension block, so every scan callback
        // for this call appends to the same list.
        val currentList = mutableListOf<ScanResult>()
        return suspendCancellableCoroutine { cont ->
            val callback: BridgeService.WifiInterface = object : BridgeService.WifiInterface {
                override fun callBackWifiScanResult(
                    did: String?,
                    ssid: String?,
                    mac: String?,
                    security: Int,
                    dbm0: Int,
                    dbm1: Int,
                    mode: Int,
                    channel: Int,
                    bEnd: Int
                ) {
                    // Callbacks whose did differs from deviceId are ignored, so the list holds
                    // entries only for the requested camera. A null did is also dropped, because
                    // deviceId is never null.
                    if (did != deviceId) return

                    // Any bEnd other than 1 carries one network entry, and 1 ends the scan with
                    // the list built so far. For example, callbacks with bEnd 0, 0, 1 give a list
                    // of two, since the fields of the ending callback are not added.
                    if (bEnd != 1) {
                        // A null ssid or mac is stored as "Unknown" rather than rejected.
                        currentList.add(
                            ScanResult(
                                deviceId = did,
                                ssid = ssid ?: "Unknown",
                                mac = mac ?: "Unknown",
                                security = security,
                                dbm0 = dbm0,
                                dbm1 = dbm1,
                                mode = mode,
                                channel = channel
                            )
                        )
                    } else {
                        cont.resumeIfActive(currentList)
                    }
                }
                // A scan finishes only through callBackWifiScanResult, so this and the remaining
                // interface methods are left empty.
                override fun callBackWifiParams(
                    did: String?,
                    enable: Int,
                    ssid: String?,
                    channel: Int,
                    mode: Int,
                    authtype: Int,
                    encryp: Int,
                    keyformat: Int,
                    defkey: Int,
                    key1: String?,
                    key2: String?,
                    key3: String?,
                    key4: String?,
                    key1_bits: Int,
                    key2_bits: Int,
                    key3_bits: Int,
                    key4_bits: Int,
                    wpa_psk: String?
                ) {}

                override fun callBackPPPPMsgNotifyData(did: String?, type: Int, param: Int) {}

                override fun callBackSetSystemParamsResult(
                    did: String?,
                    paramType: Int,
                    result: Int
                ) {}
            }
            // Asks the native layer for parameter type 20 for deviceId; the call then waits for
            // scan entries through the listener.
            NativeCaller.PPPPGetSystemParams(deviceId, 20)
            bridgeService.addWifiInterface(callback)
            // On cancellation the listener is unregistered, so later bridge callbacks no longer
            // reach it.
            cont.invokeOnCancellation {
                bridgeService.removeWifiInterface(callback)
            }
        }

    }

    override suspend fun getCurrentSettings(
        deviceId: String
    ): CameraWifiSettings {

        return suspendCancellableCoroutine { cont ->

            val callback = object : BridgeService.WifiInterface {

                override fun callBackWifiScanResult(
                    did: String?, ssid: String?, mac: String?,
                    security: Int, dbm0: Int, dbm1: Int,
                    mode: Int, channel: Int, bEnd: Int
                ) {}

                // The first callBackWifiParams delivered to this listener ends the call, and its
                // did argument is not checked.
                override fun callBackWifiParams(
                    did: String?, enable: Int, ssid: String?,
                    channel: Int, mode: Int, authtype: Int,
                    encryp: Int, keyformat: Int, defkey: Int,
                    key1: String?, key2: String?, key3: String?, key4: String?,
                    key1_bits: Int, key2_bits: Int, key3_bits: Int, key4_bits: Int,
                    wpa_psk: String?
                ) {

                    // deviceId comes from the method argument, and null strings become empty.
                    // mode, encryption, keyFormat, key2 to key4 and all key bit counts are fixed
                    // at 0 or empty, and dmb0 at -1, whatever the callback reported.
                    val settings = CameraWifiSettings(
                        deviceId = deviceId,
                        enable = enable,
                        ssid = ssid ?: "",
                        channel = channel,
                        mode = 0,
                        authType = authtype,
                        encryption = 0,
                        keyFormat = 0,
                        defKey = defkey,
                        key1 = key1 ?: "",
                        key2 = "",
                        key3 = "",
                        key4 = "",
                        key1Bits = 0,
                        key2Bits = 0,
                        key3Bits = 0,
                        key4Bits = 0,
                        wpa_psk = wpa_psk ?: "",
                        dmb0 = -1
                    )
                    cont.resumeIfActive(settings)
                }

                override fun callBackPPPPMsgNotifyData(did: String?, type: Int, param: Int) {}

                override fun callBackSetSystemParamsResult(
                    did: String?, paramType: Int, result: Int
                ) {}
            }

            bridgeService.addWifiInterface(callback)
            // The listener is registered first; then parameter type 4 is requested for deviceId.
            NativeCaller.PPPPGetSystemParams(deviceId, 4)

            cont.invokeOnCancellation {
                bridgeService.removeWifiInterface(callback)
            }
        }
    }

}
