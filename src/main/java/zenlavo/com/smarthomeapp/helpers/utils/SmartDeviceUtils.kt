/*
 * Marks a device as Zigbee when its id contains "zigbee", matched case-sensitively.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import com.zenlavo.gateway.model.device.SmartDevice

fun SmartDevice.isZigbee() = id.contains("zigbee")
