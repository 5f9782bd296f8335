/*
 * Starts or stops snapshot streaming as camera state changes. Going Online launches a coroutine in
 * the given scope that collects observeSnapshots and shows each snapshot on the main dispatcher.
 * Every other state cancels that coroutine through the camera's shared snapshotJob.
 */
package com.zenlavo.smartcamera.vstar

import com.zenlavo.smartcamera.observeSnapshots
import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class CameraStateCollector(
    private val cam: VstarCamImpl,
    private val scope: CoroutineScope
) : FlowCollector<CameraState> {

    override suspend fun emit(value: CameraState) {
        when (value) {
            CameraState.Sleep -> {
                cam.snapshotJob?.cancel()

            }

            CameraState.Unknown -> {
                cam.snapshotJob?.cancel()
            }

            CameraState.Idle -> {
                cam.snapshotJob?.cancel()
            }

            CameraState.Online -> {
                // The job is stored on the camera so a later non-Online state can cancel it; while
                // it is still null, the safe call skips the cancel.
                cam.snapshotJob = scope.launch {
                    cam.observeSnapshots()
                        .collect {
                            withContext(Dispatchers.Main) {
                                showSnapshot(cam, it)
                            }
                        }
                }
            }

            CameraState.Offline -> {
                cam.snapshotJob?.cancel()
            }
        }
    }
}
