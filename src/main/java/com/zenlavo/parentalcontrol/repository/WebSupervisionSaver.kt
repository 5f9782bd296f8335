/*
 * Captures a WebSupervision with its deviceId and fromDate, and stores it through the repository's
 * local storage when called as a function.
 */
package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision

internal class WebSupervisionSaver(
    private val repository: ParentalControlRepositoryImpl,
    private val deviceId: Long?,
    private val fromDate: DateTime,
    private val webSupervision: WebSupervision
) {
    suspend operator fun invoke() {
        // Each invocation writes the same captured values again.
        repository.localStorage.putWebSupervision(deviceId, fromDate, webSupervision)
    }
}
