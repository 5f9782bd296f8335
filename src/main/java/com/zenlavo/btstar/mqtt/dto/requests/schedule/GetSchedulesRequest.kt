/*
 * Builds the request that lists schedules. It has no payload fields beyond app and operation, and
 * its reply is parsed as ScheduleResponse.
 */
package com.zenlavo.btstar.mqtt.dto.requests.schedule

import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import com.zenlavo.btstar.mqtt.dto.responses.schedules.ScheduleResponse

/**
 * see [ScheduleResponse]
 */
class GetSchedulesRequest : BaseRequest<ScheduleResponse>() {

    init {
        this.app = AutomatorRequestsEnum.automator.name
        // The operation string becomes "listschedule".
        this.operation = AutomatorRequestsEnum.listschedule.name
    }

    /**
     * A val with no initializer, so the later init block must assign it. Transient keeps it out of
     * Gson's output.
     */
    @Transient
    override val responseClass: Class<ScheduleResponse>


    init {
        responseClass = ScheduleResponse::class.java
    }
}
