/*
 * Serializable camera credentials with a low-power flag, false by default, and an optional
 * low-power UID.
 */
package com.zenlavo.smartcamera.model

import java.io.Serializable

data class CameraInfo(val deviceId: String,
                      val password: String,
                      val isLowPower: Boolean = false,
                      val lowPowerUid: String?): Serializable
