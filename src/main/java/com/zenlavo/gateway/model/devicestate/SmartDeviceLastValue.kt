/*
 * Pairs a Float reading with the Date it was recorded.
 */
package com.zenlavo.gateway.model.devicestate

import java.util.Date

interface SmartDeviceLastValue {
    val value: Float

    val date: Date
}
