/*
 * Three check results: SDK initialisation error, connection failure, or success.
 */
package com.zenlavo.smartcamera.usecase.pppp

/**
 * Outcome of PPPPManager.p2PCheckCameraIsOnline.
 */
sealed class PPPPState {
    object InitialiseError : PPPPState()
    object ConnectFailed : PPPPState()
    class ConnectSuccess : PPPPState()
}
