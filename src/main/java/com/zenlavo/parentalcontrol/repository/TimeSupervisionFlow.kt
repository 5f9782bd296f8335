/*
 * Presents a flow of API models as a flow of TimeSupervision values. Collecting it collects the
 * upstream flow and routes every value through TimeSupervisionCollector, which applies the stored
 * fromDate and deviceId.
 */
package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervision
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervisionApiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeSupervisionFlow(
    private val flow: Flow<TimeSupervisionApiModel>,
    private val fromDate: DateTime,
    private val deviceId: Long?
) : Flow<TimeSupervision> {
    override suspend fun collect(collector: FlowCollector<TimeSupervision>) {
        // Nothing runs until collect is called, and each collect call collects the source flow
        // again.
        flow.collect(TimeSupervisionCollector(collector, fromDate, deviceId))
    }
}
