/*
 * Pairs a device's numeric id with the name it should take.
 */
package com.zenlavo.parentalcontrol.api.model.device

data class RenameDeviceModel(
    val deviceId: Long,
    val newDeviceName: String
)
