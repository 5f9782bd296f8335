/*
 * Holds a time as a Long plus week days; the HashSet drops duplicate days.
 */
package com.zenlavo.gateway.model.schedule

import com.zenlavo.gateway.model.macro.WeekDay

import java.util.HashSet

data class ScheduledWeekly(var weeklyTime: Long, var weekDays: HashSet<WeekDay>)
