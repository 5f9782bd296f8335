/*
 * Pairs a nullable RSSIRate for each of the FIVE_G and TWO_G bands.
 */
package com.smarthome.routerutil.model

data class RSSI(
    val FIVE_G: RSSIRate?,
    val TWO_G: RSSIRate?
)
