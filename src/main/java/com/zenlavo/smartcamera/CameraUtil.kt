/*
 * Sends CGI requests that carry login details to a camera through the native caller, and adds
 * continuation helpers that resume only while the waiting coroutine is active.
 */
package com.zenlavo.smartcamera

import com.zenlavo.smartcamera.new_.VStarCamera
import kotlinx.coroutines.CancellableContinuation
import vstc2.nativecaller.NativeCaller
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The positional arguments repeat: SNAPSHOT with user u and password p gives
 * snapshot.cgi?loginuse=u&loginpas=p&user=u&pwd=p.
 */
const val MESSAGE_BUILDER = "%1\$s?loginuse=%2\$s&loginpas=%3\$s&user=%2\$s&pwd=%3\$s"
fun transferCameraMessage(camera: VStarCamera, type: CGI) {
    val message = String.format(
        MESSAGE_BUILDER,
        type.message,
        camera.username,
        camera.password
    )
    NativeCaller.TransferMessage(camera.id, message, 1)
}

internal inline fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) {
        resume(value)
    }
}


internal inline fun <T> CancellableContinuation<T>.resumeWithExceptionIfActive(t: Throwable) {
    if (isActive) {
        resumeWithException(t)
    }
}
