/*
 * Updates an existing automator rule through updaterule, copying each rule field from a
 * SmartMacro.
 */
package com.zenlavo.btstar.mqtt.dto.requests.macro

import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseMacroRequest
import com.zenlavo.gateway.model.macro.SmartMacro

/**
 * macro is transient, so only the copied values are serialized; uid comes from macro.id, so the
 * update targets that existing rule.
 */
class SetMacroRequest(
    @Transient val macro: SmartMacro
) : BaseMacroRequest(
    op = AutomatorRequestsEnum.updaterule.name,
    title = macro.title,
    uid = macro.id,
    isEnabled = macro.isEnabled,
    triggers = macro.triggers,
    actionsToPerform = macro.actions,
    duration = macro.duration,
)
