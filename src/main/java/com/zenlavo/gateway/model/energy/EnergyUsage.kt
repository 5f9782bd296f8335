package com.zenlavo.gateway.model.energy

/**
 * Last-month values are nullable, for example when no prior month exists; this month never is.
 */
interface EnergyUsage {
    fun getConsumptionThisMonth(): Float

    fun getConsumptionLastMonth(): Float?

    fun getBillThisMonth(): Float

    fun getBillLastMonth(): Float?
}
