/*
 * Starts video in a child coroutine of the given scope, then starts audio at once without waiting
 * for video to finish.
 */
package com.zenlavo.smartcamera.vstar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BindVideoToRendererScope(private val vstarCam: VstarCamImpl) {
    suspend fun run(scope: CoroutineScope) {
        scope.launch { BindVideoToRendererStartVideo(vstarCam).run() }
        vstarCam.startAudioStream()
    }
}
