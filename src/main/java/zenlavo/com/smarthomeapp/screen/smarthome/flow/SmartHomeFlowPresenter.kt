package zenlavo.com.smarthomeapp.screen.smarthome.flow

import javax.inject.Inject
import kotlinx.coroutines.launch
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

/**
 * The smart-home flow: puts the bottom bar in place, hands deep links to the navigation flow, locks
 * the drawer off the tab roots, and leaves for the router flow when smart home gets disabled.
 */
class SmartHomeFlowPresenter @Inject constructor(
    private val router: SmartHomeRouter,
    private val drawerController: NavigationDrawerController,
    private val gatewayRestrictionsManager: GatewayRestrictionsManager,
    private val flowRouter: NavigationRouter,
) : BasePresenter<SmartHomeFlowView>() {

    /**
     * Every emission with smart home disabled opens the router flow, not only the first one.
     */
    override fun onFirstViewAttach() {
        launch {
            gatewayRestrictionsManager.restrictionListener.collect {
                if (!it.isSmarthomeEnabled) flowRouter.openRouterFlow()
            }
        }
    }

    fun onFirstCreate(deepLinkAction: DeepLinkAction?) {
        // The bottom bar is added before the deep link is handled, so the linked screen is routed
        // after the tab roots exist. A null link just shows the tabs.
        viewState.addBottomNavigationFragment()
        deepLinkAction?.let(::proceedDeepLinkAction)
    }

    /**
     * isInnerScreen is true when the container shows a screen other than the bottom bar.
     */
    fun onScreenChanged(isInnerScreen: Boolean) {
        // The drawer can be used only on the tab roots. Any inner screen locks it.
        if (isInnerScreen) drawerController.lock() else drawerController.unlock()
    }

    /**
     * A camera's screens open inside this flow (the navigation flow hands camera links to a new
     * smart-home flow); a device history opens through the navigation flow.
     */
    fun proceedDeepLinkAction(deepLinkAction: DeepLinkAction) {
        // Both camera activity links lead to the same fullscreen camera screen.
        when (deepLinkAction) {
            is DeepLinkAction.CameraPirActivityAction -> router.openFullscreenCameraScreen(deepLinkAction.cameraUid)
            is DeepLinkAction.CameraInteractionActivityAction -> router.openFullscreenCameraScreen(deepLinkAction.cameraUid)
            is DeepLinkAction.CameraRecordingUploadedAction -> router.openCameraCloudRecordings(deepLinkAction.cameraUid)
            is DeepLinkAction.DeviceHistoryAction -> flowRouter.proceedDeepLinkAction(deepLinkAction, false)
        }
    }

    /**
     * Leaves the smart-home flow for the gateway list once disconnecting is confirmed.
     */
    fun onDisconnectConfirm() {
        router.openGatewaysScreen()
    }
}
