/*
 * Declares one suspend call, changeDefaultPassword, taking a VStarCamera and a new password.
 */
package com.zenlavo.smartcamera.usecase

import com.zenlavo.smartcamera.new_.VStarCamera

interface PasswordManager {
    suspend fun changeDefaultPassword(camera: VStarCamera, newPassword: String)
}
