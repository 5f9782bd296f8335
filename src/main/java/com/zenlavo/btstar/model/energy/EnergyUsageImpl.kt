/*
 * Monthly consumption and bill figures as an EnergyUsage, which Gson maps from the JSON key given
 * on each field.
 */
package com.zenlavo.btstar.model.energy

import com.google.gson.annotations.SerializedName
import com.zenlavo.gateway.model.energy.EnergyUsage

/**
 * Only the last-month values are nullable.
 */
data class EnergyUsageImpl(
    @SerializedName("consumption_est_this_month")
    override val consumptionThisMonth: Float,

    @SerializedName("consumption_last_month")
    override val consumptionLastMonth: Float?,

    @SerializedName("bill_last_month")
    override val billLastMonth: Float?,

    @SerializedName("bill_est_this_month")
    override val billThisMonth: Float,
) : EnergyUsage
