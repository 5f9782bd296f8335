/*
 * Connection states as data-free singleton objects, so they compare by identity and fit exhaustive
 * when branches.
 */
package com.zenlavo.smartcamera.usecase.lowpower

sealed class PPPPState {
    object Connecting : PPPPState()
    object Initialing : PPPPState()
    object Online : PPPPState()
    object ConnectionFail : PPPPState()
    object Disconnected : PPPPState()
    object InvalidId : PPPPState()
    object Offline : PPPPState()
    object Timeout : PPPPState()
    object ConnectionError : PPPPState()
    object Unknown : PPPPState()
}
