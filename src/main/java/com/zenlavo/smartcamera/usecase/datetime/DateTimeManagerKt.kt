/*
 * Implements DateTimeManager on a native camera SDK by turning its callback-based calls into
 * suspending ones. Each operation builds a BridgeService.DateTimeInterface that reacts only to its
 * own device id and registers it on the shared bridgeService. It then fires the native request and
 * resumes the coroutine when the matching callback arrives. The setters convert milliseconds to
 * seconds and wait for a set-result code. currentSettings waits for a parameters callback and
 * rebuilds a CameraDateTimeSettings. Cancelling any call clears the registered listener.
 */
@file:JvmName("DateTimeManagerKt")

package com.zenlavo.smartcamera.usecase.datetime

import android.util.Log

import com.zenlavo.smartcamera.model.CameraDateTimeSettings
import com.zenlavo.smartcamera.resumeIfActive
import com.zenlavo.smartcamera.resumeWithExceptionIfActive
import com.zenlavo.smartcamera.vstarcam.BridgeService

import kotlinx.coroutines.suspendCancellableCoroutine

import vstc2.nativecaller.NativeCaller

/**
 * Result codes compared against callBackSetSystemParamsResult; no other values are handled.
 */
private const val SUCCESS = 1

private const val FAIL = 0

/**
 * Returns an anonymous implementation; every call registers its listener on this same
 * bridgeService.
 */
fun dateTimeManager(bridgeService: BridgeService): DateTimeManager {
    return object : DateTimeManager {
        /**
         * Sets clock and offset, both given in milliseconds, with NTP sync forced on against a
         * fixed server.
         */
        override suspend fun setSettings(deviceId: String, time: Long, offset: Int) = suspendCancellableCoroutine<Unit> { continuation ->
            val dateTimeInterface = object : BridgeService.DateTimeInterface {

                override fun callBackDatetimeParams(
                    did: String?,
                    time: Int,
                    offset: Int,
                    ntpEnable: Int,
                    ntpSvr: String?
                ) {
                    // ignored
                }

                override fun callBackSetSystemParamsResult(did: String?, paramType: Int, result: Int) {
                    // Results for other cameras are skipped so they cannot complete this call.
                    if (deviceId != did) return

                    // A result other than FAIL or SUCCESS matches no branch, so the coroutine
                    // stays suspended until another result or cancellation.
                    when(result) {
                        FAIL -> {
                            Log.w("timezone", "result for $deviceId is fail!")
                            continuation.resumeWithExceptionIfActive(Exception("Failed to save date time params for $did result: $result "))
                        }
                        SUCCESS -> {
                            Log.w("timezone", "result for $deviceId is success")
                            continuation.resumeIfActive(Unit)
                        }
                    }

                }

            }
            // The listener is registered before the native request so that a fast reply is not
            // missed.
            bridgeService.setDateTimeInterface(dateTimeInterface)

            // Example: time 1_700_000_000_123 ms becomes 1_700_000_000 s, and offset 3_600_000 ms
            // becomes 3600 s; the 1 turns NTP on.
            NativeCaller.PPPPDatetimeSetting(
                deviceId,
                (time / 1000).toInt(), // to seconds
                offset / 1000, // to seconds
                1,
                "time.nist.gov"
            )
            Log.w("timezone", "changing timezone for $deviceId time: $time offset: $offset")
            // The listener is cleared only on cancellation; after success or failure it stays
            // registered.
            continuation.invokeOnCancellation { bridgeService.setDateTimeInterface(null) }
        }

        /**
         * Same flow as the setter above, but the NTP flag and server come from settings, and
         * nothing is logged.
         */
        override suspend fun setSettings(deviceId: String, settings: CameraDateTimeSettings) = suspendCancellableCoroutine<Unit> { continuation ->
            val dateTimeInterface = object : BridgeService.DateTimeInterface {

                override fun callBackDatetimeParams(
                    did: String?,
                    time: Int,
                    offset: Int,
                    ntpEnable: Int,
                    ntpSvr: String?
                ) {
                    // ignored
                }

                override fun callBackSetSystemParamsResult(did: String?, paramType: Int, result: Int) {
                    // Ignores results reported for other device ids.
                    if (deviceId != did) return

                    when(result) {
                        FAIL -> continuation.resumeWithExceptionIfActive(Exception("Failed to save date time params for $did result: $result "))
                        SUCCESS -> continuation.resumeIfActive(Unit)
                    }

                }

            }
            bridgeService.setDateTimeInterface(dateTimeInterface)

            NativeCaller.PPPPDatetimeSetting(
                deviceId,
                (settings.timeInMillis / 1000).toInt(), // to seconds
                settings.timeOffset / 1000, // to seconds
                if (settings.isNtpSyncEnabled) 1 else 0,
                settings.ntpServer
            )

            continuation.invokeOnCancellation { bridgeService.setDateTimeInterface(null) }
        }

        /**
         * Asks the camera for its parameters and suspends until callBackDatetimeParams reports
         * them for this device.
         */
        override suspend fun currentSettings(deviceId: String): CameraDateTimeSettings {
            return suspendCancellableCoroutine { continuation ->
                val dateTimeInterface = object : BridgeService.DateTimeInterface {
                    override fun callBackDatetimeParams(
                        did: String?,
                        time: Int,
                        offset: Int,
                        ntpEnable: Int,
                        ntpSvr: String?
                    ) {
                        if (did != deviceId) return

                        // Seconds are widened to Long before multiplying so the millisecond value
                        // cannot overflow Int: 1_700_000_000 s becomes 1_700_000_000_000 ms. The
                        // offset is stored as received, and only an ntpEnable of 1 counts as sync
                        // on.
                        val settings = CameraDateTimeSettings(
                            timeInMillis = time.toLong() * 1000L,
                            timeOffset = offset,
                            isNtpSyncEnabled = ntpEnable == 1,
                            ntpServer = ntpSvr
                        )
                        continuation.resumeIfActive(settings)
                    }

                    override fun callBackSetSystemParamsResult(did: String?, paramType: Int, result: Int) {
                        // ignored
                    }
                }
                bridgeService.setDateTimeInterface(dateTimeInterface)

                // The reply is handled by callBackDatetimeParams above; set-result callbacks are
                // ignored by this listener.
                NativeCaller.PPPPGetSystemParams(deviceId, 4)

                continuation.invokeOnCancellation { bridgeService.setDateTimeInterface(null) }
            }
        }
    }
}
