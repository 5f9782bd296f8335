/*
 * Severity levels accepted by MppLogger; declaration order puts DEBUG before INFO.
 */
package com.zenlavo.core.log

enum class LogLevel {
    ERROR,
    WARN,
    DEBUG,
    INFO,
}
