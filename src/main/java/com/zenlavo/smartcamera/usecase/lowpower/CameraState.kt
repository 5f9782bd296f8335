package com.zenlavo.smartcamera.usecase.lowpower

/**
 * Each state but StreamingCrash is a singleton, so states compare by identity and work as exhaustive
 * `when` branches.
 */
sealed class CameraState {
    object Unknown : CameraState()
    object Online : CameraState()
    object Offline : CameraState()
    object Idle : CameraState()
    object Sleep : CameraState()
    /** The P2P session is up, so video can stream. */
    object Streaming : CameraState()
    /** The P2P connection failed. */
    class StreamingCrash : CameraState()

    /**
     * Gives the bare state name for logs instead of the default object text.
     */
    override fun toString(): String = when (this) {
        Unknown -> "Unknown"
        Online -> "Online"
        Offline -> "Offline"
        Idle -> "Idle"
        Sleep -> "Sleep"
        Streaming -> "Streaming"
        is StreamingCrash -> "StreamingCrash"
    }
}
