/*
 * Parses a string into a DeviceAddress using the seven capture groups of
 * DeviceAddress.ADDRESS_PATTERN.
 */
package com.zenlavo.btstar.extensions

import com.zenlavo.btstar.model.DeviceAddress

@Throws(IllegalArgumentException::class)
fun String.asDeviceAddress(): DeviceAddress {
    // find accepts the first match anywhere in the string.
    return DeviceAddress.ADDRESS_PATTERN.find(this)
            ?.let {
                // groupValues[0] is the whole match, so the fields start at index 1. Non-numeric
                // text in groups 4 to 7 makes toInt throw NumberFormatException, which is a
                // subtype of IllegalArgumentException.
                it.groupValues.run {
                    DeviceAddress(
                            protocol = this[1],
                            gatewayUid = this[2],
                            homeId = this[3],
                            nodeId = this[4].toInt(),
                            endpointId = this[5].toInt(),
                            commandClass = this[6].toInt(),
                            commandClassIndex = this[7].toInt())
                }
            }
            ?: throw IllegalArgumentException("Device address doesn't match the pattern $this")
}
