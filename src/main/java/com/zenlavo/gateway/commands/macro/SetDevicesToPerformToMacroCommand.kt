package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.SmartMacro

/**
 * Keyed by device, so each device maps to exactly one target state.
 */
abstract class SetDevicesToPerformToMacroCommand(macro: SmartMacro,
                                                 protected val devicesToPerform:
                                                 HashMap<SmartDevice, DeviceTargetState>) :
    SmartMacroCommand(macro) {

    /**
     * @brief Method used to check which function types are controllable.
     * @return true or false whether device function type is controllable or not.
     */
    private fun isFunctionTypeControllable(device: SmartDevice): Boolean {
        // Plain list lookup by equality; any function type not in the list is treated as not
        // controllable.
        return controllableFunctionTypes.contains(device.functionType)
    }

    companion object {
        /**
         * @brief Internal list of function types that are controllable at the current
         * moment. Used for controlling target states of device.
         */
        private val controllableFunctionTypes: List<FunctionType> = listOf(
            FunctionType.METER_SWITCH,
            FunctionType.SWITCH,
            FunctionType.DIMMER,
            FunctionType.SIREN,
            FunctionType.CURTAIN,
            FunctionType.REMOTE,
            FunctionType.BUTTON,
            FunctionType.METER_DIMMER,
            FunctionType.LOCK,
            FunctionType.THERMOSTAT,
            FunctionType.REMOTE_CONTROL,
            FunctionType.VALVE_SWITCH,
            FunctionType.COLOR_DIMMER
        )
    }
}
