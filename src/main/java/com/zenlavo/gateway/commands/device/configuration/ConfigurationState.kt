/*
 * Outcomes a configuration command can emit: a wake-up is needed, a value was set, or a parameter
 * was reported.
 */
package com.zenlavo.gateway.commands.device.configuration

sealed class ConfigurationState {
    object WakeUpRequired : ConfigurationState()
    data class SuccessSetConfiguration(val value: Int) : ConfigurationState()
    data class ConfigurationReport(val index: Int, val value: Int, val size: Int) : ConfigurationState()
}
