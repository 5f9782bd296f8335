/*
 * Describes one span of a device's use, with start and end in milliseconds and length in seconds.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class TimeActivity(
    val id: Long,
    val deviceId: Long,
    val deviceMacId: String,
    val deviceName: String,
    val deviceType: String,
    val iconUrl: String,
    val startDateMillis: Long,
    val endDateMillis: Long,
    val durationSeconds: Long,
    val isDeviceBlockable: Boolean
)
