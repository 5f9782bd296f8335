/*
 * Holds a from and to time, as hour and minute, plus week days.
 */
package com.zenlavo.gateway.model.schedule

import com.zenlavo.gateway.model.macro.WeekDay

import java.io.Serializable
import java.util.HashSet

class Schedule: Serializable {
    var fromHour: Int = 0
    var fromMinute: Int = 0

    var toHour: Int = 0
    var toMinute: Int = 0

    /**
     * Reading weekDays before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var weekDays: HashSet<WeekDay>

}
