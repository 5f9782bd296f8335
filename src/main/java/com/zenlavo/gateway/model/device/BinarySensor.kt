/*
 * A Sensor that also exposes a boolean triggered state and is Serializable.
 */
package com.zenlavo.gateway.model.device

import java.io.Serializable

interface BinarySensor : Sensor, Serializable {

    val isTriggered: Boolean
}
