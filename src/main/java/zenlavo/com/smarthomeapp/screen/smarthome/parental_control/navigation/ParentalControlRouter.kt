/*
 * Declares the navigation actions of the parental control section: switching screens inside it,
 * opening activity screens that take an optional device id, and going back or leaving the flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation

import com.zenlavo.parentalcontrol.model.device.Device

interface ParentalControlRouter {

    fun openSmartHomeFlow()

    fun openDevicesScreen()

    fun openDeviceControlFlow(device: Device)

    fun openSupervisionsScreen()

    fun openHomeScreen()

    fun openTimeActivityScreen(deviceId: Long?)

    fun openSocialActivityScreen(deviceId: Long?)

    fun openWebActivityScreen(deviceId: Long?)

    fun openAnalyticsScreen()

    fun openSettingsScreen()

    fun openPinSettingsScreen()

    fun goBack()

    fun finishFlow()
}
