/*
 * Gson's SerializedName maps the JSON keys timezone and timezone_name onto these properties.
 */
package com.smarthome.routerutil.model

import com.google.gson.annotations.SerializedName

data class RouterTimeZone(
    @SerializedName("timezone")
    val timeZone: String,
    @SerializedName("timezone_name")
    val timeZoneName: String
)
