/*
 * Navigation actions of the energy section, from tab switches to leaving the flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation

interface EnergyManagementRouter {
    fun openSmartHomeFlow()
    fun openDevicesScreen()
    fun openRoomsScreen()
    fun openConsumptionScreen()
    fun openDeviceHistory(deviceId: String)

    fun goBack()
    fun finishFlow()
}
