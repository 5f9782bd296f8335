/*
 * Builds the request that runs a scene by its ID. It sends the ID under "uuid" with a fixed
 * runInBackground flag, and its reply is parsed as SceneResponse.
 */
package com.zenlavo.btstar.mqtt.dto.requests.scene

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import com.zenlavo.btstar.mqtt.dto.responses.scenes.SceneResponse

/**
 * see [SceneResponse]
 */
class PerformSceneRequest(
    uid: String
) : BaseRequest<SceneResponse>() {

    init {
        this.app = AutomatorRequestsEnum.automator.name
        // The operation string becomes "runscene", the enum constant's name.
        this.operation = AutomatorRequestsEnum.runscene.name
    }

    /**
     * Holds the constructor's uid unchanged; only the JSON key is "uuid".
     */
    @SerializedName("uuid")
    val uuid: String = uid

    /** [runInBackground] - 1 for asynchronous*/
    @SerializedName("runInBackground")
    val runInBackground: Int = 1

    /**
     * Transient, so Gson does not serialize it. The assignment below sets it after the fields
     * above.
     */
    @Transient
    override val responseClass: Class<SceneResponse>


    init {
        responseClass = SceneResponse::class.java
    }
}
