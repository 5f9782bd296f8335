/*
 * Maps one channel entry of an MQTT response from JSON onto a Kotlin data class, with each
 * property bound to its JSON key by @SerializedName. Nested association targets come back as their
 * own small records. Two helpers derive values from the parsed fields. The address string is
 * parsed into a DeviceAddress on each access. The wake-up timestamp in seconds becomes a Date: 90
 * gives Date(90000L), and the Int is widened to Long by the 1000L factor before multiplying, so
 * large second counts do not overflow.
 */
package com.zenlavo.btstar.mqtt.dto.responses.channels

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.mqtt.SensorNotificationMode
import java.util.Date

/**
 * Nullable properties stand for keys the payload may leave out. Only chntype, address and type are
 * declared non-null, and address is the input that deviceAddress parses.
 */
data class Channel(
    @SerializedName("is_always_on") val alwaysOn: Boolean?,
    @SerializedName("sensor") val sensor: Int?,
    @SerializedName("can_config") val canConfig: Int?,
    @SerializedName("group") val groups: List<String>?,
    @SerializedName("usericon") val usericon: Int?,
    @SerializedName("chntype") val chntype: Int,
    @SerializedName("listen") val listen: Int?,
    @SerializedName("specific") val specific: Int?,
    @SerializedName("s2_keys_valid") val s2_keys_valid: Int?,
    @SerializedName("can_associate") val can_associate: Int?,
    @SerializedName("proto_ver") val proto_ver: Int?,
    @SerializedName("app_ver") val app_ver: Int?,
    @SerializedName("slave") val slave: Int?,
    @SerializedName("installericon") val installericon: Int?,
    @SerializedName("nodeid") val nodeid: Int?,
    @SerializedName("controller") val controller: Int?,
    @SerializedName("dev_id") val dev_id: String?,
    @SerializedName("s2_grnt_keys") val s2_grnt_keys: Int?,
    @SerializedName("manufacturerid") val manufacturerid: Int? = -1,
    @SerializedName("state") val state: Int?,
    @SerializedName("productid") val productid: Int? = -1,
    @SerializedName("producttype") val producttype: Int?,
    @SerializedName("address") val address: String,
    @SerializedName("sleep_cap") val sleep_cap: Int?,
    @SerializedName("lib_type") val lib_type: Int?,
    @SerializedName("generic") val generic: Int?,
    @SerializedName("security") val security: Int?,
    @SerializedName("type") val type: String,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("room") val room: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("hidden") val hidden: Boolean?,
    @SerializedName("update") val update: Any?,
    @SerializedName("assocation_targets") val assocationTargets: List<AssocationTarget>?,
    @SerializedName("extra") val extra: String?,
    @SerializedName("like") val like: Boolean?,
    @SerializedName("notification") val notification: SensorNotificationMode?,
    @SerializedName("secure_state") val isSecured: Boolean?,
    @SerializedName("currentColor") val currentColorDimmerColor: CurrentColorDimmerColor?,
    @SerializedName("wkup_ts") val wakeUpTs: Int?
) {
    // One element of the assocation_targets list. The key and property names keep that spelling,
    // so renaming them would stop the JSON from binding.
    data class AssocationTarget(
        @SerializedName("node_id")
        val nodeId: Int,
        @SerializedName("checked")
        val checked: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("ep_id")
        val epId: Int,
        @SerializedName("cc")
        val cc: Int,
        @SerializedName("group_id")
        val groupId: Int
    )

    // A getter with no backing field, so parseDeviceAddress runs again on every read rather than
    // being cached.
    internal val deviceAddress: DeviceAddress get() = DeviceAddress.parseDeviceAddress(address)

    // wakeUpTs is in seconds; without it the epoch is returned
    internal fun lastWakeUpTime() = wakeUpTs?.let { Date(it * 1000L) } ?: Date(0L)
}
