/*
 * Turns a throwable into a log string: its message, or its toString when the message is null.
 */
package zenlavo.com.smarthomeapp.helpers.utils

fun Throwable.toLog(): String {
    return this.message ?: this.toString()
}
