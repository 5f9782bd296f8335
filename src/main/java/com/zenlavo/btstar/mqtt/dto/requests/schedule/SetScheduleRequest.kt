/*
 * Builds the request that updates an existing schedule from a SmartSchedule under the
 * updateschedule operation.
 */
package com.zenlavo.btstar.mqtt.dto.requests.schedule

import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseScheduleRequest
import com.zenlavo.gateway.model.schedule.SmartSchedule

/**
 * The schedule's own id is passed on, so the update refers to that schedule and no new ID is made.
 */
class SetScheduleRequest(
    schedule: SmartSchedule
) : BaseScheduleRequest(
    AutomatorRequestsEnum.updateschedule.name,
    schedule.title,
    schedule.id,
    schedule.scheduleCrontab,
    schedule.automatorActions
)
