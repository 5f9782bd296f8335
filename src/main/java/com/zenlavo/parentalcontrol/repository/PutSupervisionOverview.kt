package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverviewApiModel

/**
 * Use case to put supervision overview to local storage
 *
 * @property repository repository
 * @property deviceId device id
 * @property time date time
 * @property model supervision overview api model
 */
internal class PutSupervisionOverview(
    private val repository: ParentalControlRepositoryImpl,
    private val deviceId: Long?,
    private val time: DateTime,
    private val model: SupervisionOverviewApiModel
) {
    /**
     * Stores the api model as received, not the mapped SupervisionOverview; the device id may be
     * null.
     */
    suspend operator fun invoke() {
        repository.localStorage.putSupervisionOverview(deviceId, time, model)
    }
}
