/*
 * Builds the request that adds a schedule, passing title, crontab timing and the action and
 * target-state pairs to BaseScheduleRequest under the addschedule operation. The ID is generated
 * here by generateUUIDForSchedule.
 */
package com.zenlavo.btstar.mqtt.dto.requests.schedule

import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.http.utils.generateUUIDForSchedule
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseScheduleRequest
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab

/**
 * generateUUIDForSchedule is called once per instance. The caller never picks the ID, unlike
 * SetScheduleRequest, which reuses one.
 */
class CreateScheduleRequest(
    title: String,
    scheduleCrontab: ScheduleCrontab,
    actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
) : BaseScheduleRequest(
    AutomatorRequestsEnum.addschedule.name,
    title,
    generateUUIDForSchedule(),
    scheduleCrontab,
    actionsToPerform
)
