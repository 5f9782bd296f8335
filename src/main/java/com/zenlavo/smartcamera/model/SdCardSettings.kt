package com.zenlavo.smartcamera.model

/**
 * A snapshot of SD card status, the auto-recording flag and the space figures.
 */
data class SdCardSettings(
    val isAutoRecordingEnabled: Boolean,
    val sdCardStatus: SdCardStatus,
    val freeSpace: Int,
    val totalSpace: Int
)
