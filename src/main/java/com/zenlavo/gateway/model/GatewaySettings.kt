/*
 * Read-only gateway settings for pricing: a currency and a price per kWh.
 */
package com.zenlavo.gateway.model

interface GatewaySettings {
    val currency: CirculatingCurrency
    val kwhPrice: Float
}
