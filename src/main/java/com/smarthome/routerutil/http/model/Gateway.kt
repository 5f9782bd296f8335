/*
 * Gson maps the JSON keys gw_uid, title and wan_mac onto these three fields.
 */
package com.smarthome.routerutil.http.model

import com.google.gson.annotations.SerializedName

data class Gateway(
    @SerializedName("gw_uid") val uid: String,
    @SerializedName("title") val title: String,
    @SerializedName("wan_mac") val mac: String
)
