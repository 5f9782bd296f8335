/*
 * Applies color-switch reports to every ColorDimmerImpl in the passed list. Each dimmer is copied
 * into a builder, and only the channels named in the update's color components are overwritten.
 * Unlike the other updaters here, it returns every color dimmer, whether it changed or not.
 */
package com.zenlavo.btstar.creators.updaters

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_COLOR_SWITCH
import com.zenlavo.btstar.model.device.ColorDimmerImpl
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.dto.responses.channels.ColorComponent
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update
import com.zenlavo.gateway.RfProtocol

class ColorDimmerUpdater(nextUpdater: Updater? = null) : Updater(nextUpdater) {

    override fun canProcess(update: Update): Boolean {
        return COMMAND_CLASS_COLOR_SWITCH == update.deviceAddress.commandClass
    }

    override fun updateInner(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        return devices.filterIsInstance<ColorDimmerImpl>()
                .map {
                    // The builder starts from the device's current values, so channels absent from
                    // the update keep them.
                    val colorDimmerBuilder = it.copyBuilder()

                    update.colorValue().forEach { component ->
                        when (component.component) {
                            ColorComponent.WARM -> colorDimmerBuilder.warm = component.value
                            ColorComponent.COLD -> colorDimmerBuilder.cold = component.value
                            ColorComponent.RED -> colorDimmerBuilder.red = component.value
                            ColorComponent.GREEN -> colorDimmerBuilder.green = component.value
                            ColorComponent.BLUE -> colorDimmerBuilder.blue = component.value
                            // Brightness comes from the update's integer value, not from the
                            // component's own value, and non-Zigbee devices ignore this component.
                            ColorComponent.UNKNOWN -> {
                                // Zigbee dimmers report brightness as an unknown color component
                                if (it.deviceAddress.getRfProtocol() == RfProtocol.ZIGBEE) {
                                    colorDimmerBuilder.brightness = update.intValue()
                                }
                            }
                            else -> {}
                        }
                    }

                    // Built once after all components are applied, so several components in one
                    // update end up in a single copy.
                    colorDimmerBuilder.build()
                }
    }
}
