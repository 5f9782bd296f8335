/*
 * Stores a single moment as a nullable Long, so it may be unset.
 */
package com.zenlavo.gateway.model.schedule

data class ScheduledOnce(var onceValue: Long?)
