/*
 * Cellular link snapshot of SIM, data and connection states plus identifiers; imsi, ipv4 and ipv6
 * may be null.
 */
package com.smarthome.routerutil.model

data class CellData(
    val simStatus: SimStatus,
    val silentMode: SilentMode,
    val lteMode: String,
    val ati: String,
    val imsi: String?,
    val ipv4: String?,
    val ipv6: String?,
    val dataStatus: DataStatus,
    val connectionLabel: ConnectionLabel
)
