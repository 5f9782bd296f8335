package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.mapFromApiModel
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverview
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverviewApiModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector class for [SupervisionOverviewMapFlow]. Transforms [SupervisionOverviewApiModel] object to [SupervisionOverview] object.
 *
 * @property collector next flow collector
 * @property fromDate "from" date time
 * @property deviceId supervision device id
 */
class SupervisionOverviewMapCollector(
    private val collector: FlowCollector<SupervisionOverview>,
    private val fromDate: DateTime,
    private val deviceId: Long?
) : FlowCollector<SupervisionOverviewApiModel> {
    /**
     * Every emitted value is mapped with the same fromDate and deviceId given at construction, so
     * one collector serves a single query.
     */
    override suspend fun emit(value: SupervisionOverviewApiModel) {
        // Mapping runs before the downstream emit, and an exception thrown while mapping stops
        // collection before anything reaches the next collector.
        collector.emit(mapFromApiModel(value, fromDate, deviceId))
    }
}
