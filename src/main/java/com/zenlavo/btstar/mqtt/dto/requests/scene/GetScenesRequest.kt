/*
 * Builds the request that lists scenes; it carries no fields beyond the app and operation. Its
 * reply is parsed as SceneResponse.
 */
package com.zenlavo.btstar.mqtt.dto.requests.scene

import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import com.zenlavo.btstar.mqtt.dto.responses.scenes.SceneResponse

/**
 * see [SceneResponse]
 */
class GetScenesRequest : BaseRequest<SceneResponse>() {

    init {
        this.app = AutomatorRequestsEnum.automator.name
        // Sets operation to the enum constant's name, here "listscene".
        this.operation = AutomatorRequestsEnum.listscene.name
    }

    /**
     * A val with no initializer must be assigned in an init block. Being transient, Gson keeps it
     * out of the JSON.
     */
    @Transient
    override val responseClass: Class<SceneResponse>


    init {
        responseClass = SceneResponse::class.java
    }
}
