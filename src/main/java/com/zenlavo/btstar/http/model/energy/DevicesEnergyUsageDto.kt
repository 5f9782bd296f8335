/*
 * Gson model of one entry's consumed and billed amounts, its address, and severity labels kept as
 * raw strings.
 */
package com.zenlavo.btstar.http.model.energy

import com.google.gson.annotations.SerializedName

data class DevicesEnergyUsageDto(
    @SerializedName("consumed")
    val consumed: Float,

    @SerializedName("billed")
    val billed: Float,

    @SerializedName("address")
    val address: String,

    @SerializedName("severity_consumption")
    val severityConsumption: String,

    @SerializedName("severity_bill")
    val severityBill: String,
)
