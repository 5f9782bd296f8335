/*
 * Declares the cyber security flow's navigation: opening its screens, switching to the smart home
 * flow, finishing the flow and stepping back.
 */
package zenlavo.com.smarthomeapp.screen.cyber.navigation

import com.zenlavo.cybersecurity.model.device.Device

interface CyberSecurityRouter {
    fun openSmartHomeFlow()
    fun openCyberStatsScreen()
    fun openDevicesScreen()
    fun openRenameDeviceScreen(device: Device)
    fun openThreatsScreen(device: Device?)
    fun finishFlow()
    fun goBack()
}
