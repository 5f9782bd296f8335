/*
 * Decides where the router flow goes. A first create opens the stats screen, and a confirmed
 * disconnect opens the gateways screen. Back presses depend on the current gateway restrictions.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.flow

import javax.inject.Inject

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager
import zenlavo.com.smarthomeapp.screen.smarthome.router.navigation.ScreensRouter

class RouterFlowPresenter @Inject constructor(
    private val router: ScreensRouter,
    private val gatewayParamsUpdater: GatewayRestrictionsManager,
    private val resourceProvider: ResourceProvider
) : BasePresenter<RouterFlowView>() {

    fun onFirstCreate() {
        router.openRouterStatsScreen()
    }

    override fun onFirstViewAttach() {
        val restrictions =
            gatewayParamsUpdater.currentRestrictions()

        // Only an explicit false shows the message; null restrictions show nothing.
        if (restrictions?.isSmarthomeEnabled == false) {
            viewState.showMessage(
                resourceProvider.getString(R.string.service_restrictions_smarthome_is_not_available)
            )
        }
    }

    fun onDisconnectConfirm() {
        router.openGatewaysScreen()
    }

    fun onBackPressed() {
        val gatewayParams =
            gatewayParamsUpdater.currentRestrictions()

        // When smarthome is enabled, the press returns to the smart home flow. Disabled or null
        // restrictions ask whether to disconnect.
        if (gatewayParams != null) {
            if (gatewayParams.isSmarthomeEnabled) router.openSmartHomeFlow()
            else viewState.showDisconnectDialog()
        } else viewState.showDisconnectDialog()
    }
}
