package com.zenlavo.btstar.extensions

import com.zenlavo.btstar.model.DeviceAddress

/**
 * Throws when the pattern finds no match; a match anywhere inside the string is accepted, because
 * find is used rather than a full match.
 */
@Throws(IllegalArgumentException::class)
fun String.asDeviceAddress(): DeviceAddress {
    return DeviceAddress.ADDRESS_PATTERN.find(this)
            ?.let {
                // Group 0 is the whole match, so fields start at group 1; toInt throws
                // NumberFormatException if a captured id is not numeric.
                it.groupValues.run {
                    DeviceAddress(
                            type = this[1],
                            topic = this[2],
                            gwUid = this[3],
                            locationId = this[4].toInt(),
                            nodeId = this[5].toInt(),
                            classId = this[6].toInt(),
                            subclassId = this[7].toInt())
                }
            }
            ?: throw IllegalArgumentException("Device address doesn't match the pattern $this")
}
