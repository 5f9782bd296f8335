/*
 * Holds one API-model time supervision with its deviceId and fromDate, and writes it into the
 * repository's local storage when invoked.
 */
package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervisionApiModel

internal class TimeSupervisionSaver(
    private val repository: ParentalControlRepositoryImpl,
    private val deviceId: Long?,
    private val fromDate: DateTime,
    private val timeSupervision: TimeSupervisionApiModel
) {
    suspend operator fun invoke() {
        // A null deviceId is passed unchanged to putTimeSupervision.
        repository.localStorage.putTimeSupervision(deviceId, fromDate, timeSupervision)
    }
}
