/*
 * Reads and changes a camera's SD card recording settings through NativeCaller, and can also start
 * formatting the card. It turns the callback-based answers into suspend calls. Each suspend method
 * builds an SDCardInterface object, registers it on bridgeService, and only then sends the native
 * request. When an answer arrives whose did matches camera.id, the callback resumes the coroutine
 * and sets the interface back to null. In each object only the callback that matches the request
 * does any work, and the other override is left empty.
 */
package com.zenlavo.smartcamera.usecase

import android.util.Log
import com.zenlavo.smartcamera.model.SdCardSettings
import com.zenlavo.smartcamera.model.SdCardStatus
import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.resumeIfActive
import com.zenlavo.smartcamera.vstarcam.BridgeService
import kotlinx.coroutines.suspendCancellableCoroutine
import vstc2.nativecaller.NativeCaller
import kotlin.coroutines.resumeWithException

/**
 * Keeps no fields besides bridgeService, whose SD card callback the suspend methods set and then
 * reset to null.
 */
class SdCardManagerImpl(private val bridgeService: BridgeService) : SdCardManager {

    /**
     * Suspends until the camera's record-parameter callback arrives. It returns the SD card
     * status, the free and total space, and whether timed recording is enabled, and drops the
     * other callback values.
     */
    override suspend fun getSettings(camera: VStarCamera) =
        suspendCancellableCoroutine<SdCardSettings> { continuation ->
            val callback = object : BridgeService.SDCardInterface {
                override fun callBackRecordSchParams(
                    did: String,
                    record_cover_enable: Int,
                    record_timer: Int,
                    record_size: Int,
                    record_time_enable: Int,
                    record_schedule_sun_0: Int,
                    record_schedule_sun_1: Int,
                    record_schedule_sun_2: Int,
                    record_schedule_mon_0: Int,
                    record_schedule_mon_1: Int,
                    record_schedule_mon_2: Int,
                    record_schedule_tue_0: Int,
                    record_schedule_tue_1: Int,
                    record_schedule_tue_2: Int,
                    record_schedule_wed_0: Int,
                    record_schedule_wed_1: Int,
                    record_schedule_wed_2: Int,
                    record_schedule_thu_0: Int,
                    record_schedule_thu_1: Int,
                    record_schedule_thu_2: Int,
                    record_schedule_fri_0: Int,
                    record_schedule_fri_1: Int,
                    record_schedule_fri_2: Int,
                    record_schedule_sat_0: Int,
                    record_schedule_sat_1: Int,
                    record_schedule_sat_2: Int,
                    record_sd_status: Int,
                    sdtotal: Int,
                    sdfree: Int,
                    enable_audio: Int
                ) {
                    // An answer for another camera is skipped without touching the continuation,
                    // so the wait goes on for this camera's answer.
                    if (did != camera.id) return

                    // Maps the native status code to SdCardStatus; for example 3 gives
                    // FileSystemError, and any code outside 0 to 5, such as 7 or -1, gives
                    // Unknown.
                    val status = when (record_sd_status) {
                        0 -> SdCardStatus.NotInserted
                        1 -> SdCardStatus.Inserted
                        2 -> SdCardStatus.Recording
                        3 -> SdCardStatus.FileSystemError
                        4 -> SdCardStatus.Formatting
                        5 -> SdCardStatus.NotMounted
                        else -> SdCardStatus.Unknown
                    }

                    // Only a record_time_enable of 1 counts as enabled, so 0 or 2 both give false.
                    // The sizes are passed through as the camera reports them, with no unit
                    // conversion.
                    continuation.resumeIfActive(
                        SdCardSettings(
                            isAutoRecordingEnabled = record_time_enable == 1,
                            sdCardStatus = status,
                            freeSpace = sdfree,
                            totalSpace = sdtotal
                        )
                    )

                    // Clearing the interface after the first matching answer keeps later answers
                    // from reaching this finished callback.
                    bridgeService.setSDCardInterface(null)
                }

                // Reading the settings gets no set-result answer, so this override does nothing.
                override fun callBackSetSystemParamsResult(
                    did: String,
                    paramType: Int,
                    result: Int
                ) {
                }
            }

            // If the caller is cancelled before an answer arrives, the callback is removed so that
            // it does not stay registered.
            continuation.invokeOnCancellation {
                bridgeService.setSDCardInterface(null)
            }

            // The callback is set before the request is sent, so an answer that arrives right away
            // still has a listener.
            bridgeService.setSDCardInterface(callback)
            NativeCaller.PPPPGetSystemParams(camera.id, 22)
        }

