/*
 * Relays one camera's video frames from BridgeService callbacks into a shared flow. startVideo
 * registers the callback and then starts the native stream. Frames for other device ids are
 * dropped, and matching ones go into a one-slot buffer that discards the oldest frame when
 * collectors lag. observeVideo and getSnapshot both read that flow, which replays nothing, so they
 * see only frames emitted after they start collecting.
 */
package com.zenlavo.smartcamera.usecase.video

import com.zenlavo.smartcamera.usecase.pppp.VideoData
import com.zenlavo.smartcamera.vstarcam.BridgeService
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import vstc2.nativecaller.NativeCaller

internal class VideoManagerImpl(
    private val cameraId: String,
    private val bridgeService: BridgeService
) : VideoManager {

    private val waitSnapshotTimeout = 5_000L

    /**
     * With no replay, one extra slot and DROP_OLDEST, tryEmit never fails, and frames emitted
     * while no one collects are lost.
     */
    private val videoObserver = MutableSharedFlow<VideoData>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val sharedVideoObserver: SharedFlow<VideoData> = videoObserver.asSharedFlow()

    private val playCallback = object : BridgeService.PlayInterface {
        override fun callBackVideoData(
            did: String,
            videobuf: ByteArray,
            h264Data: Int,
            len: Int,
            w: Int,
            h: Int
        ) {
            // The callback is shared across cameras, so only frames whose did equals cameraId are
            // emitted.
            if (cameraId != did) return
            videoObserver.tryEmit(VideoData(videobuf, h264Data, len, w, h))
        }

        override fun callBackAudioData(pcm: ByteArray, len: Int) {
            // not supported
        }

        override fun callBackH264Data(h264: ByteArray, type: Int, size: Int) {
            // unused
        }

        override fun callBackMessageNotify(did: String?, msgType: Int, param: Int) {
            // not supported
        }

        override fun callBackCameraParamNotify(
            did: String,
            resolution: Int,
            brightness: Int,
            contrast: Int,
            hue: Int,
            saturation: Int,
            flip: Int,
            mode: Int
        ) {
            // not supported
        }
    }

    override fun startVideo() {
        // The callback is registered before the stream starts, so the first frames reach the flow.
        bridgeService.addPlayInterface(playCallback)
        NativeCaller.StartPPPPLivestream(cameraId, 10, 1)
    }

    override fun stopVideo() {
        // The stream is stopped first, then the callback is removed.
        NativeCaller.StopPPPPLivestream(cameraId)
        bridgeService.removePlayInterface(playCallback)
    }

    override fun observeVideo(): Flow<VideoData> = sharedVideoObserver

    /**
     * Waits for the next frame emitted after this call. If startVideo was not called or no frame
     * arrives within 5,000 ms, withTimeout throws TimeoutCancellationException.
     */
    override suspend fun getSnapshot(): VideoData = withTimeout(waitSnapshotTimeout) {
        videoObserver.first()
    }
}
