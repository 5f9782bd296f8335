/*
 * Builds the router's "setsysconfig" wizard command from optional settings, setting the base
 * request's operation, command, timeout and params in its init block. Each WAN SSID, WAN password,
 * WLAN SSID and WLAN password is copied into matching 2G and 5G fields. WAN security and
 * encryption values are derived from whether a WAN SSID and password were given. getResponseClass
 * supplies SetSysConfigResponse as the response type.
 */
package com.smarthome.routerutil.requests

import com.google.gson.annotations.SerializedName
import com.smarthome.routerutil.model.RouterMode
import com.smarthome.routerutil.responses.SetSysConfigResponse
import java.util.Locale

class SetSysConfigRequest (
    clientUUID: String,
    wlanSSID: String?,
    wlanPW: String?,
    routerMode: RouterMode?,
    wanSSID: String?,
    wanPassword: String?,
    timeZone: String?,
    timeZoneName: String?,
    localAdminPassword: String?
)
    : BaseRouterRequest<SetSysConfigResponse>(clientUUID) {
    init {
        operation = "wizard"
        command = "setsysconfig"
        requestTimeOut = 210
        // Security is null when no WAN SSID is given. An SSID with a null or empty password gives
        // "none", and any other password gives "psk2+ccmp"; for example, wanSSID "Home" with
        // wanPassword "" yields "none".
        val wwanSecurity = if (wanSSID == null)  {
            null
        } else if (wanPassword.isNullOrEmpty()) {
            "none"
        } else {
            "psk2+ccmp"
        }
        // Uses the same three-way choice as wwanSecurity, so the example above gives "off", while
        // a non-empty password gives "on".
        val wwanDhcp = if (wanSSID == null)  {
            null
        } else if (wanPassword.isNullOrEmpty()) {
            "off"
        } else {
            "on"
        }

        // Empty WAN SSID or password strings are sent as null rather than "", but WLAN values pass
        // through unchanged. Mode lowercases the enum's string with Locale.ENGLISH so the result
        // does not depend on the device locale. The admin username "admin" is set only when an
        // admin password is supplied.
        params = Params(
            mode = routerMode?.toString()?.lowercase(Locale.ENGLISH),
            wanSSID2G = if (wanSSID.isNullOrEmpty()) null else wanSSID,
            wanSSID5G = if (wanSSID.isNullOrEmpty()) null else wanSSID,
            wanPw2G = if (wanPassword.isNullOrEmpty()) null else wanPassword,
            wanPw5G = if (wanPassword.isNullOrEmpty()) null else wanPassword,
            wlanSSID2G = wlanSSID,
            wlanSSID5G = wlanSSID,
            wlanPw2G = wlanPW,
            wlanPw5G = wlanPW,
            wlanSec2G = wwanSecurity,
            wlanSec5G = wwanSecurity,
            wanEncryption = wwanDhcp,
            timeZone = timeZone,
            timeZoneName = timeZoneName,
            adminName = if (localAdminPassword != null) "admin" else null,
            adminPassword = localAdminPassword,
        )
    }

    /**
     * Marked transient so Gson leaves this field out when the request is serialized.
     */
    @Transient
    private val responseClass: Class<SetSysConfigResponse> =  SetSysConfigResponse::class.java

    override fun getResponseClass(): Class<SetSysConfigResponse> {
        return responseClass
    }

    data class Params(
         @SerializedName("mode") val mode: String?,
         @SerializedName("WAN_SSID_5G") val wanSSID5G: String?,
         @SerializedName("WAN_SSID_2G") val wanSSID2G: String?,
         @SerializedName("WAN_password_5G") val wanPw5G: String?,
         @SerializedName("WAN_password_2G") val wanPw2G: String?,
         @SerializedName("WLAN_SSID_5G") val wlanSSID5G: String?,
         @SerializedName("WLAN_SSID_2G") val wlanSSID2G: String?,
         @SerializedName("WLAN_password_2G") val wlanPw2G: String?,
         @SerializedName("WLAN_password_5G") val wlanPw5G: String?,
         @SerializedName("WWAN_security_5G") val wlanSec5G: String?,
         @SerializedName("WWAN_security_2G") val wlanSec2G: String?,
         @SerializedName("WWAN_encryption") val wanEncryption: String?,
         @SerializedName("timezone") val timeZone: String?,
         @SerializedName("timezone_name") val timeZoneName: String?,
         @SerializedName("local_admin_username") val adminName: String?,
         @SerializedName("local_admin_password") val adminPassword: String?
    )
}