    override suspend fun enableAutoRecording(
        isEnabled: Boolean,
        camera: VStarCamera
    ) = suspendCancellableCoroutine<Unit> { continuation ->
        val callback = object : BridgeService.SDCardInterface {
            override fun callBackSetSystemParamsResult(did: String, paramType: Int, result: Int) {
                // Results for other cameras are ignored, and the coroutine keeps waiting for this
                // camera's result.
                if (did != camera.id) return

                when (result) {
                    // On an error result the continuation fails with an exception and the
                    // callback is removed.
                    RESULT_ERROR -> {
                        // Resuming a continuation that is already finished or cancelled throws, so
                        // the error is delivered only while it is still active.
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                IllegalStateException("Failed to set auto recording to $isEnabled")
                            )
                        }
                        bridgeService.setSDCardInterface(null)
                    }
                    RESULT_SUCCESS -> {
                        // Success completes the call with Unit and logs it, and the callback is
                        // then removed just as in the error case.
                        continuation.resumeIfActive(Unit)
                        Log.w("sd card", "success set auto recording to $isEnabled")
                        bridgeService.setSDCardInterface(null)
                    }
                }
            }

            // Setting the recording flag waits only for the set-result callback, so this override
            // is empty.
            override fun callBackRecordSchParams(
                did: String,
                record_cover_enable: Int,
                record_timer: Int,
                record_size: Int,
                record_time_enable: Int,
                record_schedule_sun_0: Int,
                record_schedule_sun_1: Int,
                record_schedule_sun_2: Int,
                record_schedule_mon_0: Int,
                record_schedule_mon_1: Int,
                record_schedule_mon_2: Int,
                record_schedule_tue_0: Int,
                record_schedule_tue_1: Int,
                record_schedule_tue_2: Int,
                record_schedule_wed_0: Int,
                record_schedule_wed_1: Int,
                record_schedule_wed_2: Int,
                record_schedule_thu_0: Int,
                record_schedule_thu_1: Int,
                record_schedule_thu_2: Int,
                record_schedule_fri_0: Int,
                record_schedule_fri_1: Int,
                record_schedule_fri_2: Int,
                record_schedule_sat_0: Int,
                record_schedule_sat_1: Int,
                record_schedule_sat_2: Int,
                record_sd_status: Int,
                sdtotal: Int,
                sdfree: Int,
                enable_audio: Int
            ) {
            }
        }

        // Registered before PPPPSDRecordSetting is called, so that its result callback has a
        // listener.
        bridgeService.setSDCardInterface(callback)

        // The recording flag goes in the 5th and the last slot; every other setting is sent as 0.
        NativeCaller.PPPPSDRecordSetting(
            camera.id,
            0,
            0,
            0,
            0,
            isEnabled.toInt(),
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            isEnabled.toInt()
        )
    }

    /**
     * Starts formatting and returns at once; no callback is registered here, so completion is not
     * reported to the caller.
     */
    override fun formatSDCard(camera: VStarCamera) {
        NativeCaller.FormatSD(camera.id)
    }

    /**
     * Encodes true as 1 and false as 0, the same values getSettings reads back from
     * record_time_enable.
     */
    private fun Boolean.toInt() = if (this) 1 else 0

    /**
     * These codes are compared against the result value in callBackSetSystemParamsResult.
     */
    private companion object {
        const val RESULT_ERROR = 0 // todo найти числовые коды
        const val RESULT_SUCCESS = 1
    }
}
