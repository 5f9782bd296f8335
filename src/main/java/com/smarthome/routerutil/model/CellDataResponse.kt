/*
 * Router response that keeps the params JSON as an untyped Gson JsonObject.
 */
package com.smarthome.routerutil.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.smarthome.routerutil.responses.BaseRouterResponse

data class CellDataResponse(
    @SerializedName("params") val params: JsonObject
) : BaseRouterResponse()
