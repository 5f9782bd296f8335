/*
 * Units for an interval, used by ScheduledInterval: minutes, hours or days.
 */
package com.zenlavo.gateway.model.schedule

enum class IntervalUnitType {
    MINUTES, HOURS, DAYS
}
