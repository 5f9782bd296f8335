/*
 * Reads wall-clock epoch milliseconds and measures the milliseconds elapsed since a given start.
 */
package com.zenlavo.core.utils

import kotlinx.datetime.Clock

fun currentTimeMillis(): Long {
    return Clock.System.now().toEpochMilliseconds()
}

fun elapsedTime(startTime: Long) = currentTimeMillis() - startTime
