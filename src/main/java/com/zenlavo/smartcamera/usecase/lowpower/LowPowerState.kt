/*
 * Camera power states that mapState produces from native device codes.
 */
package com.zenlavo.smartcamera.usecase.lowpower

sealed class LowPowerState {
    object Online : LowPowerState()
    object Offline : LowPowerState()
    object Sleep : LowPowerState()
}
