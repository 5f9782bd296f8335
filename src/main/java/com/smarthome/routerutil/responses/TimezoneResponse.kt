/*
 * Gson model of a reply whose params object carries a timezone value and its display name, both as
 * strings.
 */
package com.smarthome.routerutil.responses

import com.google.gson.annotations.SerializedName

data class TimezoneResponse(
    @SerializedName("params")
    val params: Params
) : BaseResponse() {
    data class Params(
        @SerializedName("timezone")
        val timezone: String,
        @SerializedName("timezone_name")
        val timezoneName: String
    )
}
