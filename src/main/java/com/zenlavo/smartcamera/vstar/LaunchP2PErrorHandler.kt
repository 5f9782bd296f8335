/*
 * Handles a failure by printing its stack trace and nothing more.
 */
package com.zenlavo.smartcamera.vstar

internal class LaunchP2PErrorHandler {
    suspend fun run(e: Throwable) {
        e.printStackTrace()
    }
}
