/*
 * Gson model of this month's estimated consumption and bill beside last month's figures.
 */
package com.zenlavo.btstar.http.model.energy

import com.google.gson.annotations.SerializedName

data class EnergyUsageDto(
    @SerializedName("consumption_est_this_month")
    val consumptionThisMonth: Float,

    @SerializedName("consumption_last_month")
    val consumptionLastMonth: Float?,

    @SerializedName("bill_est_this_month")
    val billThisMonth: Float,

    @SerializedName("bill_last_month")
    val billLastMonth: Float?,
)
