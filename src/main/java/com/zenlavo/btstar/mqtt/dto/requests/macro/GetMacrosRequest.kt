/*
 * Asks the automator app to list its rules; the reply is parsed as MacroResponse, and the request
 * carries no fields of its own.
 */
package com.zenlavo.btstar.mqtt.dto.requests.macro

import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import com.zenlavo.btstar.mqtt.dto.responses.macro.MacroResponse

class GetMacrosRequest : BaseRequest<MacroResponse>() {
    init {
        app = AutomatorRequestsEnum.automator.name
        operation = AutomatorRequestsEnum.listrule.name
    }

    @Transient
    override val responseClass = MacroResponse::class.java
}
