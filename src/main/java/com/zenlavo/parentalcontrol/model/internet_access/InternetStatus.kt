/*
 * Lists three internet states, each mapped to a numeric code.
 */
package com.zenlavo.parentalcontrol.model.internet_access

enum class InternetStatus(val intValue: Int) {
    ALLOWED(1),
    LIMITED(0),
    BLOCKED(-1)
}
