/*
 * Gson-mapped gateway settings, where the JSON keys gw_currency and gw_kwh_price become currency
 * and kwhPrice.
 */
package com.zenlavo.btstar.http.model.settings

import com.google.gson.annotations.SerializedName

data class GatewaySettingsDto(@SerializedName("gw_currency") val currency : String,
                              @SerializedName("gw_kwh_price") val kwhPrice : Float)
