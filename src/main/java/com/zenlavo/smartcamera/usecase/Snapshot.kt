/*
 * Fetches camera snapshots through the bridge service, either once as a suspending call or
 * repeatedly as a flow. Both paths build the same snapshot URL with the camera's credentials. Each
 * registers a listener that accepts only replies carrying image bytes for this camera's id, then
 * sends the request through NativeCaller. The listener is unregistered once the work is done or
 * cancelled.
 */
package com.zenlavo.smartcamera.usecase

import android.graphics.Bitmap
import com.zenlavo.smartcamera.BitmapUtils
import com.zenlavo.smartcamera.CGI
import com.zenlavo.smartcamera.CameraSDK
import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.resumeIfActive
import com.zenlavo.smartcamera.vstarcam.BridgeService
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import vstc2.nativecaller.NativeCaller

/**
 * Each call returns a new stateless implementation, so a listener exists only for the length of
 * one request or one flow collection.
 */
fun snapshotManager() : SnapshotManager = object : SnapshotManager {
    // Suspends until this camera's first snapshot reply arrives. The URL reuses positional
    // arguments 2 and 3, so the username and password each appear twice.
    override suspend fun getSnapshot(camera: VStarCamera): Bitmap =
        suspendCancellableCoroutine { cont ->
            val url = "%1\$s?loginuse=%2\$s&loginpas=%3\$s&user=%2\$s&pwd=%3\$s".format(
                CGI.SNAPSHOT.message, camera.username, camera.password
            )

            val callback = object : BridgeService.IpcamClientInterface {
                override fun BSSnapshotNotify(did: String?, bImage: ByteArray?, len: Int) {
                    // Replies for other cameras, or replies without bytes, are ignored, so the
                    // listener stays registered until this camera answers.
                    if (did == camera.id && bImage != null) {
                        // The listener removes itself after resuming, so later replies for this
                        // camera never reach a finished continuation.
                        cont.resumeIfActive(BitmapUtils.createBitmapFromByteArray(bImage, len))
                        CameraSDK.getBridgeServiceInstance()
                            .removeIpcamClientInterface(this)
                    }
                }

                // The remaining callbacks are required by the interface but are not needed here.
                override fun CameraStatus(did: String?, status: Int) {}
                override fun BSMsgNotifyData(did: String?, type: Int, param: Int) {}
                override fun callBackUserParams(
                    did: String?, user1: String?, pwd1: String?,
                    user2: String?, pwd2: String?, user3: String?, pwd3: String?
                ) {
                }
            }

            // The listener is registered before the request is sent, so it is already in place
            // when the reply arrives.
            CameraSDK.getBridgeServiceInstance()
                .addIpcamClientInterface(callback)
            NativeCaller.TransferMessage(camera.id, url, 1)

            // The listener is removed after the first matching reply, or here on cancellation.
            cont.invokeOnCancellation {
                CameraSDK.getBridgeServiceInstance()
                    .removeIpcamClientInterface(callback)
            }
        }

    // The flow is cold, so each collector gets its own polling loop and its own listener.
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun snapshotsFlow(camera: VStarCamera): Flow<Bitmap> = callbackFlow {
        val url = "%1\$s?loginuse=%2\$s&loginpas=%3\$s&user=%2\$s&pwd=%3\$s".format(
            CGI.SNAPSHOT.message, camera.username, camera.password
        )
        // Request a new snapshot roughly once per second while the flow is collected
        launch {
            // This loop runs in the callbackFlow scope and stops when the flow closes. The first
            // request goes out at once, then one follows about every 1000 ms.
            while (isActive) {
                // The yield gives a cancellation check before each request.
                yield()
                NativeCaller.TransferMessage(camera.id, url, 1)
                delay(1000)
            }
        }

        val callback = object : BridgeService.IpcamClientInterface {
            override fun BSSnapshotNotify(did: String?, bImage: ByteArray?, len: Int) {
                if (did == camera.id && bImage != null) {
                    // trySend never blocks the native callback. If the channel is full or closed,
                    // the bitmap is dropped.
                    trySend(BitmapUtils.createBitmapFromByteArray(bImage, len))
                }
            }

            override fun CameraStatus(did: String?, status: Int) {}
            override fun BSMsgNotifyData(did: String?, type: Int, param: Int) {}
            override fun callBackUserParams(
                did: String?, user1: String?, pwd1: String?,
                user2: String?, pwd2: String?, user3: String?, pwd3: String?
            ) {
            }
        }

        CameraSDK.getBridgeServiceInstance().addIpcamClientInterface(callback)

        // This keeps the producer alive until collection stops. The listener is then removed, and
        // the polling loop is cancelled along with the scope.
        awaitClose {
            CameraSDK.getBridgeServiceInstance().removeIpcamClientInterface(callback)
        }
    }
}
