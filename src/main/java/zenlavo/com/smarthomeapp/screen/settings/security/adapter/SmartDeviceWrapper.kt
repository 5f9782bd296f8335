/*
 * Pairs a device with its row's mutable checked state.
 */
package zenlavo.com.smarthomeapp.screen.settings.security.adapter

import com.zenlavo.gateway.model.device.SmartDevice

data class SmartDeviceWrapper(
    val device: SmartDevice,
    var isChecked: Boolean
)
