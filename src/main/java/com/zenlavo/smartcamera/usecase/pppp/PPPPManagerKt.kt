/*
 * Provides a factory that returns the manager behind its interface, plus the mapping from native
 * connection status codes to PPPPState values.
 */
package com.zenlavo.smartcamera.usecase.pppp

import com.zenlavo.smartcamera.usecase.lowpower.PPPPState
import com.zenlavo.smartcamera.vstarcam.BridgeService
import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus

fun PPPPmanager(bridgeService : BridgeService) : PPPPManager = PPPPManagerImpl(bridgeService)

/**
 * The raw code is resolved through PPPPConnectionStatus.getByValue. Any status not listed here
 * falls through to Unknown. p2PCheckCameraIsOnline treats Unknown as transient and keeps waiting,
 * so an unmapped code never ends a check.
 */
fun toPPPPState(value: Int): PPPPState {
    return when(PPPPConnectionStatus.getByValue(value)) {
        PPPPConnectionStatus.PPPP_STATUS_CONNECTING -> PPPPState.Connecting
        PPPPConnectionStatus.PPPP_STATUS_INITIALING -> PPPPState.Initialing
        PPPPConnectionStatus.PPPP_STATUS_ON_LINE -> PPPPState.Online
        PPPPConnectionStatus.PPPP_STATUS_CONNECT_FAILED -> PPPPState.ConnectionFail
        PPPPConnectionStatus.PPPP_STATUS_DISCONNECT -> PPPPState.Disconnected
        PPPPConnectionStatus.PPPP_STATUS_INVALID_ID -> PPPPState.InvalidId
        PPPPConnectionStatus.PPPP_STATUS_DEVICE_NOT_ON_LINE -> PPPPState.Offline
        PPPPConnectionStatus.PPPP_STATUS_CONNECT_TIMEOUT -> PPPPState.Timeout
        PPPPConnectionStatus.PPPP_STATUS_CONNECT_ERRER -> PPPPState.ConnectionError
        else -> PPPPState.Unknown
    }
}
