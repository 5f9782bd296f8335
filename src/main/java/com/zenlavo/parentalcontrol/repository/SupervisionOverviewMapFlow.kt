package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverview
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverviewApiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms [SupervisionOverviewApiModel] object to [SupervisionOverview] object.
 *
 * @param source source flow
 * @param fromDate "from" date time
 * @param deviceId supervision device id
 */
class SupervisionOverviewMapFlow(
    private val source: Flow<SupervisionOverviewApiModel>,
    private val fromDate: DateTime,
    private val deviceId: Long?
) : Flow<SupervisionOverview> {
    /**
     * Cold: each collect starts a fresh collection of source, wrapping the caller's collector, so
     * the upstream runs again per collector.
     */
    override suspend fun collect(collector: FlowCollector<SupervisionOverview>) {
        // Suspends until source completes; each upstream value is mapped and passed on in order,
        // one at a time.
        source.collect(
            collector = SupervisionOverviewMapCollector(
                collector = collector,
                fromDate = fromDate,
                deviceId = deviceId
            )
        )
    }
}
