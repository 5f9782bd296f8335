package com.zenlavo.parentalcontrol.model.internet_access

/**
 * A limit period of a day, "HH:mm" to "HH:mm".
 */
data class Period(
    var start: String,
    var end: String
)
