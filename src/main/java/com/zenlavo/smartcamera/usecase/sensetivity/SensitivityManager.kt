/*
 * Declares suspending read and write of a camera's PIR sensitivity, addressed by device id.
 */
package com.zenlavo.smartcamera.usecase.sensetivity

import com.zenlavo.smartcamera.model.CameraPIRSensitivity

interface SensitivityManager {

    suspend fun getSensitivity(deviceId: String): CameraPIRSensitivity

    suspend fun setSensitivity(deviceId: String, sensitivity: CameraPIRSensitivity)
}
