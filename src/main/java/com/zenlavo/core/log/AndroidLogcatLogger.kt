/*
 * Writes MppLogger messages to Android Logcat, mapping each LogLevel to the matching Log call and
 * passing tag, message and throwable through unchanged.
 */
package com.zenlavo.core.log

import android.util.Log

class AndroidLogcatLogger : MppLogger {

    override fun log(
        logLevel: LogLevel,
        tag: String,
        msg: String,
        throwable: Throwable?
    ) {
        when (logLevel) {
            LogLevel.ERROR -> Log.e(tag, msg, throwable)
            LogLevel.WARN -> Log.w(tag, msg, throwable)
            LogLevel.INFO -> Log.i(tag, msg, throwable)
            LogLevel.DEBUG -> Log.d(tag, msg, throwable)
            else -> Unit
        }
    }
}
