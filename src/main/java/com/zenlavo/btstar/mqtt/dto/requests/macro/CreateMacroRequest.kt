/*
 * Creates a new enabled macro rule through the automator addrule operation, forwarding title,
 * triggers, actions and duration to the shared macro base.
 */
package com.zenlavo.btstar.mqtt.dto.requests.macro

import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.http.utils.generateUUID
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseMacroRequest
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.schedule.Schedule

/**
 * A fresh UUID is generated per instance, so sending two instances creates two separate rules
 * rather than updating one.
 */
class CreateMacroRequest(
    title: String,
    triggers: List<Trigger>,
    actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
    duration: Pair<Int, Int>?,
    schedule: Schedule?
) : BaseMacroRequest(
    op = AutomatorRequestsEnum.addrule.name,
    title = title,
    uid = generateUUID(),
    isEnabled = true,
    triggers = triggers,
    actionsToPerform = actionsToPerform,
    duration = duration
)
