/*
 * Chooses which availability query to build from the device id. A real id queries that device for
 * the day offset.
 */
package com.zenlavo.parentalcontrol.storage.local

fun ParentalControlLocalStorageImpl.wereSocialActivitiesWrittenQuery(
    notNullDeviceId: Long, daysOffset: Int
) = if (notNullDeviceId != nullDeviceId) {
    database.parentalControlDataAvailabilityQueries.wereSocialActivitiesWritten(
        notNullDeviceId, daysOffset
    )
} else {
    // When the id equals nullDeviceId, the device id is dropped and the query covers all devices.
    database.parentalControlDataAvailabilityQueries.wereSocialActivitiesForAllDevicesWritten(daysOffset)
}
