package com.zenlavo.smartcamera.usecase.lowpower

/**
 * Each state is a singleton, so states compare by identity and work as exhaustive `when` branches.
 */
sealed class CameraState {
    object Unknown : CameraState()
    object Online : CameraState()
    object Offline : CameraState()
    object Idle : CameraState()
    object Sleep : CameraState()

    /**
     * Gives the bare state name for logs instead of the default object text.
     */
    override fun toString(): String = when (this) {
        Unknown -> "Unknown"
        Online -> "Online"
        Offline -> "Offline"
        Idle -> "Idle"
        Sleep -> "Sleep"
    }
}
