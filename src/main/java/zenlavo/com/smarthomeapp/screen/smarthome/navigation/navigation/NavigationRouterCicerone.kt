/*
 * Turns navigation requests from the smart home section into Cicerone stack commands on one local
 * router, while gateways, auth and leaving the flow are handed to a main router one level up. Deep
 * link actions are dispatched by type: device history either pushes a screen or rebuilds the
 * stack, and camera actions restart the smart home flow with the action passed along.
 * Section-level flows replace the root, and detail screens are pushed on top.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation

import com.github.terrakok.cicerone.Router
import com.zenlavo.parentalcontrol.model.device.Device
import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

class NavigationRouterCicerone(
    private val mainRouter: MainRouter,
    private val router: Router
) : NavigationRouter {

    override fun proceedDeepLinkAction(action: DeepLinkAction, isFromCreate: Boolean) {
        when (action) {
            is DeepLinkAction.DeviceHistoryAction -> {
                proceedDeviceHistoryAction(action, isFromCreate)
            }

            is DeepLinkAction.CameraPirActivityAction,
            is DeepLinkAction.CameraInteractionActivityAction,
            is DeepLinkAction.CameraRecordingUploadedAction -> {
                proceedCameraActivityAction(action)
            }

            else -> {
                // Any other action type makes require throw IllegalArgumentException with this
                // message, so an unhandled action type fails loudly instead of being ignored.
                require(false) {
                    "Unknown deepLinkAction: $action"
                }
            }
        }
    }

    private fun proceedDeviceHistoryAction(action: DeepLinkAction.DeviceHistoryAction, isFromCreate: Boolean) {
        // When the screen is being created from the link, the stack is cleared and rebuilt as
        // smart home flow then device history, so going back from history lands in the flow;
        // otherwise history is pushed onto the current stack.
        if (isFromCreate) {
            router.newRootChain(
                Screens.Flows.smartHomeFlow(),
                Screens.DevicesScreens.deviceHistoryScreen(action.deviceId)
            )
        } else {
            router.navigateTo(Screens.DevicesScreens.deviceHistoryScreen(action.deviceId))
        }
    }

    private fun proceedCameraActivityAction(action: DeepLinkAction) {
        openSmartHomeFlow(action)
    }

    override fun openGatewaysScreen() {
        mainRouter.openGatewaysManagement()
    }

    override fun openSetupGatewayFlow(isRedirectFromSettings: Boolean) {
        router.navigateTo(
            Screens.WizardScreens.setupGatewayFlow(isRedirectFromSettings)
        )
    }

    override fun openAuthFlow() {
        mainRouter.openAuth()
    }

    override fun openSmartHomeFlow(action: DeepLinkAction?) {
        // newRootScreen drops the whole local back stack, so each flow opened this way starts
        // fresh with nothing behind it.
        router.newRootScreen(Screens.Flows.smartHomeFlow(action))
    }

    override fun openEnergyManagementFlow(currency: String) {
        router.newRootScreen(Screens.EnergyScreens.energyManagementFlow(currency))
    }

    override fun openRouterFlow() {
        router.newRootScreen(Screens.RouterScreens.routerFlow())
    }

    override fun openParentalControlFlow() {
        router.newRootScreen(Screens.ParentalControlScreens.parentalControlFlow())
    }

    override fun openCyberFlow() {
        router.newRootScreen(Screens.CyberScreens.flowScreen())
    }

    override fun openSettingsFlow() {
        router.newRootScreen(Screens.SettingsScreens.settingsFlow())
    }

    override fun openDeviceHistoryScreen(deviceId: String) {
        router.navigateTo(Screens.DevicesScreens.deviceHistoryScreen(deviceId))
    }

    override fun openDeviceControlFlow(device: Device) {
        router.navigateTo(Screens.ParentalControlScreens.deviceControlFlow(device))
    }

    override fun openTimeActivityScreen(deviceId: Long?) {
        router.navigateTo(Screens.ParentalControlScreens.timeActivityScreen(deviceId))
    }

    override fun openSocialActivityScreen(deviceId: Long?) {
        router.navigateTo(Screens.ParentalControlScreens.socialActivityScreen(deviceId))
    }

    override fun openWebActivityScreen(deviceId: Long?) {
        router.navigateTo(Screens.ParentalControlScreens.webActivityScreen(deviceId))
    }

    /**
     * exit pops one screen of the local stack, while finishFlow asks the main router to go back
     * and so leaves this whole section.
     */
    override fun goBack() {
        router.exit()
    }

    override fun finishFlow() {
        mainRouter.goBack()
    }
}
