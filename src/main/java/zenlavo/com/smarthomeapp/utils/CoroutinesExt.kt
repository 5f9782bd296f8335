/*
 * Runs a suspending block again after each failure, logging the exception and waiting between
 * attempts. After `times` failures it makes one last attempt whose exception propagates, so times
 * = 3 allows four calls.
 */
package zenlavo.com.smarthomeapp.utils

import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun <T> retry(times: Int = Int.MAX_VALUE, delay: Long = 1000, block: suspend () -> T): T {
    for (index in 0 until times) {
        try {
            return block()
        }
        catch (e: Exception) {
            Timber.e(e)
            delay(delay)
        }
    }
    return block()
}
