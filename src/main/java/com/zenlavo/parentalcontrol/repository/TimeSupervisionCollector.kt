/*
 * Adapts a downstream TimeSupervision collector so it can receive TimeSupervisionApiModel values:
 * each incoming API value is mapped with the fixed fromDate and deviceId before it is forwarded.
 */
package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.mapFromApiModel
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervision
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervisionApiModel

import kotlinx.coroutines.flow.FlowCollector

class TimeSupervisionCollector(
    private val collector: FlowCollector<TimeSupervision>,
    private val fromDate: DateTime,
    private val deviceId: Long?,
) : FlowCollector<TimeSupervisionApiModel> {
    override suspend fun emit(value: TimeSupervisionApiModel) {
        // Mapping happens once per value, so three upstream emissions yield three mapped emissions
        // in the same order.
        collector.emit(mapFromApiModel(value, fromDate, deviceId))
    }
}
