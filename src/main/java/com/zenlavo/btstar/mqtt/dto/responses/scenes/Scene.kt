/*
 * Gson maps one scene entry, with its optional time window, actions, icon and xml, into this
 * class.
 */
package com.zenlavo.btstar.mqtt.dto.responses.scenes

import com.google.gson.annotations.SerializedName

/**
 * The last property, script, has no SerializedName, so Gson binds it by its own field name.
 */
data class Scene(
    @SerializedName("enable")
    val enable: Int,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("name")
    var name: String,
    @SerializedName("showPos")
    val showPos: Int?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("useEnableTime")
    val useEnableTime: Boolean,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("xml")
    val xml: String?,
    @SerializedName("actions")
    var actions: List<DeviceIds>?,
    @SerializedName("sceneIcon")
    var sceneIcon: String?,
    val script: String?
)
