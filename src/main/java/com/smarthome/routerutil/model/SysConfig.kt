/*
 * Holds a router's wireless, admin, mode, model and time-zone settings as one immutable value.
 */
package com.smarthome.routerutil.model

/**
 * Only the per-band SSIDs, the per-band passwords and v2Params may be null.
 */
data class SysConfig(
    val wlanSSID: String,
    val wlanPW: String,
    val adminPassword: String,
    val wan5GSSID: String?,
    val wan2GSSID: String?,
    val routerMode: RouterMode,
    val wan2GPassword: String?,
    val wan5gPassword: String?,
    val routerModel: String,
    val timeZoneName: String,
    val timeZone: String,
    val v2Params: V2Params?
)
