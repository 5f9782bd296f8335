/*
 * A Switch that also reports ElectricMeter energy and power readings.
 */
package com.zenlavo.gateway.model.device

import java.io.Serializable

interface MeterSwitch : Switch, ElectricMeter, Serializable
