/*
 * Holds one camera entry from a cameras response, with each field read by Gson from a
 * dev_-prefixed or snapshot/streaming JSON key.
 */
package com.zenlavo.btstar.mqtt.dto.responses.cameras

import com.google.gson.annotations.SerializedName

data class Camera(
    @SerializedName("dev_uid")
    val uid: String,
    @SerializedName("dev_title")
    var title: String,
    @SerializedName("dev_gw_uid")
    var gwUid: String,
    @SerializedName("dev_model")
    var model: Int,
    @SerializedName("dev_password")
    var password: String,
    @SerializedName("dev_notifications_enabled")
    var isNotificationsEnabled: Boolean,
    @SerializedName("dev_battery_level")
    var battery_level: String,
    @SerializedName("dev_model_name")
    val modelName: String?,
    @SerializedName("snapshot_url")
    val snapshotUrl: String?,
    @SerializedName("is_streaming")
    val isStreaming: Boolean
)
