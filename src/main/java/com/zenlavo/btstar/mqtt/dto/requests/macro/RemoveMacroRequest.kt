/*
 * Deletes one automator rule, identified by the uuid field, through the delrule operation; the
 * reply is parsed as GeneralResponse.
 */
package com.zenlavo.btstar.mqtt.dto.requests.macro

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

class RemoveMacroRequest(
    uid: String?
) : BaseRequest<GeneralResponse>() {
    init {
        app = AutomatorRequestsEnum.automator.name
        operation = AutomatorRequestsEnum.delrule.name
    }

    /**
     * Holds the id of the rule to delete; uid may be null and is passed through unchanged.
     */
    @SerializedName("uuid")
    val uuid = uid


    @Transient
    override val responseClass = GeneralResponse::class.java
}
