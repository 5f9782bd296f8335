/*
 * Runs one WebRTC session against a signalling service. `init` fetches a session id, a handle id
 * and a remote offer, applies the offer, then creates an answer and posts it back. The peer
 * connection is built lazily on first use and attaches the local audio track. It collects ICE
 * candidates and forwards them when the gathering state changes, and after the last one a loop
 * signals completion and long-polls. Remote video tracks and ICE connection states are republished
 * through replaying shared flows. All coroutines run in one private scope, which `dispose` cancels
 * after releasing the connection.
 */
package com.zenlavo.webrtc

import android.util.Log

import com.zenlavo.xdvrapi.SignallingProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.VideoTrack

import kotlin.coroutines.CoroutineContext

class WebRtcSession(private val clientId: String, private val signalingProvider: SignallingProvider, private val mediaManager: MediaManager) : CoroutineScope {

    /**
     * This is a plain `Job` rather than a supervisor, so an uncaught failure in any launched child
     * cancels the whole session scope.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Default)
    private var sessionId = ""
    private var handleId = ""
    private val peerConectionFactory = mediaManager.getPeerConnectionFactory()
    private val iceCandidates = mutableSetOf<IceCandidate>()
    private val mediaConstraints = MediaConstraints().apply {
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
    }
    /**
     * Created on first access, which normally happens inside `init`. If the factory returns null,
     * that access throws `IllegalStateException`.
     */
    private val peerConnection: PeerConnection by lazy { createPeerConnection() ?: throw IllegalStateException("peer connectrio initialization failed") }

    /**
     * With `replay = 1`, a collector that subscribes late still receives the most recent remote
     * video track.
     */
    private val _remoteVideoSinkFlow = MutableSharedFlow<VideoTrack>(replay = 1)

    val remoteVideoSinkFlow: SharedFlow<VideoTrack> = _remoteVideoSinkFlow

    private val _peerConnectionFlow = MutableSharedFlow<PeerConnection.IceConnectionState>(replay = 1)
    val peerConnectionFlow = _peerConnectionFlow.asSharedFlow()

    /**
     * Delegating to the private scope lets bare `launch` calls inside WebRTC callbacks join the
     * session job, so `cancel()` in `dispose` stops them.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Each id may be stored once; once an id has been set, a second call throws.
     */
    private fun setSessionId(id: String) {
        if (sessionId != "") throw IllegalStateException("session id is already initialized")
        sessionId = id
    }

    private fun setHandleId(id: String) {
        if (handleId != "") throw IllegalStateException("session id is already initialized")
        handleId = id
    }


    /**
     * The ids must be stored before the answer is sent, because `createAnswer`, `sendCandidates`
     * and `startLongPoll` all read them. The answer itself is produced asynchronously once the
     * remote offer has been applied.
     */
    suspend fun init(cameraUid: String) {
        val initSessionResponse = signalingProvider.initSession(clientId, cameraUid)
        setSessionId(initSessionResponse.sessionId)
        setHandleId(initSessionResponse.handleId)
        peerConnection.setRemoteDescription(
            CallbackSdpObserver(
                onSetSuccess = {
                    createAnswer(initSessionResponse.handleId, initSessionResponse.sessionId)
                },
                onSetfailure = {
                    Log.w("rtc", "on failure set remote sdp: $it")
                }
            ),
            org.webrtc.SessionDescription(org.webrtc.SessionDescription.Type.OFFER, initSessionResponse.sdp)
        )
    }

    /**
     * This enables or disables the local outgoing audio track, whereas `toggleAudio` affects the
     * received tracks.
     */
    fun toggleMic(isEnabled: Boolean) {
        mediaManager.audioTrack.setEnabled(isEnabled)
    }

    private fun createAnswer(handleId: String, sessionId: String) {
        peerConnection.createAnswer(
            CallbackSdpObserver(
                onCreateSuccess = {
                    peerConnection.setLocalDescription(CallbackSdpObserver(), it)
                    launch {
                        try {
                            sendLocalSdp(handleId, sessionId, it.description)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            ),
            mediaConstraints
        )
    }

    private suspend fun sendLocalSdp(handleId: String, sessionId: String, sdp: String) {
        signalingProvider.sendLocalSdp(sessionId, handleId, sdp)
    }

    private fun createPeerConnection(): PeerConnection? {
        val peerConnection = peerConectionFactory.createPeerConnection(mediaManager.getRtcConfig(), PeerConnectionObserver(
            onIceCandidate = {
                iceCandidates.add(it)
            },
            onTrack = {
                it?.apply {
                    receiver?.track()?.let { track ->
                        Log.d("track", "track kind: ${track.kind()}")
                        // The cast to `VideoTrack` relies on the kind check just above it.
                        if (track.kind() == "video") {
                            this@WebRtcSession.launch {
                                _remoteVideoSinkFlow.emit(track as VideoTrack)
                            }
                        }
                    }

                }
            },
            onIceGatheringChange = {
                sendCandidates()
            },
            onIceConnectionChange = {
                launch {
                    _peerConnectionFlow.emit(it)
                }
            }
        ))
        peerConnection?.addTrack(mediaManager.audioTrack)
        return peerConnection
    }

    /**
     * This runs on every ICE gathering state change and sends every candidate collected so far.
     * For example, with three candidates, the coroutine for index 2 starts polling when it
     * finishes, regardless of whether indices 0 and 1 have finished.
     */
    private fun sendCandidates() {
        iceCandidates.forEachIndexed { i, it ->
            launch {
                try {
                    signalingProvider.sendIceCandidate(sessionId, handleId, it.sdpMid, it.sdpMLineIndex, it.sdp)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Polling starts once the last gathered candidate has been sent, or has failed
                    if (i == iceCandidates.size - 1) startLongPoll()
                }
            }
        }
    }

    private fun startLongPoll() {
        launch {
            try {
                signalingProvider.sendOver(sessionId, handleId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Inside `launch`, `coroutineContext` is the child's context, so cancelling the
            // session scope ends this loop.
            while (coroutineContext.job.isActive) {
                try {
                    signalingProvider.longPoll(sessionId)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Because the delay sits in `finally`, a failed poll also waits 30 seconds
                    // before retrying. Cancellation interrupts the delay itself.
                    delay(30000)
                }
            }
        }
    }

    /**
     * Only received tracks whose kind is audio are touched, so the cast to `AudioTrack` is backed
     * by the filter.
     */
    fun toggleAudio(isEnabled: Boolean) {
        peerConnection.receivers.filter {
            it.track()?.kind() == "audio"
        }.forEach {
            val audioTrack = it.track() as AudioTrack
            audioTrack.setEnabled(isEnabled)
        }

    }

    /**
     * The connection is released first, and only then are the coroutines cancelled, including the
     * polling loop and any pending sends.
     */
    fun dispose() {
        peerConnection.dispose()
        cancel()
    }

}
