/*
 * Declares the navigation operations that smart home screens call, so presenters can ask to move
 * between flows and screens without knowing how the back stack is changed; the Cicerone-backed
 * class in this package implements it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation

import com.zenlavo.parentalcontrol.model.device.Device
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

interface NavigationRouter {

    fun proceedDeepLinkAction(action: DeepLinkAction, isFromCreate: Boolean)

    fun openGatewaysScreen()

    /**
     * The false default lets callers leave out the flag when the wizard is not reached from
     * settings.
     */
    fun openSetupGatewayFlow(isRedirectFromSettings: Boolean = false)

    fun openAuthFlow()

    fun openSmartHomeFlow(action: DeepLinkAction? = null)

    fun openEnergyManagementFlow(currency: String)

    fun openRouterFlow()

    fun openParentalControlFlow()

    fun openCyberFlow()

    fun openSettingsFlow()

    fun openDeviceHistoryScreen(deviceId: String)

    fun openDeviceControlFlow(device: Device)

    fun openTimeActivityScreen(deviceId: Long?)

    fun openSocialActivityScreen(deviceId: Long?)

    fun openWebActivityScreen(deviceId: Long?)

    fun goBack()

    fun finishFlow()
}
