/*
 * Groups router identity and status values such as MAC, firmware, free memory, load, uptime and
 * IPs, all kept as unparsed strings.
 */
package com.smarthome.routerutil.model

data class V2Params(
    val uid: String,
    val wanMac: String,
    val fwVersion: String,
    val xu_version: String,
    val diskFreeSpace: String,
    val loadAverage: String,
    val uptime: String,
    val maxPid: String,
    val ramFreeSpace: String,
    val wanIp: String,
    val lanIp: String
)
