/*
 * Groups the three schedule shapes with a raw value string and a ScheduleType; every field is
 * nullable, so any may be absent.
 */
package com.zenlavo.gateway.model.schedule

data class ScheduleCrontab(var scheduledInterval: ScheduledInterval?,
                           var scheduledWeekly: ScheduledWeekly?,
                           var scheduledOnce: ScheduledOnce?,
                           var scheduleValue: String?,
                           var scheduleType: ScheduleType?)
