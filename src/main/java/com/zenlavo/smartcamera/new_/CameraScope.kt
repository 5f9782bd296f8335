/*
 * Suspend retry helper that logs each failure and waits before trying again.
 */
package com.zenlavo.smartcamera.new_

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

internal suspend fun <T> retry(times: Int = Int.MAX_VALUE, delay: Long = 1000, block: suspend () -> T): T {
    // With times = 3, three failed attempts are caught here, and a fourth attempt after the loop
    // lets its exception reach the caller.
    repeat(times) {
        yield()
        try {
            return block()
        } catch (e: Exception) {
            Log.e("retry block for ${block::class.java.name}", e.message.orEmpty())
            delay(delay)
        }
    }
    // Last attempt lets the failure propagate to the caller
    return block()
}
