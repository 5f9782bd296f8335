package com.zenlavo.gateway.model.device

import io.reactivex.Completable
import java.io.Serializable

/**
 * A camera known to the gateway: its P2P uid and credentials, power and notification state, and
 * the camera operations that go through the command factory.
 */
interface SmartCamera : SmartDevice, Serializable {
    /**
     * These are read-only here; a new password goes to the camera through changePassword, not by
     * setting password.
     */
    val uid: String
    val login: String
    val password: String

    /**
     * Battery level the camera reports itself; null for mains-powered cameras.
     */
    val cameraBatteryLevel: Int?
    val isLowPowerDevice: Boolean
    val lowPowerUid: String?
    val isNotificationEnabled: Boolean
    val snapshotUrl: String?
    val isOnline: Boolean
    val modelName: String?

    fun changePassword(newPassword: String): Completable

    /**
     * The change happens only when the returned Completable is subscribed.
     */
    fun enableNotification(isEnabled: Boolean): Completable

    fun exclude(): Completable
}
