/*
 * Builds the request that deletes one schedule by its ID. The reply is parsed into
 * GeneralResponse.
 */
package com.zenlavo.btstar.mqtt.dto.requests.schedule

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

/**
 * see [GeneralResponse]
 */
class DeleteScheduleRequest(
    uid: String
) : BaseRequest<GeneralResponse>() {
    /**
     * Runs before the uuid initializer and the later init, since Kotlin keeps declaration order.
     */
    init {
        this.app = AutomatorRequestsEnum.automator.name
        // The operation string becomes "delschedule".
        this.operation = AutomatorRequestsEnum.delschedule.name
    }

    /**
     * The constructor takes uid, but the JSON key is "uuid".
     */
    @SerializedName("uuid")
    val uuid = uid

    /**
     * Transient, so Gson skips it. It only records the reply type.
     */
    @Transient
    override val responseClass: Class<GeneralResponse>


    init {
        responseClass = GeneralResponse::class.java
    }
}
