/*
 * Adds a JWT token to the base request envelope; it is serialized under "jwt" and stays null until
 * a caller sets it.
 */
package com.zenlavo.btstar.mqtt.dto.requests.base

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

abstract class AuthenticatedRequest<T : BaseResponse> : BaseRequest<T>() {
    @SerializedName("jwt")
    var token: String? = null
}
