/*
 * Adapts the Ktor logging Logger to MppLogger, forwarding every message at DEBUG level under the
 * given tag with no throwable.
 */
package com.zenlavo.core.http.log

import com.zenlavo.core.log.LogLevel
import com.zenlavo.core.log.MppLogger
import io.ktor.client.plugins.logging.Logger

class KtorLogger(
    private val tag: String,
    private val logger: MppLogger
) : Logger {
    companion object {
        const val defaultTag = "Ktor"
    }

    override fun log(message: String) {
        logger.log(LogLevel.DEBUG, tag, message, null)
    }
}
