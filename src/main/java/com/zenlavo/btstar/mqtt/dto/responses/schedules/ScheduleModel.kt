/*
 * Holds one schedule entry parsed from a JSON response, with each property bound by Gson to the
 * JSON key of the same name.
 */
package com.zenlavo.btstar.mqtt.dto.responses.schedules

import com.google.gson.annotations.SerializedName

/**
 * Only name is a var, so it can be reassigned after parsing; every other property is read-only.
 */
data class ScheduleModel(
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
