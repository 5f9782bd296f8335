package com.zenlavo.webrtc

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * SdpObserver that hands each outcome to a lambda; a create failure goes to onSetfailure too.
 */
class CallbackSdpObserver(
    private val onCreateSuccess: (SessionDescription) -> Unit = {},
    private val onSetSuccess: () -> Unit = {},
    private val onSetfailure: (String?) -> Unit = {},
) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription) = onCreateSuccess.invoke(sdp)
    override fun onSetSuccess() = onSetSuccess.invoke()
    // Create and set failures share one callback, so the receiver cannot tell which step failed.
    override fun onCreateFailure(error: String?) = onSetfailure(error)
    override fun onSetFailure(error: String?) = onSetfailure(error)
}
