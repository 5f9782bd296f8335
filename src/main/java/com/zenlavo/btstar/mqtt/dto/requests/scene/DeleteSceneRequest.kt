/*
 * Builds the request that deletes one scene by its ID. It names GeneralResponse as the type its
 * reply is parsed into.
 */
package com.zenlavo.btstar.mqtt.dto.requests.scene

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

/**
 * see [GeneralResponse]
 */
class DeleteSceneRequest(
    uid: String
) : BaseRequest<GeneralResponse>() {

    /**
     * Kotlin runs init blocks and property initializers in the order they are declared, so app and
     * operation are set before uuid and responseClass.
     */
    init {
        this.app = AutomatorRequestsEnum.automator.name
        // The enum name gives the plain string, so operation becomes "delscene".
        this.operation = AutomatorRequestsEnum.delscene.name
    }

    /**
     * The constructor takes uid, but the JSON key sent is "uuid".
     */
    @SerializedName("uuid")
    val uuid = uid

    /**
     * Marked transient, so Gson leaves it out of the serialized request body.
     */
    @Transient
    override val responseClass: Class<GeneralResponse>


    init {
        responseClass = GeneralResponse::class.java
    }
}
