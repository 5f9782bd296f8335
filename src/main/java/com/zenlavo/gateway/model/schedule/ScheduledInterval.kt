/*
 * Keeps the interval amount as a String, with its IntervalUnitType unit.
 */
package com.zenlavo.gateway.model.schedule

data class ScheduledInterval(var intervalValue: String, var intervalUnitType: IntervalUnitType)
