/*
 * Handles a failure by printing its stack trace; nothing is rethrown or retried.
 */
package com.zenlavo.smartcamera.vstar

internal class LaunchLowPowerErrorHandler {
    suspend fun run(e: Throwable) {
        e.printStackTrace()
    }
}
