/*
 * Asks the coredb app for its items, with the reply read as a ChannelsResponse.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import com.zenlavo.btstar.mqtt.dto.responses.channels.ChannelsResponse

class ChannelsRequest() : BaseRequest<ChannelsResponse>() {
    init {
        app = "coredb"
        operation = "items"
    }

    @Transient
    override val responseClass = ChannelsResponse::class.java
}
