/*
 * Exposes the database's wasSupervisionOverviewWritten query for one device and day offset,
 * passing both arguments unchanged.
 */
package com.zenlavo.parentalcontrol.storage.local

fun ParentalControlLocalStorageImpl.wasSupervisionOverviewWrittenQuery(
    notNullDeviceId: Long, daysOffset: Int
) = database.parentalControlDataAvailabilityQueries.wasSupervisionOverviewWritten(
    notNullDeviceId, daysOffset
)
