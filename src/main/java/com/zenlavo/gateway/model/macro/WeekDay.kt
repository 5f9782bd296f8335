/*
 * Serializable days of the week starting at SUNDAY, so SUNDAY has ordinal 0.
 */
package com.zenlavo.gateway.model.macro

import java.io.Serializable

enum class WeekDay:Serializable {

    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY

}
