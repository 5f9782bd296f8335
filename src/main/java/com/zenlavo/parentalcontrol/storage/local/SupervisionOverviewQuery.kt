/*
 * Looks up the supervision overview row for one device and day offset in local storage and turns
 * it into an API model through the supplied mapper.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverviewApiModel

internal class SupervisionOverviewQuery(
    private val storage: ParentalControlLocalStorageImpl,
    private val notNullDeviceId: Long,
    private val daysOffset: Int,
    private val mapper: (
        String,
        Long,
        Long,
        String,
        String,
        String
    ) -> SupervisionOverviewApiModel
) {
    suspend operator fun invoke(): SupervisionOverviewApiModel {
        // executeAsOne fails unless exactly one row matches.
        return storage.database.supervisionOverviewsQueries
            .selectBy(storage.gwUid, notNullDeviceId, daysOffset, mapper)
            .executeAsOne()
    }
}
