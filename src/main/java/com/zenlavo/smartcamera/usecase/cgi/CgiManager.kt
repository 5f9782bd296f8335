/*
 * Sends GET_STATUS commands to a camera through the bridge service and reads the replies with
 * message callbacks that only react to that camera's id. getStatus waits for one reply and parses
 * it into a map. checkIsCameraOnline keeps polling until its scope ends.
 */
package com.zenlavo.smartcamera.usecase.cgi

import com.zenlavo.smartcamera.CGI
import com.zenlavo.smartcamera.resumeIfActive
import com.zenlavo.smartcamera.transferCameraMessage
import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.vstarcam.BridgeService
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getStatus(bridgeService: BridgeService, camera: VStarCamera): Map<String, String> =
    suspendCancellableCoroutine { cont ->
        lateinit var cbmi: BridgeService.CallBackMessageInterface
        // lateinit lets the callback remove itself after its first match, so only one reply
        // resumes the continuation.
        cbmi = BridgeService.CallBackMessageInterface { did, resultPbuf, _ ->
            if (did == camera.id) {
                bridgeService.removeMessageInterface(cbmi)
                cont.resumeIfActive(parseCgiResponseIntoMap(resultPbuf))
            }
        }
        // Registered before sending so that a fast reply cannot arrive unheard.
        bridgeService.addMessageInterface(cbmi)
        transferCameraMessage(camera, CGI.GET_STATUS)
        // Removal happens on the matching reply or on cancellation.
        cont.invokeOnCancellation { bridgeService.removeMessageInterface(cbmi) }
    }

/**
 * Polls the camera status every 3 seconds while the scope is active and invokes [block]
 * whenever this camera answers.
 */
suspend fun checkIsCameraOnline(
    bridgeService: BridgeService,
    camera: VStarCamera,
    block: () -> Unit,
) = coroutineScope {
    val cbmi = BridgeService.CallBackMessageInterface { did, _, _ ->
        if (did == camera.id) {
            block.invoke()
        }
    }
    val job = coroutineContext.job
    // Runs on normal completion, failure or cancellation alike, so the listener never outlives the
    // scope.
    job.invokeOnCompletion {
        bridgeService.removeMessageInterface(cbmi)
    }
    bridgeService.addMessageInterface(cbmi)
    // Only cancellation stops the loop, since delay throws when the job is cancelled.
    while (job.isActive) {
        transferCameraMessage(camera, CGI.GET_STATUS)
        delay(3000)
    }
}

/**
 * Turns a CGI response of the form `var key="value";` into a key/value map.
 */
fun parseCgiResponseIntoMap(response: String): Map<String, String> {
    // For example, `var a="1";\r\nvar b="x";` becomes {a=1, b=x}. Each non-blank segment must
    // contain "=".
    return response
        .replace("var ", "")
        .replace("[\r\n]".toRegex(), "")
        .split(";")
        .filter { it.isNotBlank() }
        .map { it.split("=").run { this[0] to this[1].replace("\"", "") } }
        .toMap()
}
