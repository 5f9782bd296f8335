/*
 * Holds the address of one scene action, which Gson may leave null.
 */
package com.zenlavo.btstar.mqtt.dto.responses.scenes

import com.google.gson.annotations.SerializedName

data class DeviceIds(
    @SerializedName("address")
    val address: String?
)
