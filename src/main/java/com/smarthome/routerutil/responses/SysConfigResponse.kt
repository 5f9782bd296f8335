/*
 * Gson model for a system config reply. All data sits in the nested params object: the mode,
 * SSIDs, passwords and security for both bands, the admin login, the time zone, device identity
 * and load figures. Two topology trees are kept as raw JsonElement, so they accept any JSON shape
 * and are left unparsed here.
 */
package com.smarthome.routerutil.responses

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover only params, not the inherited call id,
 * type or output fields.
 */
data class SysConfigResponse(@SerializedName("params") val params: Params) : BaseRouterResponse() {

    /**
     * Gson fills these by reflection without Kotlin null checks, because the class has no no-arg
     * constructor. A key missing from the JSON therefore leaves even a non-null field such as mode
     * or adminName null.
     */
    data class Params(
        @SerializedName("mode") val mode: String,

        @SerializedName("WAN_SSID_5G") val ssId5G: String?,
        @SerializedName("WAN_SSID_2G") val ssId2G: String?,
        @SerializedName("WAN_password_5G") val wanPw5G: String?,
        @SerializedName("WAN_password_2G") val wanPw2G: String?,

        @SerializedName("WLAN_SSID_5G") val wlanSSID_5G: String,
        @SerializedName("WLAN_SSID_2G") val wlanSsid2G: String,
        @SerializedName("WLAN_password_2G") val wlanPw2G: String,
        @SerializedName("WLAN_password_5G") val wlanPw5G: String,
        @SerializedName("WLAN_security_5G") val wlanSec5G: String,
        @SerializedName("WLAN_security_2G") val wlanSec2G: String,
        @SerializedName("timezone") val timeZone: String,
        @SerializedName("timezone_name") val timeZoneName: String,
        @SerializedName("local_admin_username") val adminName: String,
        @SerializedName("local_admin_password") val adminPassword: String,

        @SerializedName("uid") val uid: String?,
        @SerializedName("wan_mac") val wanMac: String?,
        @SerializedName("fw_version") val fwVersion: String?,

        @SerializedName("xu_version") val xu_version: String?,
        @SerializedName("memfree") val diskFreeSpace: String?,
        @SerializedName("load_average") val loadAverage: String?,
        @SerializedName("uptime") val uptime: String?,
        @SerializedName("max_pid") val maxPid: String?,
        @SerializedName("freedata") val ramFreeSpace: String?,
        @SerializedName("model_name") val modelName: String?,
        @SerializedName("wan_ip") val wanIp: String?,
        @SerializedName("lan_ip") val lanIp: String?,
        @SerializedName("mesh_topology") val meshTopology: JsonElement,
        @SerializedName("network_topology") val networkTopology: JsonElement
    )
}
