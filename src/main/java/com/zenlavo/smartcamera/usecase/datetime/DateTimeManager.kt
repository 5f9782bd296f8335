/*
 * Declares suspend operations that write and read a camera's clock, time offset and time-sync
 * settings, keyed by device id.
 */
package com.zenlavo.smartcamera.usecase.datetime

import com.zenlavo.smartcamera.model.CameraDateTimeSettings

interface DateTimeManager {
    suspend fun setSettings(deviceId: String, time: Long, offset: Int)

    suspend fun setSettings(deviceId: String, settings: CameraDateTimeSettings)

    suspend fun currentSettings(deviceId: String): CameraDateTimeSettings
}
