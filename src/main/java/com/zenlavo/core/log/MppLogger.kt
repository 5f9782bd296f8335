/*
 * Contract for logging a message with a level, a tag and an optional throwable.
 */
package com.zenlavo.core.log

interface MppLogger {
    fun log(
            logLevel: LogLevel,
            tag: String,
            msg: String,
            throwable: Throwable?
    )
}
