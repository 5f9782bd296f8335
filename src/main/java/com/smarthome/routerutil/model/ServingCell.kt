/*
 * Serving-cell readings; only mode is required, each identifier and measurement may be null.
 */
package com.smarthome.routerutil.model

data class ServingCell(
    val mode: String,
    val ncgi: String?,
    val ecgi: String?,
    val pcid: Int?,
    val rssi: Int?,
    val sinr: Int?,
    val rsrq: Int?,
)
