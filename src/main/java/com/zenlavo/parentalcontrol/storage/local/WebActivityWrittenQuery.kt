/*
 * Picks the query that reports whether web activities were stored for a day offset, for one device
 * or for all devices.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.squareup.sqldelight.Query

internal class WebActivityWrittenQuery(
    private val notNullDeviceId: Long,
    private val storage: ParentalControlLocalStorageImpl,
    private val daysOffset: Int
) {
    suspend operator fun invoke(): Query<Boolean> {
        // An id equal to storage.nullDeviceId selects the all-devices query; any other id checks
        // that device alone.
        return if (notNullDeviceId != storage.nullDeviceId) {
            storage.database.parentalControlDataAvailabilityQueries.wereWebActivitiesWritten(
                notNullDeviceId,
                daysOffset
            )
        } else {
            storage.database.parentalControlDataAvailabilityQueries.wereWebActivitiesOfAllDevicesWritten(
                daysOffset
            )
        }
    }
}
