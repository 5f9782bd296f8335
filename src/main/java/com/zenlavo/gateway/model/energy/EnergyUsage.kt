/*
 * Gives this month's consumption and bill; last month's values may be null.
 */
package com.zenlavo.gateway.model.energy

interface EnergyUsage {
    val consumptionThisMonth: Float

    val consumptionLastMonth: Float?

    val billThisMonth: Float

    val billLastMonth: Float?
}
