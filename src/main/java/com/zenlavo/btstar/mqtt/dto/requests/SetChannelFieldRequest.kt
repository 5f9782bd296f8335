/*
 * Builds a coredb "setitemfield" request whose serialized "data" object holds the caller's fields
 * plus the channel address.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

class SetChannelFieldRequest internal constructor(
    channelAddress: String,
    kvMap: Map<String, Any?>
) : BaseRequest<GeneralResponse>() {

    @SerializedName("data")
    private val dataMap: HashMap<String, Any?>

    @Transient
    override val responseClass = GeneralResponse::class.java

    init {
        dataMap = HashMap(kvMap)
        // This runs after kvMap is copied, so any "address" entry in kvMap is replaced by
        // channelAddress.
        dataMap["address"] = channelAddress
        app = "coredb"
        operation = "setitemfield"
    }

}
