/*
 * A Dimmer that also reports ElectricMeter energy and power readings.
 */
package com.zenlavo.gateway.model.device

import java.io.Serializable

interface MeterDimmer : Dimmer, ElectricMeter, Serializable
