/*
 * Lets a caller react to ICE candidates, incoming tracks and ICE gathering and connection state
 * changes through lambdas, each a no-op unless supplied. Every other observer callback has an
 * empty body.
 */
package com.zenlavo.webrtc

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver

/**
 * PeerConnection.Observer that hands each event to a lambda.
 */
class PeerConnectionObserver(
    private val onIceCandidate: (IceCandidate) -> Unit = {},
    private val onTrack: (RtpTransceiver?) -> Unit = {},
    private val onIceGatheringChange: (PeerConnection.IceGatheringState) -> Unit = {},
    private val onIceConnectionChange: (PeerConnection.IceConnectionState) -> Unit = {},
) : PeerConnection.Observer {
    override fun onIceCandidate(candidate: IceCandidate) = onIceCandidate.invoke(candidate)
    override fun onTrack(transceiver: RtpTransceiver?) = onTrack.invoke(transceiver)
    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) = onIceGatheringChange.invoke(newState)
    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) = onIceConnectionChange.invoke(newState)
    // Signaling, receiving, removed-candidate, stream, data channel and renegotiation events stop
    // here, so callers of this class never see them.
    override fun onSignalingChange(newState: PeerConnection.SignalingState?) {}
    override fun onIceConnectionReceivingChange(receiving: Boolean) {}
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {}
    override fun onAddStream(stream: MediaStream?) {}
    override fun onRemoveStream(stream: MediaStream?) {}
    override fun onDataChannel(dataChannel: DataChannel?) {}
    override fun onRenegotiationNeeded() {}
}
