package com.zenlavo.smartcamera.usecase.pppp

/**
 * Whether the camera answered on the first connection attempt (NotFound: try the P2P check).
 */
sealed class LanCheckResult {
    object Success : LanCheckResult()
    object NotFound : LanCheckResult()
}

/**
 * The answer of a connection attempt as seen by the LAN check; states still in progress give null.
 */
fun com.zenlavo.smartcamera.usecase.lowpower.PPPPState.toLanCheckResult(): LanCheckResult? = when (this) {
    // Connecting, Initialing and Unknown give null, meaning no answer yet.
    com.zenlavo.smartcamera.usecase.lowpower.PPPPState.Online -> LanCheckResult.Success
    com.zenlavo.smartcamera.usecase.lowpower.PPPPState.Connecting,
    com.zenlavo.smartcamera.usecase.lowpower.PPPPState.Initialing,
    com.zenlavo.smartcamera.usecase.lowpower.PPPPState.Unknown -> null
    else -> LanCheckResult.NotFound
}
