/*
 * Asks the router's wizard operation for a fixed list of system settings by name, to be read back
 * as a SysConfigResponse.
 */
package com.smarthome.routerutil.requests

import com.smarthome.routerutil.responses.SysConfigResponse

class GetSysConfigRequest(
    clientUUID: String
) : BaseRouterRequest<SysConfigResponse>(clientUUID) {

    init {
        operation = "wizard"
        command = "getsysconfig"
        // Each entry is one setting to fetch; the list mixes Wi-Fi and local admin passwords with
        // status values such as uptime, free memory and load average.
        params = arrayOf(
            "mode",
            "WAN_SSID_5G",
            "WAN_SSID_2G",
            "WAN_password_5G",
            "WAN_password_2G",
            "WLAN_SSID_5G",
            "WLAN_SSID_2G",
            "WLAN_password_2G",
            "WLAN_password_5G",
            "WLAN_security_5G",
            "WLAN_security_2G",
            "timezone",
            "timezone_name",
            "local_admin_username",
            "local_admin_password",
            "uid",
            "wan_mac",
            "fw_version",
            "xu_version",
            "memfree",
            "load_average",
            "uptime",
            "max_pid",
            "freedata",
            "model_name",
            "wan_ip",
            "lan_ip"
        )
    }

    /**
     * Transient, so Gson leaves the class reference out of the request JSON.
     */
    @Transient
    private val responseClass = SysConfigResponse::class.java

    override fun getResponseClass(): Class<SysConfigResponse> = responseClass
}
