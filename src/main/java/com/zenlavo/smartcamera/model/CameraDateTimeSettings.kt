/*
 * Immutable clock settings: millisecond time, integer offset, NTP sync flag and optional NTP
 * server.
 */
package com.zenlavo.smartcamera.model

data class CameraDateTimeSettings(val timeInMillis: Long,
                                  val timeOffset: Int,
                                  val isNtpSyncEnabled: Boolean,
                                  val ntpServer: String?)
