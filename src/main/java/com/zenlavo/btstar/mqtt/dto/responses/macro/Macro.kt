/*
 * Gson mapping of one macro rule: optional script and xml bodies, an enable flag, a name, a
 * display position, and optional start and end times alongside a useEnableTime flag.
 */
package com.zenlavo.btstar.mqtt.dto.responses.macro

import com.google.gson.annotations.SerializedName

data class Macro(
    @SerializedName("script")
    val script: String?,
    @SerializedName("enable")
    val enable: Int,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("name")
    var name: String,
    @SerializedName("showPos")
    val showPos: Int?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("useEnableTime")
    val useEnableTime: Boolean,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("xml")
    val xml: String?
)
