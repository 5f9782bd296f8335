/*
 * Three schedule kinds, named like ScheduledInterval, ScheduledWeekly and ScheduledOnce.
 */
package com.zenlavo.gateway.model.schedule

enum class ScheduleType {
    INTERVAL, WEEKLY, ONCE
}
